package com.renrilin.stepaward.business.web

import com.renrilin.stepaward.base.fragment.BaseFragment

/** The web tab's screen. */
class SceneSdkWebFragment : BaseFragment()
