/*
 * Starts the app: it registers push, waits for LaunchManager's config, and then either shows a
 * splash ad or goes straight to MainActivity. Every ad outcome, from a load failure to a close,
 * leads into openMain. The mainOpened flag lets openMain run only once before this activity
 * finishes.
 */
package com.renrilin.stepaward.module.lauch

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.renrilin.stepaward.R
import com.renrilin.stepaward.module.main.MainActivity
import com.renrilin.stepaward.module.manage.LaunchManager
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler
import unnamed.AdContainer
import unnamed.AdEventAdapter
import unnamed.StringDecoder

/**
 * The launcher: push init, the plaque config, the cold-start splash ad, then the main screen.
 */
class LaunchActivity : AppCompatActivity() {
    /**
     * Kept so that onAdLoaded can show the ad and onDestroy can release it.
     */
    private var splashHandler: XYAdHandler? = null
    private var mainOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch)
        LaunchManager.initHeytapPush(this)
        LaunchManager.runAfterConfigLoaded {
            if (LaunchManager.shouldShowSplashAd()) {
                // The ad id arrives by callback, and showSplash builds the request only once it
                // does.
                LaunchManager.getClodStartDoubleOpenSplashAdId { showSplash(it) }
            } else {
                openMain()
            }
        }
    }

    private fun showSplash(adId: String) {
        val container = AdContainer().apply { setContainer(findViewById<ViewGroup>(R.id.launch_ad_container)) }
        splashHandler = XYAdHandler(this, XYAdRequest(adId), container, object : AdEventAdapter() {
            override fun onAdLoaded() {
                // Loading and showing are separate steps, so show runs only after the ad reports
                // that it has loaded.
                splashHandler?.show(this@LaunchActivity)
            }

            override fun onAdShowed() {
                LaunchManager.saveDayRecord(StringDecoder.decode(""))
            }

            override fun onAdFailed(msg: String?) = openMain()
            override fun onAdShowFailed() = openMain()
            // Failure, show failure and close can arrive one after another, for example show
            // failed and then closed; openMain's guard still starts MainActivity just once.
            override fun onAdClosed() = openMain()
        }).also { it.load() }
    }

    private fun openMain() {
        if (mainOpened) return
        mainOpened = true
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        splashHandler?.destroy()
        super.onDestroy()
    }
}
