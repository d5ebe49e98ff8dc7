package com.renrilin.stepaward.business.redpacakge.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrilin.stepaward.business.bean.WithDrawProcessBean
import com.renrilin.stepaward.business.databinding.LayoutRedGroupWithdrawResultDialogBinding
import com.renrilin.stepaward.business.redpacakge.WithDrawProcessAdapter
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler
import kotlin.jvm.JvmOverloads
import unnamed.AdCallbackBase
import unnamed.AdContainer
import unnamed.EventReporter
import unnamed.StringDecoder
import unnamed.ViewUtils

class NewRedGroupWithDrawResultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {
    private lateinit var binding: LayoutRedGroupWithdrawResultDialogBinding
    private var adapter: WithDrawProcessAdapter? = null
    private var adHandler: XYAdHandler? = null


    private fun loadAd(activity: Activity) {
        val xyAdContainer = AdContainer()
        xyAdContainer.setContainer(binding.adContainer)

        val xyAdRequest = XYAdRequest(StringDecoder.decode(""))
        adHandler =
            XYAdHandler(activity, xyAdRequest, xyAdContainer, object : AdCallbackBase() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    adHandler?.show(activity)
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                }
            })
        adHandler?.load()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = LayoutRedGroupWithdrawResultDialogBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun showResult(activity: Activity, amount: Double, showList: Boolean) {
        ViewUtils.setup(this)
        loadAd(activity)
        binding.tvAmount.setText(amount.toString())
        val list = mutableListOf<WithDrawProcessBean>()
        list.add(WithDrawProcessBean(StringDecoder.decode("")))
        list.add(WithDrawProcessBean(StringDecoder.decode("")))
        list.add(WithDrawProcessBean(StringDecoder.decode("")))
        val resultList = mutableListOf<WithDrawProcessBean>()
        resultList.add(WithDrawProcessBean(StringDecoder.decode("")))
        binding.tvTitle.setText(StringDecoder.decode(""))
        adapter = WithDrawProcessAdapter(DefaultFinishListener())
        binding.rvProcess.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@NewRedGroupWithDrawResultView.adapter
        }

        if (showList) {
            EventReporter.report(StringDecoder.decode(""),
                StringDecoder.decode(""))
            adapter?.setNewData(list)
        } else {
            EventReporter.report(StringDecoder.decode(""),
                StringDecoder.decode(""))
            adapter?.setItems(resultList)
        }

        binding.btnClose.setOnClickListener {
            ViewUtils.cleanup(this)
            activity.finish()
        }

        binding.btnConfirm.setOnClickListener {
            ViewUtils.cleanup(this)
            activity.finish()
        }
    }

    class DefaultFinishListener  : WithDrawProcessAdapter.OnFinishListener {
        override fun onFinished() {

        }
    }


}
