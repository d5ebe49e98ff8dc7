package com.renrilin.stepaward.module.compass

import com.renrilin.stepaward.base.fragment.BaseFragment

/** The compass tab's screen (tab 377); the main screen hosts it as a tab fragment. */
class CompassActivity : BaseFragment()
