package com.renrilin.stepaward.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.BarUtils

/** An empty view as tall as the status bar, which keeps a full-screen page's content below it. */
class FakeStatusBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height ignores the parent's spec and is always the status bar's. The width is
        // whatever the parent offers.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), BarUtils.getStatusBarHeight())
    }
}
