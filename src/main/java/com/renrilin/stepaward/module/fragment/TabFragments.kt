package com.renrilin.stepaward.module.fragment

import com.renrilin.stepaward.base.fragment.BaseFragment

/** An empty tab (tabs 5 and 6, and the style tabs). */
class EmptyFragment : BaseFragment()

/** The step tab's screen (tab 7). */
class StepFragment : BaseFragment()
