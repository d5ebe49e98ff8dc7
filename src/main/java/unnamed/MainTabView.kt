package unnamed

import com.renrilin.stepaward.base.bean.MainTabBean

/** The main screen as its presenter drives it. */
interface MainTabView {
    fun showTabs(tabs: List<MainTabBean>?, hasCachedTabs: Boolean)

    fun showGuideReward()

    fun showLimitedMode()

    fun showNormalMode()

    fun showFloatWindow(times: Int)

    fun setFloatWindowVisible(visible: Boolean)
}
