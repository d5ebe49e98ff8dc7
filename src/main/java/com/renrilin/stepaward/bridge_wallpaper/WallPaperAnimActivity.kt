package com.renrilin.stepaward.bridge_wallpaper

import android.content.Intent
import android.view.LayoutInflater
import com.renrilin.stepaward.bridge_wallpaper.databinding.ActivityWallpaperAnimBinding
import com.renrilin.stepaward.module.lauch.LaunchActivity
import com.telravik.tool.base.activity.AbstractActivity
import unnamed.StringDecoder

/**
 * The popup that a tap on the wallpaper's red-packet ball opens over the home screen: the red packet where the
 * ball was and a notice; a tap on the notice opens the app, a tap elsewhere closes the popup.
 */
class WallPaperAnimActivity : AbstractActivity<ActivityWallpaperAnimBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): ActivityWallpaperAnimBinding =
        ActivityWallpaperAnimBinding.inflate(inflater)

    /**
     * Without the extra the red packet keeps a 0 offset.
     */
    override fun initView() {
        // the ball's place, as LiveWallpaperService puts it in the intent
        binding.lottieView.translationY = intent.getFloatExtra(StringDecoder.decode(""), 0f)
        // A tap outside the notice closes the popup without opening the app.
        binding.contentLayout.setOnClickListener { finish() }
        binding.noticeLayout.setOnClickListener {
            // Opens the app at its launch page, then closes the popup.
            startActivity(Intent(this, LaunchActivity::class.java))
            finish()
        }
    }
}
