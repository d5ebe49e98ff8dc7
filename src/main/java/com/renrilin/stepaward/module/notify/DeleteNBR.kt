package com.renrilin.stepaward.module.notify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.renrilin.stepaward.module.notify.material.MaterialNotification
import unnamed.EventReporter
import unnamed.StringDecoder

/** Told when the user dismisses the resident notification: reports the dismissal with the notification's style. */
class DeleteNBR : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // orEmpty sends an empty value when the extra is absent. lastTag is read when the
        // broadcast arrives, not when the notification was posted.
        EventReporter.report(MaterialNotification.lastTag, intent.getStringExtra(StringDecoder.decode("")).orEmpty())
    }
}
