package com.renrilin.stepaward.business.redpacakge.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.renrilin.stepaward.business.databinding.LayoutRedGroupWithdrawTaskBinding
import kotlin.jvm.JvmOverloads

class RedGroupTaskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {
    private lateinit var binding: LayoutRedGroupWithdrawTaskBinding
    private var scaleAnimation: ScaleAnimation? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scaleAnimation?.cancel()
        scaleAnimation = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = LayoutRedGroupWithdrawTaskBinding.inflate(LayoutInflater.from(context), this, true)
    }


}
