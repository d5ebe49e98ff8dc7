/*
 * Tests SplashAdAdapter with an AdRecorder and an activity's container, running the main looper by
 * hand. With posId "2001" the ad loads and shows into the frame, and after SplashAD.SHOW_MILLIS it
 * records one shown, one tick and a close, then removes its view. Win and loss reports log under
 * the SplashAD tag only after a load. An empty posId fails and clears requesting, and a loaded ad
 * shown into a container outside any window reports failure.
 */
package unnamed

import android.os.Looper
import android.widget.FrameLayout
import com.qq.e.ads.splash.SplashAD
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashAdAdapterTest {
    private val events = AdRecorder()
    /**
     * A getter, so each use fetches the shadow of the main looper again.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun adapter(container: AdContainer, posId: String) =
        SplashAdAdapter(container.containerView.context, AdRequest(), PositionConfigBean.PositionConfigItem(), events, container, posId)

    @Test
    fun loadsShowsTicksOnceAndCloses() {
        val (activity, frame, container) = activityWithContainer()
        val adapter = adapter(container, "2001")
        adapter.fetchSplashAd()
        looper.idle()
        assertEquals(listOf("loaded"), events.events)

        adapter.show(activity)
        assertEquals(1, frame.childCount)
        // One full show duration gives exactly one tick and then the close.
        looper.idleFor(Duration.ofMillis(SplashAD.SHOW_MILLIS))
        assertEquals(listOf("loaded", "shown", "tick", "closed"), events.events)
        assertEquals(0, frame.childCount)
    }

    @Test
    fun bidsAreReportedOnlyAfterALoad() {
        val (_, _, container) = activityWithContainer()
        val adapter = adapter(container, "2002")
        adapter.reportWin()
        adapter.reportLoss("2009", 150)
        // Before a load, win and loss write no log.
        assertTrue(ShadowLog.getLogsForTag("SplashAD").isEmpty())

        adapter.fetchSplashAd()
        looper.idle()
        adapter.reportWin()
        adapter.reportLoss("2009", 150)
        // After a load, each report writes one log line.
        assertEquals(2, ShadowLog.getLogsForTag("SplashAD").size)
    }

    @Test
    fun noAdBeforeLoadIsAFailure() {
        val (_, _, container) = activityWithContainer()
        val adapter = adapter(container, "")
        // Set beforehand to check that the failure clears it.
        adapter.requesting = true
        adapter.fetchSplashAd()
        looper.idle()
        assertEquals(listOf("failed"), events.events)
        assertEquals(false, adapter.requesting)
    }

    @Test
    fun aLoadedAdShownIntoADetachedContainerFails() {
        val (activity, _, _) = activityWithContainer()
        // The frame is built from the activity but never added to its views.
        val detached = AdContainer().apply { setContainer(FrameLayout(activity)) }
        val unshown = adapter(detached, "2003")
        unshown.fetchSplashAd()
        looper.idle()
        unshown.show(activity)
        assertEquals(listOf("loaded", "failed"), events.events)
    }
}
