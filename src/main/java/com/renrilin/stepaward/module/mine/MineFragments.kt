/*
 * Declares the mine tab's fragment classes as empty BaseFragment subclasses, so each behaves
 * exactly like BaseFragment.
 */
package com.renrilin.stepaward.module.mine

import com.renrilin.stepaward.base.fragment.BaseFragment

/** The "mine" tab's screens, one per app style (tabs 3, 20, 57, 68, 78, 82, 99, 101/165, 102). */
class MineFrag : BaseFragment()

class FakeMineFragment : BaseFragment()

class HappyStepMineFragment : BaseFragment()

class TaurusMineFragment : BaseFragment()

class DropMineFragment : BaseFragment()

class PocketStepMineFragment : BaseFragment()

class SumMoreStepMineFragment : BaseFragment()

class AuroraMineFragment : BaseFragment()

class RainbowMineFragment : BaseFragment()
