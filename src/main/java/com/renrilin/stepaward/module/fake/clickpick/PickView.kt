package com.renrilin.stepaward.module.fake.clickpick

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs

/**
 * The click-pick board: red holds the bottom, blue the top, and each tap moves the border one step
 * into the other side. The side that pushes the border to the far edge wins.
 */
class PickView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /** Red's lead in taps, from -STEPS (blue holds the board) to STEPS (red holds it). */
    var lead = 0
        private set
    private val paint = Paint()

    /** Counts one tap for red or blue; true when that tap wins the board. */
    fun tap(red: Boolean): Boolean {
        // At ±STEPS the lead freezes, so a later tap changes nothing yet still returns true.
        if (abs(lead) < STEPS) lead += if (red) 1 else -1
        invalidate()
        return abs(lead) == STEPS
    }

    fun reset() {
        lead = 0
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // With STEPS 10 and height 1000, a lead of 0 gives a border at 500. A lead of 10 gives 0,
        // all red, and -10 gives 1000, all blue.
        val border = height * (STEPS - lead) / (2f * STEPS)
        paint.color = BLUE
        canvas.drawRect(0f, 0f, width.toFloat(), border, paint)
        paint.color = RED
        canvas.drawRect(0f, border, width.toFloat(), height.toFloat(), paint)
    }

    companion object {
        const val STEPS = 10
        private const val RED = 0xFFE53935.toInt()
        private const val BLUE = 0xFF1E88E5.toInt()
    }
}
