/*
 * Hosts the main screen's tabs as the view side of MainTabPresenter. Once started, the presenter
 * calls showTabs with the tab list. The activity then gets one fragment per tab from the
 * presenter, builds a bar item for each tab and shows the home tab. A tap either goes to the
 * presenter's style handling or swaps the container's fragment, and the presenter hears about
 * every selection.
 */
package com.renrilin.stepaward.module.main

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.renrilin.stepaward.R
import com.renrilin.stepaward.base.bean.MainTabBean
import com.renrilin.stepaward.base.fragment.BaseFragment
import unnamed.MainTabPresenter
import unnamed.MainTabView

/**
 * The main screen: the tab container above the tab bar. MainTabPresenter loads the tabs and maps each
 * to its fragment; a tap on a tab shows that fragment in the container.
 */
class MainActivity : AppCompatActivity(), MainTabView {
    private lateinit var presenter: MainTabPresenter
    private var tabs: List<MainTabBean> = emptyList()
    /**
     * Parallel to tabs by index: fragments[i] is shown when bar item i is tapped.
     */
    private var fragments: List<Fragment> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        presenter = MainTabPresenter(this, this)
        presenter.start()
        presenter.refreshLoginView()
        presenter.fetchGuideReward()
    }

    override fun showTabs(tabs: List<MainTabBean>?, hasCachedTabs: Boolean) {
        // A null fragment list leaves the previous tabs and bar as they were; otherwise tabs must
        // be non-null, or the next line throws.
        fragments = presenter.createTabFragments(tabs) ?: return
        this.tabs = tabs!!
        val bar = findViewById<LinearLayout>(R.id.main_tab_bar)
        // Cleared first so that a second showTabs call rebuilds the bar instead of adding the
        // items twice.
        bar.removeAllViews()
        tabs.forEachIndexed { index, tab ->
            val item = TextView(this)
            item.text = tab.title
            item.gravity = Gravity.CENTER
            item.setTextColor(ContextCompat.getColorStateList(this, R.color.main_tab_text))
            // A true result from handleStyleTab means the presenter has dealt with the tap, so no
            // fragment is swapped in.
            item.setOnClickListener { if (!presenter.handleStyleTab(tab, this)) selectTab(index) }
            // Zero width with weight 1 gives every tab an equal share of the bar.
            bar.addView(item, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
        selectTab(presenter.homeTabIndex)
    }

    private fun selectTab(index: Int) {
        // An index with no fragment, such as -1 or one past the end, is ignored.
        val fragment = fragments.getOrNull(index) ?: return
        supportFragmentManager.beginTransaction().replace(R.id.main_container, fragment).commit()
        val bar = findViewById<LinearLayout>(R.id.main_tab_bar)
        for (i in 0 until bar.childCount) bar.getChildAt(i).isSelected = i == index
        presenter.onTabSelected(index)
        // Assumes tabs has an entry for every valid fragment index.
        presenter.checkPopupFor(tabs[index].title)
    }

    override fun showGuideReward() {
        findViewById<View>(R.id.main_guide_reward).visibility = View.VISIBLE
    }

    /** Limited mode hides the reward features: the guide reward and the float window. */
    override fun showLimitedMode() {
        findViewById<View>(R.id.main_guide_reward).visibility = View.GONE
        setFloatWindowVisible(false)
    }

    /** Normal mode shows the reward features as the presenter asks for them. */
    override fun showNormalMode() {}

    override fun showFloatWindow(times: Int) {
        findViewById<TextView>(R.id.main_float_window).text = times.toString()
        setFloatWindowVisible(true)
    }

    override fun setFloatWindowVisible(visible: Boolean) {
        findViewById<View>(R.id.main_float_window).visibility = if (visible) View.VISIBLE else View.GONE
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The fragment in the container gets the back press first, and a true result from it
        // consumes the press.
        if ((supportFragmentManager.findFragmentById(R.id.main_container) as? BaseFragment)?.onBackPressed() == true) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        presenter.destroyed = true
        super.onDestroy()
    }
}
