/*
 * Checks that SystemActionReceiver posts a SystemActionEvent on the default EventBus only for its
 * own action. Direct onReceive calls with the screen-on action and with an empty intent post
 * nothing. A broadcast of its action, routed by the manifest registration, posts exactly one
 * event. The test registers itself as subscriber and unregisters in finally, so later tests
 * receive no events.
 */
package com.renrilin.stepaward.business.systemaction

import android.content.Intent
import com.renrilin.stepaward.Host
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.StringDecoder
import unnamed.SystemActionEvent

@RunWith(RobolectricTestRunner::class)
class SystemActionReceiverTest {
    /**
     * Filled by onSystemAction, which EventBus calls on the posting thread by default.
     */
    private val events = mutableListOf<SystemActionEvent>()

    @Subscribe
    fun onSystemAction(event: SystemActionEvent) {
        events.add(event)
    }

    @Test
    fun itsActionPostsTheEventOtherIntentsDoNot() {
        EventBus.getDefault().register(this)
        try {
            val receiver = SystemActionReceiver()
            receiver.onReceive(Host.app, Intent("android.intent.action.SCREEN_ON"))
            receiver.onReceive(Host.app, Intent())
            assertEquals(0, events.size)
            // delivered to the receiver the manifest registers for its action
            Host.app.sendBroadcast(Intent(StringDecoder.decode("vdVEMtFlKkOgVbQ1+VaSVBfE5oqh3V4FAuV2aHk77lt1oAoVgVVt3Su+o5zcaBNX")))
            // Robolectric delivers the broadcast only when the main looper idles, so the count is
            // checked after idling.
            Host.idle()
            assertEquals(1, events.size)
        } finally {
            EventBus.getDefault().unregister(this)
        }
    }
}
