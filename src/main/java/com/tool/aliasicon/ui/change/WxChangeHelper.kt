package com.tool.aliasicon.ui.change

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import unnamed.StringDecoder

/**
 * 微信切换倒计时助手 (单例)
 * 维护 5 分钟倒计时的剩余时间与结束状态。
 */
object WxChangeHelper : ViewModel() {
    private var timer: CountDownTimer? = null
    var remainingMillis = 5 * 60 * 1000L
    var finished = false

    fun startTimer() {
        if (timer == null) {
            StringDecoder.decode("")
            StringDecoder.decode("")
            timer = HelperCountDownTimer().start()
        }
    }

    fun resetTimer() {
        if (finished) {
            StringDecoder.decode("")
            StringDecoder.decode("")
            timer?.cancel()
            timer = null
            remainingMillis = 5 * 60 * 1000L
            finished = false
        }
    }

    private class HelperCountDownTimer : CountDownTimer(5 * 60 * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            StringDecoder.decode("")
            StringDecoder.decode("") + millisUntilFinished / 1000 + "s"
            remainingMillis = millisUntilFinished
        }

        override fun onFinish() {
            StringDecoder.decode("")
            StringDecoder.decode("")
            finished = true
        }
    }
}
