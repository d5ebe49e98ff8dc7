package com.tool.aliasicon.ui.redpacket

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tool.aliasicon.ui.loading.AdLoadingDialog
import unnamed.MainThreadExecutor
import unnamed.CipherHelper
import unnamed.EventTracker

class RedPacketCountDownViewModel : ViewModel() {
    @Volatile
    private var dialogShowing = false
    @Volatile
    private var pendingShow = false
    private val countDownData = MutableLiveData<Int>()
    val countDownLiveData: LiveData<Int> = countDownData

    fun showAdLoading(activity: Activity, hostDialog: DialogFragment) {
        if (RedPacketGroupHelper.finished) {
            return
        }
        dialogShowing = true
        AdLoadingDialog.showDialog(hostDialog.childFragmentManager) {
            onAdFinished(activity)
        }
    }

    fun scheduleCountdown(activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (dialogShowing) {
            pendingShow = true
            return
        }
        CipherHelper.decrypt("")
        CipherHelper.decrypt("")
        MainThreadExecutor.executeDelayed({ postCountdownExpired() }, 2000L)
    }

    private fun onAdFinished(activity: Activity) {
        dialogShowing = false
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        CipherHelper.decrypt("")
        CipherHelper.decrypt("")
        if (pendingShow) {
            pendingShow = false
            scheduleCountdown(activity)
        } else {
            countDownData.postValue(1)
        }
    }

    private fun postCountdownExpired() {
        EventTracker.track(CipherHelper.decrypt(""),
            CipherHelper.decrypt("")
        )
        countDownData.postValue(-1)
    }

    companion object
}
