package com.renrilin.stepaward.module.main.bean

import android.content.Context
import com.renrilin.stepaward.R

/** One invitation-card template; [url] is what the image loader loads. */
class InvitationCardBean(val url: String) {
    companion object {
        private val cards = intArrayOf(
            R.drawable.invitation_card_1, R.drawable.invitation_card_2,
            R.drawable.invitation_card_3, R.drawable.invitation_card_4
        )

        /** The templates the app ships, as resource urls. */
        @JvmStatic
        fun getList(context: Context): List<InvitationCardBean> =
            cards.map { InvitationCardBean("android.resource://${context.packageName}/$it") }
    }
}
