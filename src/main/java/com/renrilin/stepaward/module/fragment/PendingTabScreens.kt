package com.renrilin.stepaward.module.fragment

import com.renrilin.stepaward.base.fragment.BaseFragment

// Placeholders under the first commit's names, so that MainTabPresenter builds while the real
// InvitationCardFragment.kt and BasketballScoreboardFragment.kt are not yet in the build (issue 5):
// delete this file when they come in.
class InvitationCardFragment : BaseFragment()

class BasketballScoreboardFragment : BaseFragment()
