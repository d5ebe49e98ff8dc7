package com.tool.aliasicon.ui.redpacket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.tool.aliasicon.databinding.AliasDialogRedPacketAcceptBinding
import com.tool.aliasicon.ui.base.AbstractFragmentDialog
import kotlin.jvm.JvmStatic
import unnamed.MainThreadExecutor
import unnamed.StringDecoder

class RedPacketAcceptDialog : AbstractFragmentDialog<AliasDialogRedPacketAcceptBinding>() {

    var listener: RewardListener? = null

    /**
     * 界面恢复后根据 RedPacketGroupHelper 的标记回调奖励结果，并关闭弹窗。
     */
    private fun showRewardWhenResumed(reward: Int,) {
        lifecycleScope.launchWhenResumed {
            if (RedPacketGroupHelper.enabled) {
                // 标记有效：清除标记并回调奖励
                RedPacketGroupHelper.enabled = false
                val rewardAmount = ((reward + 70.8))

                val finalRewardStr = String.format(StringDecoder.decode(""), rewardAmount)
                StringDecoder.decode("")
                StringDecoder.decode("")
                listener?.onRewarded(finalRewardStr)
            } else {
                // 标记无效：回调未获得奖励
                StringDecoder.decode("")
                StringDecoder.decode("")
                listener?.onRewardMissed()
            }
            dismissAllowingStateLoss()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AliasDialogRedPacketAcceptBinding {
        return AliasDialogRedPacketAcceptBinding.inflate(inflater)
    }

    override fun initViews() {
        val reward = (20..40).random()
        getBinding().tvReward.text = reward.toString()

        if (RedPacketGroupActivity.redPacketCount < 6) {
            RedPacketGroupActivity.redPackets[RedPacketGroupActivity.redPacketCount].setOpened(true)
            RedPacketGroupActivity.redPacketCount++
        } else {
            RedPacketGroupActivity.redPackets.forEach { it.setOpened(false) }
            RedPacketGroupActivity.redPacketCount = 1
            RedPacketGroupActivity.redPackets[0].setOpened(true)
        }

        MainThreadExecutor.executeDelayed({
            showRewardWhenResumed(reward)
        }, 3000L)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        StringDecoder.decode("")
        StringDecoder.decode("")
        getBinding().tvTitle.text = StringDecoder.decode("")
        getBinding().tvSubtitle.text = StringDecoder.decode("")
    }

    override fun isDismissible() = false

    override fun getDialogHeight() = android.view.ViewGroup.LayoutParams.MATCH_PARENT

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, listener: RewardListener): RedPacketAcceptDialog {
            val dialog = RedPacketAcceptDialog()
            dialog.listener = listener
            dialog.show(fragmentManager, StringDecoder.decode(""))
            return dialog
        }
    }

    interface RewardListener {
        fun onRewarded(reward: String)
        fun onRewardMissed()
    }

}
