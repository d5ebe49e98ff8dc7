package com.tool.aliasicon.ui.redpacket

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import unnamed.CipherHelper

object RedPacketGroupHelper : ViewModel() {
    var enabled = true
    var remainingMillis = 300000L
    var finished = false
    private var timer: CountDownTimer? = null

    fun startTimer() {
        if (timer == null) {
            CipherHelper.decrypt("")
            CipherHelper.decrypt("")
            timer = TickTimer().apply {
                start()
            }
        }
    }

    fun reset() {
        if (finished) {
            CipherHelper.decrypt("")
            CipherHelper.decrypt("")
            RedPacketGroupActivity.redPackets.clear()
            RedPacketGroupActivity.redPacketCount = 0
            timer?.cancel()
            timer = null
            remainingMillis = 300000L
            finished = false
            enabled = true
        }
    }

    class TickTimer : CountDownTimer(300000L, 1000) {
        override fun onFinish() {
            CipherHelper.decrypt("")
            CipherHelper.decrypt("")
            finished = true
        }

        override fun onTick(millisUntilFinished: Long) {
            CipherHelper.decrypt("")
            CipherHelper.decrypt("") + millisUntilFinished / 1000 + "s"
            remainingMillis = millisUntilFinished
        }
    }
}
