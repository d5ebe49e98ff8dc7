package com.renrilin.stepaward.base.fragment

import androidx.fragment.app.Fragment

/**
 * Base of the app's tab screens. A screen that loads lazily gets lazyLoad() once, when it first
 * resumes; lazyLoad() hands on to onLazyLoad(). The host asks the shown screen first on back.
 */
abstract class BaseFragment : Fragment() {
    /**
     * Held per instance, so a re-created fragment loads again.
     */
    private var lazyLoaded = false

    open fun shouldLazyLoad(): Boolean = true

    open fun lazyLoad() = onLazyLoad()

    open fun onLazyLoad() {}

    /** True when the screen handled the back key itself. */
    open fun onBackPressed(): Boolean = false

    open fun isSwipeBackEnabled(): Boolean = false

    open fun initTitleBar() {}

    override fun onResume() {
        super.onResume()
        // Checked on every resume. A screen whose shouldLazyLoad is false now can still load on a
        // later resume. The flag is set before lazyLoad, so it stays set even if lazyLoad throws.
        if (!lazyLoaded && shouldLazyLoad()) {
            lazyLoaded = true
            lazyLoad()
        }
    }
}
