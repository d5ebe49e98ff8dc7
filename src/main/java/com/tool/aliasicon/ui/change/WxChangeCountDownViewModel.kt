package com.tool.aliasicon.ui.change

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tool.aliasicon.ui.loading.AdLoadingDialog
import unnamed.MainThreadExecutor
import unnamed.EventTracker
import unnamed.StringDecoder

/**
 * 微信切换倒计时 ViewModel
 * 显示广告加载框，并在其关闭后通过 LiveData 发出倒计时状态。
 */
class WxChangeCountDownViewModel : ViewModel() {
    private val countDownMutable = MutableLiveData<Int>()
    val countDown: LiveData<Int> = countDownMutable

    @Volatile
    private var adShowing = false

    @Volatile
    private var pendingStart = false

    fun scheduleCountDown(activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed) return
        if (adShowing) {
            pendingStart = true
            return
        }
        StringDecoder.decode("")
        StringDecoder.decode("")
        MainThreadExecutor.executeDelayed({ postCountDownExpired() }, 2000L)
    }

    private fun postCountDownExpired() {
        EventTracker.track(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        countDownMutable.postValue(-1)
    }

    fun showAdLoading(activity: Activity, dialog: DialogFragment) {
        if (WxChangeHelper.finished) return
        adShowing = true
        AdLoadingDialog.showDialog(dialog.childFragmentManager) { onAdDismissed(activity) }
    }

    private fun onAdDismissed(activity: Activity) {
        adShowing = false
        if (activity.isFinishing || activity.isDestroyed) return
        StringDecoder.decode("")
        StringDecoder.decode("")
        if (pendingStart) {
            pendingStart = false
            scheduleCountDown(activity)
        } else {
            countDownMutable.postValue(1)
        }
    }

    companion object
}
