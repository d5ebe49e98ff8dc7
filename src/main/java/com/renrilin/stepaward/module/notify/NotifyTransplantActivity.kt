package com.renrilin.stepaward.module.notify

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renrilin.stepaward.module.lauch.LaunchActivity

/** Where a notification with unread messages leads: opens the app and closes. */
class NotifyTransplantActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app opens through the launcher, so its config and splash steps run; this page then
        // finishes at once.
        startActivity(Intent(this, LaunchActivity::class.java))
        finish()
    }
}
