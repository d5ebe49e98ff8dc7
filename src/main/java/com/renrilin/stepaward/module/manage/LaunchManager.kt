package com.renrilin.stepaward.module.manage

import android.content.Context
import com.renrilin.stepaward.base.utils.Rom
import com.heytap.msp.push.HeytapPushManager
import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.AppStateHelper
import unnamed.CacheChecker
import unnamed.KvStore
import unnamed.PaidStateChecker
import unnamed.PlaqueConfigRequest
import unnamed.StringDecoder

object LaunchManager {

    private var timeoutMillis = 10 * 1000L

    fun isPlaqueCodeMatched(): Boolean {
        val functionType = KvStore.getInt(StringDecoder.decode(""), 5101)
        val requiredCode = StringDecoder.decode("")
        val message = StringDecoder.decode("") + functionType
        return functionType == 5100
    }

    fun shouldShowGuide(): Boolean {
        return !AppStateHelper.isGuideShown()
    }

    private fun isDayRecorded(recordKey: String): Boolean {
        val dayFormat = SimpleDateFormat(StringDecoder.decode(""))
        val cacheKey = String.format(StringDecoder.decode(""), recordKey, dayFormat.format(Date()))
        val isRecorded = KvStore.getBool(cacheKey, false)
        StringDecoder.decode("")
        String.format(StringDecoder.decode(""), isRecorded, cacheKey)
        return isRecorded
    }

    fun initHeytapPush(context: Context) {
        if (AppStateHelper.isPushEnabled()) {
            HeytapPushManager.isSupportPush(context)
            HeytapPushManager.requestNotificationPermission()
        }
    }

    fun shouldShowSplashAd(): Boolean {
        if (Rom.isSplashFlagRom()) {
            val tag = StringDecoder.decode("")
            val message = StringDecoder.decode("") + isSplashCodeMatched().not()?.toString() + StringDecoder.decode("")
            return isSplashCodeMatched().not()
        }
        if (Rom.isPlaqueConfigRom()) {
            return isPlaqueCodeMatched().not()
        }
        if (!AppStateHelper.isCacheValid()) {
            val tag = StringDecoder.decode("")
            val message = StringDecoder.decode("") + !AppStateHelper.isCacheValid() +
                    StringDecoder.decode("")
            return true
        }
        return false
    }

    fun getClodStartDoubleOpenSplashAdId(et: ((String) -> Unit)) {
        val boolExist: ((Boolean) -> Unit) = { isPaid ->
            if (isPaid) {
                val shouldShowAd = !LaunchManager.isDayRecorded(StringDecoder.decode(""))
                if (shouldShowAd) {
                    et.invoke(StringDecoder.decode(""))
                } else {
                    et.invoke(StringDecoder.decode(""))
                }
            } else {
                et.invoke(StringDecoder.decode(""))
            }
        }
        PaidStateChecker.check(boolExist)
    }

    fun saveDayRecord(recordKey: String) {
        val dayFormat = SimpleDateFormat(StringDecoder.decode(""))
        val cacheKey = String.format(StringDecoder.decode(""), recordKey, dayFormat.format(Date()))
        KvStore.putBool(cacheKey, true)
    }

    fun runAfterConfigLoaded(runnable: Runnable) {
        if(!Rom.isPlaqueConfigRom()){
            StringDecoder.decode("")
            StringDecoder.decode("")
            runnable.run()
            return
        }
        StringDecoder.decode("")
        StringDecoder.decode("")
        PlaqueConfigRequest.request(PlaqueConfigCallback(runnable))
    }

    fun isCacheReady(): Boolean {
        return CacheChecker.isReady()
    }

    fun isDayNotRecorded(recordKey: String): Boolean {
        return isDayRecorded(recordKey).not()
    }

    fun isFlagEnabled(): Boolean {
        val storedTime = KvStore.getLongOrZero(StringDecoder.decode(""))
        return TimeUtils.isToday(storedTime)
    }

    fun isSplashCodeMatched(): Boolean {
        val splashFlag = KvStore.getIntOrZero(StringDecoder.decode(""))
        val targetCode = StringDecoder.decode("")
        val message = StringDecoder.decode("") + splashFlag
        return splashFlag == 4400
    }
}
