/*
 * Shows one practice song from a list (its title and scrollable text), lets the user play its
 * audio, mark it as learned and step forward to the next song. The list and starting index arrive
 * as intent extras and are stored in fields that every handler indexes with currentIndex. The
 * learned state is kept in KvStore under a key built from the song id, the same key
 * PractiseAdapter reads to label its rows. The isPlaying flag and the CD image are switched
 * together, and AudioPlayer is stopped and released on pause, on next, on the player callback and
 * on destroy.
 */
package com.midaza.shortvideo.greathit.activity

import android.media.MediaPlayer
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import com.telravik.tool.base.activity.AbstractActivity
import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.VideoBean
import com.midaza.shortvideo.greathit.databinding.ActivityPractiseBinding
import unnamed.AudioPlayer
import unnamed.ImageLoader
import unnamed.KvStore
import unnamed.ToastUtils

class PractiseAct : AbstractActivity<ActivityPractiseBinding>() {
    private var isPlaying: Boolean = false
    /**
     * Index into videoList, never bounds-checked in initView, so the incoming "position" extra
     * must lie inside the list.
     */
    private var currentIndex: Int = 0
    private var videoList = arrayListOf<VideoBean>()

    override fun inflateBinding(inflater: LayoutInflater): ActivityPractiseBinding {
        intent?.let {
            // The list and index are read here, so they must already be set before initView
            // indexes into videoList.
            videoList = it.getSerializableExtra("bean") as ArrayList<VideoBean>
            currentIndex = it.getIntExtra("position", 0)
        }
        return ActivityPractiseBinding.inflate(inflater)
    }

    /**
     * Also re-run by onNextClick to redraw the screen for the new index.
     */
    override fun initView() {
        binding.songText.movementMethod = ScrollingMovementMethod.getInstance()
        binding.titleText.text = videoList[currentIndex].title
        binding.songText.text = videoList[currentIndex].songValue
        // The key is the prefix joined to the id, e.g. id 7 gives "key_is_learn_song7";
        // onLearnClick writes it and PractiseAdapter reads it.
        if (KvStore.getBool("key_is_learn_song" + videoList[currentIndex].id, false)) {
            binding.learnButton.text = "已完成"
            binding.learnButton.setBackgroundResource(R.drawable.shape_e7d8ff_crn28)
        } else {
            binding.learnButton.text = "已学会"
            binding.learnButton.setBackgroundResource(R.drawable.shape_b284fc_crn28)
        }
        // Starts in the paused artwork, matching isPlaying being false.
        ImageLoader.with(this).load("https://assets.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-12/img_cd_pause.webp")
            .into(binding.cdImage)
    }

    override fun initData() {
        bindClickListeners()
    }

    fun bindClickListeners() {
        binding.cdImage.setOnClickListener { onPlayClick() }
        binding.nextButton.setOnClickListener { onNextClick() }
        binding.learnButton.setOnClickListener { onLearnClick() }
        binding.backButton.setOnClickListener { onBackClick() }
    }

    /**
     * Toggles playback, with the artwork always switched alongside the flag.
     */
    private fun onPlayClick() {
        if (isPlaying) {
            isPlaying = false
            ImageLoader.with(this).load("https://assets.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-12/img_cd_pause.webp")
                .into(binding.cdImage)
            AudioPlayer.stop()
            AudioPlayer.release()
        } else {
            isPlaying = true
            ImageLoader.with(this).load("https://assets.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-15/img_cd_play.webp")
                .into(binding.cdImage)
            // Whenever AudioPlayer invokes onPlayerReady, the screen drops back to the paused
            // state.
            AudioPlayer.play(videoList[currentIndex].sourceUrl, ::onPlayerReady, true)
        }
    }

    /**
     * Resets the flag and artwork and releases the player, so the next tap on the CD starts
     * playback again.
     */
    private fun onPlayerReady(player: MediaPlayer) {
        ImageLoader.with(this).load("https://assets.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-12/img_cd_pause.webp")
            .into(binding.cdImage)
        isPlaying = false
        AudioPlayer.release()
    }

    private fun onNextClick() {
        // Advances only while a later item exists: with 3 songs and index 2, the toast shows
        // instead.
        if (currentIndex < videoList.size - 1) {
            // Stops the old track before the index changes so it doesn't keep playing under the
            // new song.
            AudioPlayer.stop()
            AudioPlayer.release()
            isPlaying = false
            ++currentIndex
            ImageLoader.with(this).load("https://assets.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-12/img_cd_pause.webp")
                .into(binding.cdImage)
            initView()
        } else {
            ToastUtils.show(this, "当前已是最大练习题数")
        }
    }

    private fun onLearnClick() {
        if (KvStore.getBool("key_is_learn_song" + videoList[currentIndex].id, false)) {
            ToastUtils.show(this, "您已学会该歌曲")
        } else {
            // The learned-flag check above means each song adds to this shared counter at most
            // once.
            KvStore.putInteger("key_greathit_practise_answer_num", KvStore.getInt("key_greathit_practise_answer_num", 0) + 1)
            KvStore.putBool("key_is_learn_song" + videoList[currentIndex].id, true)
            // Closes the screen right after marking, returning to the previous screen.
            finish()
        }
    }

    private fun onBackClick() {
        finish()
    }

    /**
     * Ensures audio doesn't outlive the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        AudioPlayer.stop()
        AudioPlayer.release()
    }
}
