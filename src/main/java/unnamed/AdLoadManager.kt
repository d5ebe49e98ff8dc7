package unnamed

import android.app.Activity
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler
import kotlin.jvm.internal.Ref

object AdLoadManager {
    
    @JvmField
    val LOG_TAG = StringDecoder.decode("")

    private var adHandlers = mutableListOf<XYAdHandler>()

    var selectedHandler: XYAdHandler? = null
        private set

    private var adListener: AdEventReporter? = null

    // 三个广告的 ID (全局缓存)
    private var primaryAdId: String = ""
    private var secondAdId: String = ""
    private var thirdAdId: String = ""

    // 是否已显示
    private var shown = false

    // 三个广告是否都已预加载完成
    private var firstAdLoaded = false
    private var secondAdLoaded = false
    private var thirdAdLoaded = false

    fun loadAds(
        activity: Activity,
        primaryId: String,
        secondId: String,
        thirdId: String,
        showOnLoad: Boolean = false
    ) {
        primaryAdId = primaryId
        secondAdId = secondId
        thirdAdId = thirdId
        adHandlers = mutableListOf()
        adHandlers.clear()
        shown = false
        firstAdLoaded = false
        secondAdLoaded = false
        thirdAdLoaded = false

        if (adListener == null) {
            adListener = AdEventReporter(activity, null)
        }

        val adIds = StringDecoder.decode("") + primaryId + StringDecoder.decode("") + secondId + StringDecoder.decode("") + thirdId + StringDecoder.decode("")

        // 预加载广告1
        val handler1Ref = Ref.ObjectRef<XYAdHandler?>()
        val handler1 = XYAdHandler(
            activity,
            XYAdRequest(primaryId),
            AdContainer(),
            FirstAdListener(primaryId, handler1Ref, showOnLoad, activity)
        )
        handler1Ref.element = handler1
        handler1.load()

        // 预加载广告2
        val handler2Ref = Ref.ObjectRef<XYAdHandler?>()
        val handler2 = XYAdHandler(
            activity,
            XYAdRequest(secondId),
            AdContainer(),
            SecondAdListener(secondId, handler2Ref, showOnLoad, activity)
        )
        handler2Ref.element = handler2
        handler2.load()

        // 预加载广告3
        if (thirdId.isNotEmpty()) {
            val handler3Ref = Ref.ObjectRef<XYAdHandler?>()
            val handler3 =
                XYAdHandler(
                    activity,
                    XYAdRequest(thirdId),
                    AdContainer(),
                    ThirdAdListener(thirdId, handler3Ref, showOnLoad, activity)
                )
            handler3Ref.element = handler3
            handler3.load()
        } else {
            if (showOnLoad) {
                thirdAdLoaded = true
            }
        }
    }

    /**
     * 根据广告id展示广告
     */
    fun showAd(activity: Activity, xyAdListener: AdCallbackBase) {
        adListener?.attachCallback(xyAdListener)
        adListener?.attachActivity(activity)

        if (adHandlers.isEmpty()) {
            StringDecoder.decode("")
            loadAds(
                activity,
                primaryAdId,
                secondAdId,
                thirdAdId,
                true
            )
        } else if (adHandlers.size == 1) {
            StringDecoder.decode("")
            loadAds(
                activity,
                primaryAdId,
                secondAdId,
                thirdAdId,
                true
            )
        } else {
            selectedHandler = selectBestHandler()
            if (!activity.isDestroyed) {
                selectedHandler?.show(activity)
            }
        }
    }
    
    private fun selectBestHandler(): XYAdHandler {
        var sortedHandlers = adHandlers.sortedWith(HandlerComparator())
        sortedHandlers.forEach {
            if (it.getAdInfo() != null) {
                val message = StringDecoder.decode("") + it.getAdPositionId() + StringDecoder.decode("") + it.getAdInfo()!!.ecpm
            }
            
        }
        adHandlers.forEach {
            if (it.getAdInfo() != null) {
                val message = StringDecoder.decode("") + it.getAdPositionId() + StringDecoder.decode("") + it.getAdInfo()!!.ecpm
            }
            
        }
        return sortedHandlers[0]
    }
    
    /**
     * 当三个广告都预加载完成时，展示排序后最优的广告
     */
    private fun showWhenReady(activity: Activity) {
        if (firstAdLoaded && secondAdLoaded && thirdAdLoaded && !shown) {
            shown = true
            StringDecoder.decode("")
            if (adHandlers.isEmpty()) {
                adListener?.let {
                    it.onAdFailed(null)
                }
                return
            }
            selectedHandler = selectBestHandler()
            if (!activity.isDestroyed) {
                selectedHandler?.show(activity)
            }
        }
    }

    private class SecondAdListener(
        private val adId: String,
        private val handlerRef: Ref.ObjectRef<XYAdHandler?>,
        private val showOnLoad: Boolean,
        private val activity: Activity
    ) :
        AdCallbackBase() {
        override fun onAdShow() {
            super.onAdShow()
            adListener?.reportAdShow()
        }

        override fun onAdDismiss() {
            super.onAdDismiss()
            adListener?.reportAdDismiss()
        }

        override fun onAdClicked() {
            super.onAdClicked()
            adListener?.onAdClicked()
        }

        override fun onAdClosed() {
            super.onAdClosed()
            adListener?.onAdClosed()
        }

        override fun onAdFailed(msg: String?) {
            super.onAdFailed(msg)
            secondAdLoaded = true
            if (showOnLoad) {
                tryShowAd(activity)
            }
            adListener?.onAdFailed(msg)
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            StringDecoder.decode("")
            adId + StringDecoder.decode("")
            secondAdLoaded = true
            handlerRef.element?.let { adHandlers.add(it) }
            if (showOnLoad) {
                tryShowAd(activity)
            }
        }

        override fun onSkippedVideo() {
            super.onSkippedVideo()
            adListener?.onSkippedVideo()
        }

        override fun onAdExposure() {
            super.onAdExposure()
            adListener?.reportAdExposure()
        }

        override fun onAdStart() {
            super.onAdStart()
            StringDecoder.decode("")
            adId + StringDecoder.decode("")
            adListener?.reportAdStart()
        }

        override fun onAdEnd() {
            super.onAdEnd()
            adListener?.reportAdEnd()
        }
    }

    private class FirstAdListener(
        private val adId: String,
        private val handlerRef: Ref.ObjectRef<XYAdHandler?>,
        private val showOnLoad: Boolean,
        private val activity: Activity
    ) :
        AdCallbackBase() {
        override fun onAdShow() {
            super.onAdShow()
            adListener?.reportAdShow()
        }

        override fun onAdDismiss() {
            super.onAdDismiss()
            adListener?.reportAdDismiss()
        }

        override fun onAdClicked() {
            super.onAdClicked()
            adListener?.onAdClicked()
        }

        override fun onAdClosed() {
            super.onAdClosed()
            adListener?.onAdClosed()
        }

        override fun onAdFailed(msg: String?) {
            super.onAdFailed(msg)
            firstAdLoaded = true
            if (showOnLoad) {
                tryShowAd(activity)
            }
            adListener?.onAdFailed(msg)
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            StringDecoder.decode("")
            adId + StringDecoder.decode("")
            adListener?.onAdLoaded()
            handlerRef.element?.let { adHandlers.add(it) }
            firstAdLoaded = true
            if (showOnLoad) {
                tryShowAd(activity)
            }
        }

        override fun onSkippedVideo() {
            super.onSkippedVideo()
            adListener?.onSkippedVideo()
        }

        override fun onAdExposure() {
            super.onAdExposure()
            adListener?.reportAdExposure()
        }

        override fun onAdStart() {
            super.onAdStart()
            StringDecoder.decode("")
            adId + StringDecoder.decode("")
            adListener?.reportAdStart()
        }

        override fun onAdEnd() {
            super.onAdEnd()
            adListener?.reportAdEnd()
        }
    }

    private class ThirdAdListener(
        private val adId: String,
        private val handlerRef: Ref.ObjectRef<XYAdHandler?>,
        private val showOnLoad: Boolean,
        private val activity: Activity
    ) :
        AdCallbackBase() {
        override fun onAdShow() {
            super.onAdShow()
            adListener?.reportAdShow()
        }

        override fun onAdDismiss() {
            super.onAdDismiss()
            adListener?.reportAdDismiss()
        }

        override fun onAdClicked() {
            super.onAdClicked()
            adListener?.onAdClicked()
        }

        override fun onAdClosed() {
            super.onAdClosed()
            adListener?.onAdClosed()
        }

        override fun onAdFailed(msg: String?) {
            super.onAdFailed(msg)
            thirdAdLoaded = true
            if (showOnLoad) {
                tryShowAd(activity)
            }
            adListener?.onAdFailed(msg)
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            StringDecoder.decode("")
            adId + StringDecoder.decode("")
            thirdAdLoaded = true
            handlerRef.element?.let { adHandlers.add(it) }
            if (showOnLoad) {
                tryShowAd(activity)
            }
        }

        override fun onSkippedVideo() {
            super.onSkippedVideo()
            adListener?.onSkippedVideo()
        }

        override fun onAdExposure() {
            super.onAdExposure()
            adListener?.reportAdExposure()
        }

        override fun onAdStart() {
            super.onAdStart()
            StringDecoder.decode("")
            adId + StringDecoder.decode("")
            adListener?.reportAdStart()
        }

        override fun onAdEnd() {
            super.onAdEnd()
            adListener?.reportAdEnd()
        }
    }

    private fun tryShowAd(activity: Activity) {
        showWhenReady(activity)
    }
}
