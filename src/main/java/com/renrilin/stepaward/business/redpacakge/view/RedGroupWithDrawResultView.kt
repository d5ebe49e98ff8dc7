package com.renrilin.stepaward.business.redpacakge.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.renrilin.stepaward.base.utils.ktx.intervalTimer
import com.renrilin.stepaward.business.R
import com.renrilin.stepaward.business.bean.RedGroupRewardInfo
import com.renrilin.stepaward.business.bean.RedGroupWithDrawListInfo
import com.renrilin.stepaward.business.databinding.LayoutRedGroupWithdrawResultBinding
import com.renrilin.stepaward.business.redpacakge.RedGroupTaskViewModel
import com.renrilin.stepaward.business.redpacakge.RedGroupWithTaskActivity
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.SpanUtils

import kotlinx.coroutines.Dispatchers
import unnamed.AdCallback
import unnamed.AdManager
import unnamed.AdSourceInfo
import unnamed.CipherHelper
import unnamed.DensityUtils
import unnamed.EventReporter
import unnamed.IntentExtraHelper
import unnamed.TimeFormatter
import unnamed.ServiceLocator
import unnamed.ToastUtils
import unnamed.ViewUtils
import unnamed.EcpmReporter
import unnamed.MainThreadExecutor

class RedGroupWithDrawResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private lateinit var binding: LayoutRedGroupWithdrawResultBinding
    private var withdrawSucceeded: Boolean = false
    private val taskViewModel: RedGroupTaskViewModel = ViewModelProvider(context as ViewModelStoreOwner).get(RedGroupTaskViewModel::class.java)
    private var resultCallback: ((Boolean) -> Unit)? = null
    private var withdrawLevel: String = ""
    private var guideAnimator: ObjectAnimator? = null
    private var rewardComplete: Boolean = false
    private var progressAnimator: ValueAnimator? = null
    private var reloadingAd: Boolean = false
    private var timerStarted: Boolean = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = LayoutRedGroupWithdrawResultBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scaleAnimation?.cancel()
        scaleAnimation = null
    }
    private var scaleAnimation: ScaleAnimation? = null

    fun bindData(withdrawSuccess: Boolean, activity: Activity, info: RedGroupWithDrawListInfo, money: Double, withdrawLevel: String, callback: ((Boolean) -> Unit)?) {
        withdrawSucceeded = withdrawSuccess
        resultCallback = callback
        this.withdrawLevel = withdrawLevel
        EventReporter.report(CipherHelper.decrypt(""), CipherHelper.decrypt(""))
        ViewUtils.show(this)
        binding.adPanel.root.findViewById<TextView>(R.id.tv_text).text = CipherHelper.decrypt("")
        binding.subtitleText.text = CipherHelper.decrypt("")
        observeRewardInfo(activity)
        postScaleAnimation()
        AdManager.preload(activity, CipherHelper.decrypt(""))
        binding.titleText.text = CipherHelper.decrypt("")
        binding.closeButton.setOnClickListener { onCloseClick(activity) }
        updateRewardText(activity, info, withdrawLevel, callback)
        if (withdrawSucceeded) {
            EventReporter.report(CipherHelper.decrypt(""), CipherHelper.decrypt(""))
            binding.titleImage.setImageResource(R.drawable.wx_withdraw_title_remind)
            binding.titleImage.setPadding(0, 0, 0, DensityUtils.dp(20))
        } else {
            EventReporter.report(CipherHelper.decrypt(""), CipherHelper.decrypt(""))
            binding.titleImage.setImageResource(R.drawable.wx_withdraw_title)
            binding.titleImage.setPadding(0, 0, 0, 0)
        }
    }

    private fun postScaleAnimation() {
        binding.withdrawButton.post {
            startScaleAnimation()
        }
    }

    private fun observeRewardInfo(activity: Activity) {
        IntentExtraHelper.getLifecycleOwner(activity)?.let {
            taskViewModel.withDrawList.observe(it, Observer { info ->
                onRewardInfoChanged(activity, info)
            })
        }
    }

    private fun updateRewardText(activity: Activity, info: RedGroupWithDrawListInfo, withdrawLevel: String, callback: ((Boolean) -> Unit)?) {
        binding.rewardProgress.apply {
            setMax(info.withdrawRewardLimit.toInt())
            setProgress(info.rewardTotalCount.toInt())
        }
        SpanUtils.with(binding.rewardAmountText)
            .append(info.rewardTotalCount.toString())
            .setForegroundColor(Color.parseColor(CipherHelper.decrypt("")))
            .append(CipherHelper.decrypt("") + info.withdrawRewardLimit)
            .setForegroundColor(Color.parseColor(CipherHelper.decrypt("")))
            .create()
        if (info.rewardTotalCount.toInt() < info.withdrawRewardLimit.toInt()) {
            binding.statusText.text = CipherHelper.decrypt("")
        } else {
            binding.statusText.text = CipherHelper.decrypt("")
        }
        if (info.rewardTotalCount.toInt() >= info.withdrawRewardLimit.toInt()) {
            (activity as? RedGroupWithTaskActivity)?.showNewResultView(withdrawLevel)
        }
        binding.withdrawButton.setOnClickListener { onWithdrawButtonClick(activity, callback, info) }
        EventReporter.report(CipherHelper.decrypt(""), CipherHelper.decrypt(""))
        startTimeInterval()
    }

    private fun startTimeInterval() {
        if (timerStarted) return
        timerStarted = true
        // the drawn value is not used
        (6..15).random()
        intervalTimer(total = 300, onTick = { remaining ->
            MainThreadExecutor.execute { binding.countdownText.text = TimeFormatter.format(remaining, false) }
        }, onFinish = {
            ViewUtils.hide(binding.countdownText)
        }, dispatcher = Dispatchers.Main)
    }

    private fun onWithdrawButtonClick(activity: Activity, callback: ((Boolean) -> Unit)?, info: RedGroupWithDrawListInfo) {
        if (withdrawSucceeded) {
            startProgressAnimation(activity, callback)
            // 无论进度动画状态，都尝试立刻展示广告（若已加载）
            AdManager.show(activity, object : AdCallback() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    rewardComplete = true
                }

                override fun onAdFailed(reason: String?) {
                    super.onAdFailed(reason)
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    if (rewardComplete) processWithdraw(activity, AdManager.getAdHandler()?.getAdInfo(), callback)
                }

                override fun onAdRewarded() {
                    super.onAdRewarded()
                    rewardComplete = true
                    releaseAnimators()
                }
                override fun onAdDismissed() {
                    super.onAdDismissed()
                }
            })
        } else {
            if (info.rewardTotalCount.toInt() >= info.withdrawRewardLimit.toInt()) {
                ServiceLocator.getInstance().withdrawDialogs.show(
                    context = context,
                    onNo = {
                        EventReporter.report(CipherHelper.decrypt(""), CipherHelper.decrypt(""))
                        callback?.invoke(true)
                    },
                    onOk = {
                        ToastUtils.show(activity, CipherHelper.decrypt(""))
                    }
                )
                return
            }
            EventReporter.report(CipherHelper.decrypt(""), CipherHelper.decrypt(""))
            startProgressAnimation(activity, callback)
            // 无论进度动画状态，都尝试立刻展示广告（若已加载）
            AdManager.show(activity, object : AdCallback() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    rewardComplete = true
                }

                override fun onAdFailed(reason: String?) {
                    super.onAdFailed(reason)
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    if (rewardComplete) processWithdraw(activity, AdManager.getAdHandler()?.getAdInfo(), callback)
                }

                override fun onAdRewarded() {
                    super.onAdRewarded()
                    rewardComplete = true
                    releaseAnimators()
                }
                override fun onAdDismissed() {
                    super.onAdDismissed()
                }
            })

            }
    }

    private fun startProgressAnimation(activity: Activity, callback: ((Boolean) -> Unit)?) {
        ViewUtils.hide(binding.rewardPanel)
        ViewUtils.show(binding.adPanel.root)
        val pb = binding.adPanel.root.findViewById<ProgressBar>(R.id.pb_progress)
        ViewUtils.show(pb)
        ViewUtils.hide(binding.adPanel.root.findViewById<TextView>(R.id.tv_text2))
        ViewUtils.hide(binding.adPanel.root.findViewById<ImageView>(R.id.ic_btn_reload_ad))
        ViewUtils.hide(binding.adPanel.root.findViewById<LottieAnimationView>(R.id.lottie_finger_guide))
        pb.max = 100
        progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = 3000
            repeatCount = 2
            repeatMode = ValueAnimator.RESTART
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                updateProgress(pb, animation)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    progressAnimator?.removeAllListeners()
                    this@apply.cancel()
                    if (!rewardComplete) showReloadAd(activity, callback)
                }
            })
        }
        progressAnimator?.start()

    }

    private fun startScaleAnimation() {
        scaleAnimation = ScaleAnimation(
            0.97f, 1.01f,
            0.97f, 1.01f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 300
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
        binding.withdrawButton.startAnimation(scaleAnimation)
    }

    private fun onCloseClick(activity: Activity) {
        ViewUtils.hide(this)
        activity.finish()
    }

    private fun processWithdraw(activity: Activity?, adInfo: AdSourceInfo?, callback: ((Boolean) -> Unit)?) {
        AdManager.preload(activity, CipherHelper.decrypt(""))
        if (withdrawSucceeded) {
            activity?.finish()
            // decoded values are not used
            CipherHelper.decrypt("")
            CipherHelper.decrypt("")
            EcpmReporter().report(adInfo, false, CipherHelper.decrypt(""))
        } else {
            taskViewModel.submitReward(adInfo, CipherHelper.decrypt(""), callback = { rewardInfo: RedGroupRewardInfo? ->
                if (rewardInfo != null) {
                    taskViewModel.fetchWithDrawList()
                }
            })
        }
    }

    private fun updateProgress(progressBar: ProgressBar, animation: ValueAnimator) {
        progressBar.progress = animation.animatedValue as Int
    }

    private fun showReloadAd(activity: Activity, callback: ((Boolean) -> Unit)?) {
        ViewUtils.show(binding.adPanel.root)
        ViewUtils.show(binding.adPanel.root.findViewById<TextView>(R.id.tv_text2))
        val reloadBtn: ImageView? = binding.adPanel.root.findViewById<ImageView>(R.id.ic_btn_reload_ad)
        ViewUtils.show(reloadBtn)
        reloadBtn?.setOnClickListener {
            reloadingAd = true
            AdManager.preload(activity, CipherHelper.decrypt(""))
            AdManager.show(activity, object : AdCallback() {
                override fun onAdClicked() { super.onAdClicked() }
                override fun onAdRewarded() {
                    super.onAdRewarded()
                    rewardComplete = true
                    releaseAnimators()
                }
                override fun onAdClosed() {
                    super.onAdClosed()
                    if (rewardComplete) processWithdraw(activity, AdManager.getAdHandler()?.getAdInfo(), callback)
                }
            })
        }
        ViewUtils.hide(binding.adPanel.root.findViewById<ProgressBar>(R.id.pb_progress))
        val fingerGuide = binding.adPanel.root.findViewById<LottieAnimationView>(R.id.lottie_finger_guide)
        ViewUtils.show(fingerGuide)
        fingerGuide.playAnimation()
    }

    private fun releaseAnimators() {
        ViewUtils.show(binding.rewardPanel)
        ViewUtils.hide(binding.adPanel.root)
        cancelGuideAnimator()
        ViewUtils.hide(binding.adPanel.root)
        progressAnimator?.cancel()
        progressAnimator?.removeAllListeners()
    }

    private fun onRewardInfoChanged(activity: Activity, info: RedGroupWithDrawListInfo?) {
        if (info == null) return
        updateRewardText(activity, info, withdrawLevel, resultCallback)
    }

    private fun cancelGuideAnimator() {
        guideAnimator?.cancel()
        guideAnimator = null
    }
}
