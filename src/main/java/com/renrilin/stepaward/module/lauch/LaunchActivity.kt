package com.renrilin.stepaward.module.lauch

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renrilin.stepaward.R
import com.renrilin.stepaward.module.main.MainActivity
import com.renrilin.stepaward.module.manage.LaunchManager
import unnamed.StringDecoder

/**
 * The launcher: push init, the plaque config, the cold-start splash decision, then the main screen.
 */
class LaunchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch)
        LaunchManager.initHeytapPush(this)
        LaunchManager.runAfterConfigLoaded {
            if (LaunchManager.shouldShowSplashAd()) {
                LaunchManager.getClodStartDoubleOpenSplashAdId {
                    LaunchManager.saveDayRecord(StringDecoder.decode(""))
                    openMain()
                }
            } else {
                openMain()
            }
        }
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
