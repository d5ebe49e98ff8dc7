/*
 * A ConstraintLayout that fills itself with the reward loading layout after XML inflation. It
 * keeps the binding for that layout.
 */
package com.renrilin.stepaward.business.redpacakge.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renrilin.stepaward.business.databinding.LayoutRewardLoadingBinding

class RewardLoadingView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : ConstraintLayout(context, attr) {
    private lateinit var loadingBinding: LayoutRewardLoadingBinding
    override fun onFinishInflate() {
        super.onFinishInflate()
        loadingBinding = LayoutRewardLoadingBinding.inflate(LayoutInflater.from(context), this, true)

        for (i in 0..9) {
        }

    }

    /**
     * Lets a view created in code get its binding, since onFinishInflate does not run for it. Each
     * call appends another copy of the layout to this view and points the binding at the newest
     * one.
     */
    fun inflateBinding() {
        loadingBinding = LayoutRewardLoadingBinding.inflate(LayoutInflater.from(context), this, true)
    }

}
