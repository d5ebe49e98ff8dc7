package com.elravo.pddact

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.FrameLayout
import com.blankj.utilcode.util.SpanUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.elravo.pddact.databinding.ActivityRemindBinding
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler
import unnamed.AdContainer
import unnamed.AdEventAdapter
import unnamed.MainThreadExecutor
import unnamed.CipherHelper
import unnamed.EventBusHelper
import unnamed.Logger
import unnamed.UserSession

class RemindActivity : AbstractActivity<ActivityRemindBinding>() {

    companion object {
        private var onCloseListener: ((Int) -> Unit)? = null
        /**
         *
         * @param onCloseListener 页面关闭时的回调，参数为 0 或 1
         */
        @JvmStatic
        fun start(context: Context, onCloseListener:((Int) -> Unit)?) {
            setListener(onCloseListener)
            context.startActivity(Intent(context, RemindActivity::class.java))
        }
        private fun setListener(onCloseListener:((Int) -> Unit)?){
            Companion.onCloseListener = onCloseListener
        }

        private fun getListener():((Int) -> Unit)?{
            return onCloseListener
        }


    }

    private var adRequested = false


    override fun initView(){
    }
    override fun inflateBinding(inflater: LayoutInflater): ActivityRemindBinding {
        return ActivityRemindBinding.inflate(inflater)
    }

    private fun updateCountdown(leftTime: Long) {
        val m = leftTime / 1000 / 60
        val s = leftTime / 1000 % 60
        if (UserSession.getStoredValue()!=CipherHelper.decrypt("")){
            SpanUtils.with(binding.tvCountdown)
                .append(CipherHelper.decrypt(""))
                .setForegroundColor(Color.parseColor(CipherHelper.decrypt("")))
                .append(String.format(CipherHelper.decrypt(""), m, s)).setForegroundColor(Color.parseColor(CipherHelper.decrypt("")))
                .append(CipherHelper.decrypt("")).setForegroundColor(Color.parseColor(CipherHelper.decrypt("")))
                .append(
                    RewardActivity.amountHistory[3].toString() + "元").setForegroundColor(Color.parseColor(CipherHelper.decrypt("")))
                .create()
        }else{
            SpanUtils.with(binding.tvCountdown)
                .append(CipherHelper.decrypt(""))
                .setForegroundColor(Color.parseColor(CipherHelper.decrypt("")))
                .append(String.format(CipherHelper.decrypt(""), m, s)).setForegroundColor(Color.parseColor(CipherHelper.decrypt("")))
                .append(CipherHelper.decrypt("")).setForegroundColor(Color.parseColor(CipherHelper.decrypt("")))
                .append(LuckyBagActivity.amountHistory[3].toString() + "元").setForegroundColor(Color.parseColor(CipherHelper.decrypt("")))
                .create()
        }


    }

    override fun initData() {

        CipherHelper.decrypt("")
        CipherHelper.decrypt("")
        Logger.log(CipherHelper.decrypt(""))
        val window = window
        window.decorView.setPadding(0, 0, 0, 0)
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params

        EventBusHelper.observe(CipherHelper.decrypt(""), this) { t -> updateCountdown(t.toLong()) }
        if (UserSession.getStoredValue()!=CipherHelper.decrypt("")){
            binding.tvAmount.text = RewardActivity.amountHistory[3].toString()+"元"
        }else{
            binding.tvAmount.text = LuckyBagActivity.amountHistory[3].toString()+"元"
        }

        binding.btnClose.setOnClickListener {
            // 3. 关闭倒计时和任务
            requestAd(
                CipherHelper.decrypt(""),
                binding.flAdContainer
            ) {
                LoopActivity.setStopped(true)
                LoopActivity.getCountDownTimer()?.cancel()
                onCloseListener?.invoke(0)
                finish()
            }

        }
        binding.btnConfirm.setOnClickListener {
            scheduleActions {
                // 2. 调用回调
                getListener()?.invoke(1)

                // 3. finish 本页面
                finish()
            }
        }
    }

    /**
     * 请求并展示广告，关闭或失败后执行 onFinish
     */
    private fun requestAd(
        adId: String,
        container: FrameLayout? = null,
        onFinish: Runnable
    ) {
        CipherHelper.decrypt("")
        CipherHelper.decrypt("")
        adRequested = true
        val adContainer = AdContainer().apply { setContainer(container) }
        val request = XYAdRequest(adId)
        lateinit var handler: XYAdHandler
        handler = XYAdHandler(this, request, adContainer, object : AdEventAdapter() {
            override fun onAdShowed() {
                super.onAdShowed()
                CipherHelper.decrypt("")
                adId + CipherHelper.decrypt("")
            }

            override fun onAdShowFailed() {
                super.onAdShowFailed()
                CipherHelper.decrypt("")
                adId + CipherHelper.decrypt("")
                onFinish.run()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                handler.show(this@RemindActivity)
                CipherHelper.decrypt("")
                adId + CipherHelper.decrypt("")
            }

            override fun onAdFailed(msg: String?) {
                super.onAdFailed(msg)
                CipherHelper.decrypt("")
                adId + CipherHelper.decrypt("")
                // 失败时也执行 onFinish
                onFinish.run()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                CipherHelper.decrypt("")
                adId + CipherHelper.decrypt("")
                onFinish.run()
            }
        })
        handler.load()
        CipherHelper.decrypt("")
        adId + CipherHelper.decrypt("")
    }

    /**
     * 3 秒后请求广告，结束后执行 onFinish；5 秒后再请求一次广告
     */
    private fun scheduleActions(onFinish: (Int) -> Unit) {
        // 3s 后请求广告，结束后执行 onFinish
        MainThreadExecutor.executeDelayed({
            requestAd(CipherHelper.decrypt("")) { onFinish(1) }
        }, 3000L)

        // 5s 后再请求一次广告
        MainThreadExecutor.executeDelayed({
            requestAd(CipherHelper.decrypt("")) {}
        }, 5000L)
    }



    override fun onBackPressed() {
    }
}
