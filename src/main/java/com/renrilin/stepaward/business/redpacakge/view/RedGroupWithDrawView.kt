package com.renrilin.stepaward.business.redpacakge.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renrilin.stepaward.base.utils.ktx.intervalTimer
import com.renrilin.stepaward.business.R
import com.renrilin.stepaward.business.bean.RedGroupWithDrawListInfo
import com.renrilin.stepaward.business.databinding.LayoutRedGroupWithdrawListBinding
import com.renrilin.stepaward.business.redpacakge.RedGroupTaskViewModel
import com.renrilin.stepaward.business.redpacakge.RedGroupWithTaskActivity
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.layout.ShapeRelativeLayout
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import unnamed.AdCallback
import unnamed.AdContainer
import unnamed.EcpmReporter
import unnamed.AdManager
import unnamed.AdSourceInfo
import unnamed.MainThreadExecutor
import unnamed.CipherHelper
import unnamed.DensityUtils
import unnamed.EventReporter
import unnamed.IntentExtraHelper
import unnamed.TimeFormatter
import unnamed.ViewUtils

class RedGroupWithDrawView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val TAG: String = CipherHelper.decode("")

    private lateinit var binding: LayoutRedGroupWithdrawListBinding

    private var shown = false
    private val taskViewModel: RedGroupTaskViewModel =
            ViewModelProvider(context as ViewModelStoreOwner).get(RedGroupTaskViewModel::class.java)
    private var withdrawConfigList: List<RedGroupWithDrawListInfo.WithdrawConfigListBean> = ArrayList()

    private var selectedIndex = 0

    private val adapter =
            object : BaseQuickAdapter<RedGroupWithDrawListInfo.WithdrawConfigListBean, BaseViewHolder>(R.layout.item_red_group_withdraw_level) {
                private var changed = false
                private var lastSelected = 0
                fun selectItem(position: Int) {
                    changed = false
                    mData.forEachIndexed { index, item ->
                        item.isSelected = false
                        if (position == index) {
                            item.isSelected = true
                            lastSelected = index
                            selectedIndex = index
                        }
                    }
                    notifyDataSetChanged()
                }

                override fun convert(helper: BaseViewHolder, item: com.renrilin.stepaward.business.bean.RedGroupWithDrawListInfo.WithdrawConfigListBean?) {

                    bindItem(helper, item)
                }

                private fun bindItem(helper: BaseViewHolder, item: com.renrilin.stepaward.business.bean.RedGroupWithDrawListInfo.WithdrawConfigListBean?) {
                    item ?: return
                    val rlUnselected = helper.getView<ShapeRelativeLayout>(R.id.rl_unselected)
                    if (item.money == 0.15) {

                        if (item.withdrawLevel == CipherHelper.decode("")) {
                            helper.setGone(R.id.item_iv_tag, true)
                            helper.setText(R.id.item_tv_money, CipherHelper.decode(""))
                            helper.setText(R.id.item_tv_money2, CipherHelper.decode(""))
                            rlUnselected.alpha = 1f
                        } else if (item.withdrawLevel == CipherHelper.decode("")) {
                            helper.setGone(R.id.item_iv_tag, true)
                            helper.setText(R.id.item_tv_money, CipherHelper.decode(""))
                            helper.setText(R.id.item_tv_money2, CipherHelper.decode(""))
                            rlUnselected.alpha = 1f
                        } else {
                            helper.setGone(R.id.item_iv_tag, false)
                            helper.setText(R.id.item_tv_money, CipherHelper.decode(""))
                            helper.setText(R.id.item_tv_money2, CipherHelper.decode(""))
                            rlUnselected.alpha = 0.5f
                        }
                        helper.setGone(R.id.item_iv_tag1, true)
                    } else {
                        rlUnselected.alpha = 1f
                        helper.setGone(R.id.item_iv_tag1, false)
                        helper.setText(R.id.item_tv_money, "${item.money.toInt()}元")
                        helper.setText(R.id.item_tv_money2, "${item.money.toInt()}元")
                        helper.setGone(R.id.item_iv_tag, false)
                    }


                    if (item.isSelected) {
                        helper.setGone(R.id.rl_selected, true)
                        helper.setGone(R.id.rl_unselected, false)
                    } else {
                        helper.setGone(R.id.rl_selected, false)
                        helper.setGone(R.id.rl_unselected, true)
                    }

                }
            }


    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = LayoutRedGroupWithdrawListBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var adHandler: XYAdHandler? = null
    private var reloadingAd = false

    private fun showReloadAd(activity: Activity, callback: ((Boolean) -> Unit)?) {

        ViewUtils.show(binding.layoutTop.root)
        val pbProgress = binding.layoutTop.root.findViewById<ProgressBar>(R.id.pb_progress)
        val tvText2 = binding.layoutTop.root.findViewById<TextView>(R.id.tv_text2)
        val btnReloadAd = binding.layoutTop.root.findViewById<ImageView>(R.id.ic_btn_reload_ad)
        val lottieFingerGuide = binding.layoutTop.root.findViewById<LottieAnimationView>(R.id.lottie_finger_guide)

        ViewUtils.show(tvText2)
        ViewUtils.show(btnReloadAd)
        btnReloadAd?.setOnClickListener {
            reloadingAd = true
            AdManager.preload(activity, CipherHelper.decode(""))
            AdManager.show(activity, object : AdCallback() {

                override fun onAdClicked() {
                    super.onAdClicked()
                }

                override fun onAdRewarded() {
                    super.onAdRewarded()
                }
            })

        }
        ViewUtils.hide(pbProgress)
        ViewUtils.show(lottieFingerGuide)
        lottieFingerGuide.playAnimation()
    }


    private fun exitAndRecord(activity: Activity?, adSourceInfo: AdSourceInfo?, callback: ((Boolean) -> Unit)?) {
        AdManager.preload(activity, CipherHelper.decode(""))
        EcpmReporter().report(adSourceInfo, false, CipherHelper.decode(""))
        activity?.finish()
    }

    fun finishWithAd(activity: Activity) {
        EcpmReporter().report(this.adHandler?.getAdInfo(), false, CipherHelper.decode(""))
        ViewUtils.hide(this@RedGroupWithDrawView)
        activity.finish()
    }


    fun showView(activity: Activity, redGroupWithDrawListInfo: RedGroupWithDrawListInfo, onConfirm: (Double, String) -> Unit) {
        this.withdrawConfigList = redGroupWithDrawListInfo.withdrawConfigList
        if (shown) {
            return
        }
        shown = true
        observeViewModel(activity)
        ViewUtils.show(this)
        EventReporter.report(CipherHelper.decode(""), CipherHelper.decode(""))
        binding.tvTips.text = CipherHelper.decode("")
        binding.tvSubtitle.text = CipherHelper.decode("")
        binding.tvNote.text = CipherHelper.decode("")

        binding.layoutTop.root.findViewById<TextView>(R.id.tv_text).text = CipherHelper.decode("")

        binding.btnOpen.setOnClickListener {
            if (activity is RedGroupWithTaskActivity) {
                activity.resetPage()
            }
        }
        binding.rvList.layoutManager = GridLayoutManager(binding.rvList.context, 2, RecyclerView.VERTICAL, false)
        binding.rvList.adapter = adapter

        binding.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                val size = parent.adapter?.itemCount ?: return

                if (position % 2 == 0) {
                    outRect.set(0, DensityUtils.dp(5), DensityUtils.dp(6), 0)
                } else {
                    outRect.set(0, DensityUtils.dp(5), 0, 0)
                }
            }
        })

        binding.btnConfirm.setOnClickListener { view ->
            EventReporter.report(CipherHelper.decode(""), CipherHelper.decode(""))
            try {
                val item = this.withdrawConfigList[selectedIndex] ?: return@setOnClickListener
                ViewUtils.hide(this)
                onConfirm(item.money, item.withdrawLevel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        adapter.setOnItemClickListener { _, _, position ->
            val withdrawLevelLast = CipherHelper.decode("")
            if (withdrawLevelLast == adapter.getItem(position)?.withdrawLevel) {
                Toast.makeText(context, CipherHelper.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnItemClickListener
            }
            adapter.selectItem(position)
            val money = adapter.data[position].money
            if (money > 1) {
                binding.ivBanner.setImageResource(R.drawable.withdraw_buzu)
                binding.ivTips.setImageResource(R.drawable.withdraw_tips2)
                binding.tvTips.text = CipherHelper.decode("")
            } else {
                binding.ivBanner.setImageResource(R.drawable.withdraw_5min)
                binding.ivTips.setImageResource(R.drawable.withdraw_tips)
                binding.tvTips.text = CipherHelper.decode("")
            }
            updateWithdrawViews(activity, redGroupWithDrawListInfo, "", null)
        }
        binding.btnWithdraw.setOnClickListener { view ->
            val item = withdrawConfigList[selectedIndex]
            if (item.money > 1.0) {
                EventReporter.report(CipherHelper.decode(""), CipherHelper.decode(""))
                loadAd(activity, CipherHelper.decode(""))
            } else {

                EventReporter.report(CipherHelper.decode(""), CipherHelper.decode(""))
                if (redGroupWithDrawListInfo.rewardTotalCount.toInt() < redGroupWithDrawListInfo.withdrawRewardLimit.toInt()) {
                    startProgressAnimation(activity, null)

                    AdManager.show(activity, object : AdCallback() {

                        override fun onVideoComplete() {
                            super.onVideoComplete()
                        }

                        override fun onAdFailed(msg: String?) {
                            super.onAdFailed(msg)
                        }

                        override fun onAdRewarded() {
                            super.onAdRewarded()
                            this@RedGroupWithDrawView.progressDone = true
                            cancelAnimators()


                        }

                        override fun onAdClosed() {
                            super.onAdClosed()
                            exitAndRecord(activity, AdManager.getAdHandler()?.getAdInfo(), null)


                        }

                        override fun onAdLoaded() {
                            super.onAdLoaded()

                            this@RedGroupWithDrawView.progressDone = true
                        }
                    })
                } else {
                    (activity as? RedGroupWithTaskActivity)?.showNewResultView(item.withdrawLevel)
                }
            }

        }

        AdManager.preload(activity, CipherHelper.decode(""))
    }


    private var timeIntervalStarted = false

    private fun startTimeInterval() {
        if (timeIntervalStarted) {
            return
        }
        timeIntervalStarted = true
        IntRange(6, 15).random(Random.Default)
        timeIntervalJob?.cancel()
        timeIntervalJob = intervalTimer(300, {
            MainThreadExecutor.execute {
                binding.tvTimer.text = TimeFormatter.format(it, false)
            }
        }, {

        }, Dispatchers.Main)
    }

    private var timeIntervalJob: Job? = null
    fun cancelTimeInterval() {
        timeIntervalJob?.cancel()
    }

    private fun updateWithdrawViews(activity: Activity, info: RedGroupWithDrawListInfo, withdrawLevel: String, callback: ((Boolean) -> Unit)?) {
        try {
            val item = info.withdrawConfigList[selectedIndex]
            if (selectedIndex == 0) {
                startTimeInterval()
                binding.pbProgress.max = info.withdrawRewardLimit.toInt()
                binding.pbProgress.progress = info.rewardTotalCount.toInt()
                SpanUtils.with(binding.tvSpan)
                        .append(info.rewardTotalCount.toString())
                        .setForegroundColor(Color.parseColor(CipherHelper.decode("")))
                        .append(CipherHelper.decode("") + info.withdrawRewardLimit)
                        .setForegroundColor(Color.parseColor(CipherHelper.decode(""))).create()

                binding.tvTitle.text = CipherHelper.decode("")
                ViewUtils.show(binding.tvTimer)
                ViewUtils.hide(binding.layoutCoin)
                binding.ivBanner.setImageResource(R.drawable.withdraw_5min)
                binding.ivTips.setImageResource(R.drawable.withdraw_tips)
                binding.tvTips.text = CipherHelper.decode("")
            } else {

                binding.tvTitle.text = CipherHelper.decode("")
                binding.pbProgress.max = item.money.toInt()
                binding.pbProgress.progress = info.coinInfo.cash.toInt()
                SpanUtils.with(binding.tvSpan)
                        .append(info.coinInfo.cash.toString())
                        .setForegroundColor(Color.parseColor(CipherHelper.decode("")))
                        .append(CipherHelper.decode("") + item.money.toInt())
                        .setForegroundColor(Color.parseColor(CipherHelper.decode("")))
                        .create()
                ViewUtils.hide(binding.tvTimer)
                ViewUtils.show(binding.layoutCoin)
                binding.ivBanner.setImageResource(R.drawable.withdraw_buzu)
                binding.ivTips.setImageResource(R.drawable.withdraw_tips2)
                binding.tvTips.text = CipherHelper.decode("")

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private var valueAnimator: ValueAnimator? = null
    private var objectAnimator: ObjectAnimator? = null
    private var progressDone = false
    private fun startProgressAnimation(activity: Activity, callback: ((Boolean) -> Unit)?) {
        ViewUtils.show(binding.layoutTop.root)
        val pbProgress = binding.layoutTop.root.findViewById<ProgressBar>(R.id.pb_progress)
        ViewUtils.show(pbProgress)
        ViewUtils.hide(binding.layoutTop.root.findViewById<TextView>(R.id.tv_text2))
        ViewUtils.hide(binding.layoutTop.root.findViewById<ImageView>(R.id.ic_btn_reload_ad))
        ViewUtils.hide(binding.layoutTop.root.findViewById<LottieAnimationView>(R.id.lottie_finger_guide))

        pbProgress.max = 100
        valueAnimator = ValueAnimator.ofInt(0, 100)
        valueAnimator?.duration = 3000
        valueAnimator?.repeatCount = 2
        valueAnimator?.repeatMode = ValueAnimator.RESTART

        valueAnimator?.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator?.addUpdateListener {
            pbProgress.progress = it.animatedValue as Int
        }
        val animator = valueAnimator
        valueAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                valueAnimator?.removeAllListeners()
                animator?.cancel()
                // Without a reward by the end of the animation, offer a manual reload instead
                if (!progressDone) {
                    showReloadAd(activity, callback)
                }
            }
        })

        valueAnimator?.start()
    }

    private fun cancelAnimators() {
        ViewUtils.hide(binding.layoutTop.root)
        objectAnimator?.cancel()
        objectAnimator = null
        ViewUtils.hide(binding.layoutTop.root)

        valueAnimator?.cancel()
        valueAnimator?.removeAllListeners()
    }

    private fun observeViewModel(activity: Activity) {
        IntentExtraHelper.getLifecycleOwner(activity)?.let {
            taskViewModel.withDrawList.observe(it, Observer { info ->
                info ?: return@Observer
                withdrawConfigList = info.withdrawConfigList
                try {
                    val item = info.withdrawConfigList[0]
                    val withdrawLevel = CipherHelper.decode("")
                    if (withdrawLevel != item.withdrawLevel) {
                        info.withdrawConfigList.forEachIndexed { index, item ->
                            item.isSelected = index == 0
                        }
                    } else {
                        info.withdrawConfigList.forEachIndexed { index, item ->
                            item.isSelected = index == 1
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                adapter.setNewData(info.withdrawConfigList)
                info.withdrawConfigList.forEachIndexed { index, item ->
                    if (item.isSelected) {
                        selectedIndex = index
                    }
                }
                updateWithdrawViews(activity, info, "", null)
                binding.tvCash.text = "${info.coinInfo.cash}元"
            })
        }
    }

    fun loadAd(activity: Activity, adPosition: String) {
        val adContainer = AdContainer()
        val adRequest = XYAdRequest(adPosition)
        val rootView = activity.window.decorView as FrameLayout
        val loadingView = RewardLoadingView(activity)

        MainThreadExecutor.execute {
            addLoadingView(loadingView, rootView)
        }
        val adHandler = XYAdHandler(activity, adRequest, adContainer, object : AdCallback() {


            override fun onAdShown() {
                super.onAdShown()
            }

            override fun onAdPreloaded() {
                super.onAdPreloaded()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                MainThreadExecutor.execute {
                    removeLoadingView(rootView, loadingView)
                    this@RedGroupWithDrawView.adHandler?.show(activity)
                }
            }

            override fun onVideoComplete() {
                super.onVideoComplete()
                finishWithAd(activity)
            }

            override fun onAdFailed(msg: String?) {
                super.onAdFailed(msg)
                MainThreadExecutor.execute {
                    removeLoadingView(rootView, loadingView)
                    finishWithAd(activity)
                }
            }

            override fun onAdDismissed() {
                super.onAdDismissed()
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                finishWithAd(activity)
            }

            override fun onSkippedVideo() {
                super.onSkippedVideo()
            }

            override fun onAdRewarded() {
                super.onAdRewarded()
            }
        })
        this.adHandler = adHandler
        adHandler.load()
        MainThreadExecutor.executeDelayed({
            removeLoadingView(rootView, loadingView)
        }, 5000)
    }

    companion object {

        @JvmStatic
        private fun removeLoadingView(
            rootView: FrameLayout,
            loadingView: RewardLoadingView
        ) {
            rootView.removeView(loadingView)
        }

        @JvmStatic
        private fun addLoadingView(
            loadingView: RewardLoadingView,
            rootView: FrameLayout
        ) {
            loadingView.inflateBinding()
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).also {
                it.gravity = Gravity.CENTER
            }
            loadingView.layoutParams = layoutParams
            rootView.addView(loadingView)
        }
    }

}
