package com.renrilin.stepaward.business.redpacakge

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.renrilin.stepaward.business.R
import com.renrilin.stepaward.business.bean.WithDrawProcessBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WithDrawProcessAdapter(private val finishListener: OnFinishListener?) :
    BaseQuickAdapter<WithDrawProcessBean, BaseViewHolder>(R.layout.item_money_withdraw) {

    interface OnFinishListener {
        fun onFinished()
    }

    fun setItems(list: List<WithDrawProcessBean>) {
        this.listLoaded = true
        setNewData(list)
    }


    private var autoAdvance: Boolean = false
    override fun convert(helper: BaseViewHolder, item: WithDrawProcessBean?) {
        bindItem(helper, item)
    }

    private var currentHolder: BaseViewHolder ? = null

    private fun bindItem(viewHolder: BaseViewHolder, item: WithDrawProcessBean ?) {
        currentHolder = viewHolder
        if (item == null) {
            return
        }
        viewHolder.setText(R.id.tv_content, item.getTitle())
        if (!listLoaded) {
            val imageView = viewHolder.getView<ImageView>(R.id.ic_wechat_withdraw)
            val rotateRunnable = createRotateJob(imageView,viewHolder.getAdapterPosition())
            item.setJob(rotateRunnable)

            // The first step starts the chain; each finished step starts the next one
            if (viewHolder.getAdapterPosition() == 0) {
                getData()[viewHolder.getAdapterPosition()].job.run()
            }
        } else {
            if (viewHolder.getAdapterPosition() == 0) {
                viewHolder.setImageResource(R.id.ic_wechat_withdraw, R.drawable.ic_circle_failed)
            }
        }
    }

    private fun createRotateJob(imageView: ImageView, position: Int): Runnable {
        return Runnable {
            val valueAnim = ValueAnimator.ofFloat(0f, 360f)
            valueAnim.repeatMode = (ValueAnimator.RESTART)
            valueAnim.duration = (500)
            valueAnim.repeatCount = (2)
            valueAnim.interpolator = (LinearInterpolator())
            valueAnim.addUpdateListener { imageView.rotation = it.animatedValue as Float }
            valueAnim.addListener(RotateAnimatorListener(this@WithDrawProcessAdapter,imageView,position))
            valueAnim.start()
        }
    }

    internal class RotateAnimatorListener(
        private val withDrawProcessAdapter: WithDrawProcessAdapter,
        private val imageView: ImageView,
        private val position: Int) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            withDrawProcessAdapter.getData()[position].setStatus(WithDrawProcessBean.Status.PROCESSING)
        }

        override fun onAnimationEnd(animation: Animator) {
            val data = withDrawProcessAdapter.getData()
            if (data == null) {
                return
            }
            if (data.isEmpty()) {
                return
            }

            imageView.setImageResource(R.drawable.ic_circle_finished)
            data[position].setStatus(WithDrawProcessBean.Status.DONE)
            val lastOne = data.size - 1 == position

            if (lastOne || withDrawProcessAdapter.autoAdvance) {
                if (withDrawProcessAdapter.autoAdvance) {
                    return
                }
                val listener = withDrawProcessAdapter.finishListener
                if (listener != null) {
                    listener.onFinished()
                }
            } else {
                withDrawProcessAdapter.getData()[position + 1].job.run()
            }
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    private var listLoaded = false

}
