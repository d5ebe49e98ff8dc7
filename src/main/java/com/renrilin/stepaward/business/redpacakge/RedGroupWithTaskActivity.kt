package com.renrilin.stepaward.business.redpacakge

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.renrilin.stepaward.business.bean.RedGroupWithDrawListInfo
import com.renrilin.stepaward.business.databinding.ActivityRedGroupWithdrawTaskBinding
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import unnamed.ConfigManager
import unnamed.EventReporter
import unnamed.StringDecoder
import unnamed.ViewUtils

/**
 * 红包任务页
 */
class RedGroupWithTaskActivity : AbstractActivity<ActivityRedGroupWithdrawTaskBinding>() {
    companion object {
        /**
         * 开启红包任务页
         */
        @JvmStatic
        fun start(context: Context, withdrawLevel: String) {
            val intent = Intent(context, RedGroupWithTaskActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), withdrawLevel)
            }
            context.startActivity(intent)
        }

        // 转发 withdrawLevel
        private fun RedGroupWithTaskActivity.forwardResultLevel(withdrawLevel: String) =
            setResultLevel(withdrawLevel)

        // 获取viewModel
        private fun RedGroupWithTaskActivity.viewModelOf() = viewModel

        // 检查提现等级
        private fun RedGroupWithTaskActivity.checkWithdrawable(withDrawList: RedGroupWithDrawListInfo) = hasWithdrawLevel(withDrawList)

        // 获取数据绑定
        private fun RedGroupWithTaskActivity.bindingOf() = binding
    }

    /**
     * 启动参数，决定页面的展示方式
     */
    private var withdrawLevel = StringDecoder.decode("")

    /**
     * 记录的提现等级
     */
    private var resultLevel = ""

    /**
     * 记录提现等级并展示新的提现结果
     */
    private fun setResultLevel(withdrawLevel: String) {
        resultLevel = withdrawLevel
        showNewResultView(withdrawLevel)
    }

    /**
     * 判断首个提现配置的等级是否为指定等级
     */
    private fun hasWithdrawLevel(withDrawList: RedGroupWithDrawListInfo): Boolean {
        var withdrawable = false
        try {
            withdrawable = withDrawList.withdrawConfigList[0].withdrawLevel == StringDecoder.decode("")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return withdrawable
    }

    /**
     * 创建viewModel
     */
    private val viewModel: RedGroupTaskViewModel by viewModels()

    /**
     * 监听提现列表信息，按启动参数展示任务进度或提现结果
     */
    fun observeWithdrawInfo() {
        viewModel.fetchWithDrawList { withDrawList ->
            withDrawList?.let { withDrawListInfo ->
                // 根据启动参数选择展示方式
                if (getWithdrawLevel() == StringDecoder.decode("")) {
                    // 展示任务进度
                    bindingOf().taskProgress.showView(this@RedGroupWithTaskActivity, withDrawListInfo) { money, withdrawLevel ->
                        // 满足条件时直接关闭页面
                        if (checkWithdrawable(withDrawListInfo)) {
                            finish()
                            return@showView
                        }

                        // 展示结果布局
                        bindingOf().resultView.bindData(
                            true,
                            this@RedGroupWithTaskActivity,
                            withDrawListInfo,
                            money,
                            withdrawLevel
                        ) { withdraw ->
                            if (withdraw) {
                                forwardResultLevel(withdrawLevel)
                            }
                        }
                    }
                } else if (getWithdrawLevel() == StringDecoder.decode("")) {
                    // 取第一条提现配置
                    val item = withDrawListInfo.withdrawConfigList[0]

                    // 展示结果布局
                    bindingOf().resultView.bindData(
                        false,
                        this@RedGroupWithTaskActivity,
                        withDrawListInfo,
                        item.money.toDouble(),
                        item.withdrawLevel
                    ) { withdraw ->
                        if (withdraw) {
                            forwardResultLevel(item.withdrawLevel)
                        }
                    }
                }
            }
        }
    }

    /**
     * 页面销毁时停止任务进度
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            bindingOf().taskProgress.cancelTimeInterval()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 开始新的提现
     */
    fun showNewResultView(withDrawLevel: String) {
        ConfigManager.getInstance().liveData.observe(this, {
            EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""))
            viewModelOf().withDraw(withDrawLevel) { resultInfo ->
                val hasResult = resultInfo != null
                if (hasResult) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                }
                // 释放进度资源
                ViewUtils.release(bindingOf().taskProgress)
                // 展示提现结果
                bindingOf().newResultView.showResult(this@RedGroupWithTaskActivity, resultInfo?.money ?: 0.0, hasResult)
            }
        }, {
            ToastUtils.showShort(StringDecoder.decode(""))
        })
    }

    /**
     * 重置当前页
     */
    fun resetPage() {
        bindingOf().pageView.setupTips()
    }

    /**
     * 获取启动参数
     */
    fun getWithdrawLevel(): String {
        return withdrawLevel
    }

    /**
     * 创建绑定对象
     */
    override fun inflateBinding(inflater: LayoutInflater): ActivityRedGroupWithdrawTaskBinding = ActivityRedGroupWithdrawTaskBinding.inflate(inflater)

    override fun initView() = Unit

    override fun initData() {
        withdrawLevel = intent.getStringExtra(StringDecoder.decode("")) ?: StringDecoder.decode("")
        observeWithdrawInfo()
    }

}
