package com.renrilin.stepaward.module.fake.clickpick

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.renrilin.stepaward.databinding.ActivityPickBinding
import com.telravik.tool.base.activity.AbstractActivity

/**
 * The click-pick game: after the preparation tip is tapped away, red taps the bottom button and blue
 * the top one until one pushes the board's border to the far edge. The red pair of the view model is
 * the two tap buttons, the blue pair the victory icon and the play-again button.
 */
class PickActivity : AbstractActivity<ActivityPickBinding>() {
    private lateinit var viewModel: PickViewModel
    /**
     * This starts false, so taps are ignored until the preparation tip is tapped away.
     */
    private var playing = false

    override fun inflateBinding(inflater: LayoutInflater): ActivityPickBinding = ActivityPickBinding.inflate(inflater)

    override fun initView() {
        viewModel = ViewModelProvider(this)[PickViewModel::class.java]
        viewModel.redVisibility.observe(this) { binding.pickIvBottomClick.visibility = it }
        viewModel.redInverseVisibility.observe(this) { binding.pickIvTopClick.visibility = it }
        viewModel.blueVisibility.observe(this) { binding.pickIvVictory.visibility = it }
        viewModel.blueInverseVisibility.observe(this) { binding.pickIvAgain.visibility = it }
        viewModel.victoryIcon.observe(this) { binding.pickIvVictory.setImageResource(it) }
        viewModel.tipVisibility.observe(this) { binding.pickTvPreparation.visibility = it }
        // This sets the starting badge state before any tap can count.
        viewModel.resetBadgeState()

        binding.pickIvBack.setOnClickListener { finish() }
        binding.pickTvPreparation.setOnClickListener {
            viewModel.hideTip()
            playing = true
        }
        binding.pickIvBottomClick.setOnClickListener { tap(true) }
        binding.pickIvTopClick.setOnClickListener { tap(false) }
        binding.pickIvAgain.setOnClickListener {
            // The board is reset before play resumes, so the next game starts from a lead of zero.
            binding.pickView.reset()
            viewModel.resetBadgeState()
            playing = true
        }
    }

    private fun tap(red: Boolean) {
        // Taps before the tip is dismissed or after a win are dropped. Clearing playing on the
        // winning tap makes showVictory run once per game.
        if (playing && binding.pickView.tap(red)) {
            playing = false
            viewModel.showVictory(red)
        }
    }
}
