package com.renrilin.stepaward.module.main.bean

import android.content.Context
import com.renrilin.stepaward.R

/** One game length the scoreboard offers: [minutes] as stored, [text] as shown. */
class BasketBallBean(val minutes: String, val text: String) {
    companion object {
        @JvmStatic
        fun getList(context: Context): List<BasketBallBean> =
            context.resources.getStringArray(R.array.basketball_minutes)
                .map { BasketBallBean(it, context.getString(R.string.basketball_minutes_text, it)) }
    }
}
