package com.renrilin.stepaward.module.fuli.fragment

import com.renrilin.stepaward.base.fragment.BaseFragment

/** The welfare tab's screen (tab 0). */
class FuLiFragment : BaseFragment()

/** The dynamic welfare tab's screen (tabs 31, 539, 540). */
class DynamicFuLiFragment : BaseFragment()
