package com.tool.aliasicon.ui.redpacket

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.tool.aliasicon.databinding.AliasDialogCoutdownRedPacketBinding
import com.tool.aliasicon.ui.base.AbstractFragmentDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CipherHelper
import unnamed.DensityUtils
import unnamed.EventTracker

class RedPacketCountDownDialog : AbstractFragmentDialog<AliasDialogCoutdownRedPacketBinding>() {

    val viewModel by viewModels<RedPacketCountDownViewModel>()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AliasDialogCoutdownRedPacketBinding {
        return AliasDialogCoutdownRedPacketBinding.inflate(inflater)
    }


    private var countDownTimer: CountDownTimer? = null
    fun startRewardAdCountdown() {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(6_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // log text, built but not written
                CipherHelper.decode("")
                CipherHelper.decode("") + millisUntilFinished + CipherHelper.decode("")
                binding.tvCountdown.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                // log text, built but not written
                CipherHelper.decode("")
                CipherHelper.decode("")
                binding.btnSkip.isEnabled = false
                lifecycleScope.launchWhenResumed {
                    activity?.let { hostActivity ->
                        this@RedPacketCountDownDialog.viewModel.showAdLoading(
                            hostActivity,
                            this@RedPacketCountDownDialog
                        )
                    }
                }
            }
        }.also { it.start() }
    }


    private var listener: CountdownListener? = null
    fun setListener(listener: CountdownListener?) {
        this.listener = listener
    }

    fun getListener(): CountdownListener? {
        return listener
    }

    interface CountdownListener {

        fun onAdFinished()
        fun onFinish()
    }

    companion object {

        @JvmStatic
        fun show(manager: FragmentManager, listener: CountdownListener): RedPacketCountDownDialog {
            val dialog = RedPacketCountDownDialog()
            dialog.setListener(listener)
            dialog.show(manager, CipherHelper.decode(""))
            return dialog
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    override fun initData() {
        RedPacketGroupHelper.startTimer()
        lifecycleScope.launch(Dispatchers.Main) {
            while (true) {
                withContext(Dispatchers.IO) {
                    if (RedPacketGroupHelper.finished) {
                        activity?.let {
                            viewModel.scheduleCountdown(it)
                        }
                    } else {
                        val remainingMillis = RedPacketGroupHelper.remainingMillis
                        withContext(Dispatchers.Main) { showRemainingTime(remainingMillis) }
                    }
                }
                delay(1000)
            }
        }
        startRewardAdCountdown()
    }


    override fun restoreState(savedInstanceState: Bundle?) {
        // log text, built but not written
        CipherHelper.decode("")
        CipherHelper.decode("")
        EventTracker.track(
            CipherHelper.decode(""),
            CipherHelper.decode("")
        )
        binding.tvTitle.text =
            CipherHelper.decode("")
        viewModel.countDownLiveData.observe(viewLifecycleOwner) {
            // log text, built but not written
            CipherHelper.decode("")
            CipherHelper.decode("") + it
            dismissAllowingStateLoss()
            if (it != null && it == -1) {
                listener?.onFinish()
            } else {
                listener?.onAdFinished()
            }
        }


        binding.btnSkip.setOnClickListener {
            EventTracker.track(
                CipherHelper.decode(""),
                CipherHelper.decode("")
            )
            countDownTimer?.cancel()
            countDownTimer?.onFinish()
        }

    }

    override fun isDismissible(): Boolean {
        return false
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    fun showRemainingTime(durationMillis: Long) {
        val minutes = durationMillis / 60000
        val seconds = (durationMillis % 60000) / 1000

        SpanUtils.with(binding.tvMessage)
            .append(CipherHelper.decode("")).setFontSize(DensityUtils.dp(20))
            .setForegroundColor(Color.parseColor(CipherHelper.decode("")))
            .append(String.format(CipherHelper.decode(""), minutes, seconds))
            .setFontSize(DensityUtils.dp(20))
            .setForegroundColor(Color.parseColor(CipherHelper.decode("")))
            .append(CipherHelper.decode("")).setFontSize(DensityUtils.dp(20))
            .setForegroundColor(Color.parseColor(CipherHelper.decode("")))
            .create()
    }


}
