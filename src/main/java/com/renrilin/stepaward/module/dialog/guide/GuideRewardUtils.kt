package com.renrilin.stepaward.module.dialog.guide

import unnamed.KvStore

/** The new user's guide reward. */
object GuideRewardUtils {
    /**
     * This is false until the flag is stored; reading it never writes it.
     */
    @JvmStatic
    fun isFinishGuide(): Boolean = KvStore.getBool("guide_reward_finished", false)
}
