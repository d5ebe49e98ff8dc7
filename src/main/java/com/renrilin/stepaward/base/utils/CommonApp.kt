package com.renrilin.stepaward.base.utils

import android.content.Context
import com.blankj.utilcode.util.Utils

/** The running app: its application context (utilcode's, set when the app starts). */
object CommonApp {
    @JvmStatic
    fun app(): CommonApp = this

    /**
     * Usable only after Utils.init, which StepAwardApp.onCreate calls.
     */
    val appContext: Context
        get() = Utils.getApp()
}
