package com.renrilin.stepaward.module.fake.clickpick

import com.renrilin.stepaward.base.fragment.BaseFragment

// Placeholder under the first commit's name, so that MainTabPresenter builds while the real
// ClickPickFragment.kt is not yet in the build (issue 5): delete this file when it comes in.
class ClickPickFragment : BaseFragment()
