package com.tool.aliasicon.ui.change

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.tool.aliasicon.R
import com.tool.aliasicon.databinding.AliasDialogWxChangeCoutdownBinding
import com.tool.aliasicon.ui.base.AbstractFragmentDialog
import kotlin.jvm.JvmStatic
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.EventTracker
import unnamed.StringDecoder

class WxChangeCountDownDialog : AbstractFragmentDialog<AliasDialogWxChangeCoutdownBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(
            manager: FragmentManager,
            listener: Listener
        ): WxChangeCountDownDialog {
            return WxChangeCountDownDialog().apply {
                this.listener = listener
                show(manager, StringDecoder.decode(""))
            }
        }
    }

    interface Listener {
        fun onRandomReward(reward: Int)

        fun onFinish()
    }

    override fun isDismissible(): Boolean {
        return false
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): AliasDialogWxChangeCoutdownBinding {
        return AliasDialogWxChangeCoutdownBinding.inflate(inflater)
    }

    var listener: Listener? = null

    private val viewModel by viewModels<WxChangeCountDownViewModel>()

    // 启动广告按钮独立倒计时
    private var countDownTimer: CountDownTimer? = null

    @SuppressLint("SetTextI18n")
    private fun startRewardAdCountdown() {
        // 每次启动前先取消可能存在的旧计时器
        countDownTimer?.cancel()
        binding.countDownButton.text = StringDecoder.decode("")

        // 6秒倒计时，每秒更新一次
        countDownTimer = object : CountDownTimer(6000L, 1000L) {

            override fun onTick(millisUntilFinished: Long) {
                // decoded but unused
                StringDecoder.decode("")
                StringDecoder.decode("") + millisUntilFinished + StringDecoder.decode("")
                binding.countDownButton.text = StringDecoder.decode("") + (millisUntilFinished / 1000) + StringDecoder.decode("")
            }

            override fun onFinish() {
                // decoded but unused
                StringDecoder.decode("")
                StringDecoder.decode("")
                binding.countDownButton.text = StringDecoder.decode("")
                binding.countDownButton.isEnabled = false

                lifecycleScope.launchWhenResumed {
                    activity?.let {
                        viewModel.showAdLoading(it,this@WxChangeCountDownDialog)
                    }
                }
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    override fun initViews() {
        // 启动全局定时器
        WxChangeHelper.startTimer()

        // 每秒刷新一次倒计时显示
        lifecycleScope.launch(Dispatchers.IO) {
            while (true) {
                withContext(Dispatchers.Main) {
                    if (WxChangeHelper.finished) {
                        binding.titleImage.setImageResource(R.drawable.alias_icon_countdown_title_end)
                        binding.countDownButton.visibility = View.GONE
                        activity?.let {
                            viewModel.scheduleCountDown(it)
                        }
                    } else {
                        val remainingMs = WxChangeHelper.remainingMillis
                        renderDigits(remainingMs)
                    }
                }
                delay(1000)
            }
        }
        startRewardAdCountdown()
    }

    private fun renderDigits(remainingMs: Long) {
        val totalSec = remainingMs / 1000
        val minutes = totalSec / 60
        val seconds = totalSec % 60

        binding.minuteTens.text = (minutes / 10).toString()
        binding.minuteOnes.text = (minutes % 10).toString()
        binding.secondTens.text = (seconds / 10).toString()
        binding.secondOnes.text = (seconds % 10).toString()
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // decoded but unused
        StringDecoder.decode("")
        StringDecoder.decode("")
        EventTracker.track(StringDecoder.decode(""),StringDecoder.decode(""))
        viewModel.countDown.observe(viewLifecycleOwner) { result ->

            // decoded but unused
            StringDecoder.decode("")
            StringDecoder.decode("") + result

            dismissAllowingStateLoss()

            if (result == null || result != -1) {
                val reward = (10..30).random(Random)
                listener?.onRandomReward(reward)
            }else{
                listener?.onFinish()
            }
        }

        binding.countDownButton.setOnClickListener {
            EventTracker.track(StringDecoder.decode(""),StringDecoder.decode(""))
            countDownTimer?.cancel()
            countDownTimer?.onFinish()
        }
    }
}
