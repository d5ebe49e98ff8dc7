package com.renrilin.stepaward.base.activity

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Base of the app's MVP pages: ARouter fills the page's @Autowired extras, the page's layout becomes the
 * content (under a transparent status bar when the page says it is immersive), then the presenter is created and
 * the views initialized.
 */
abstract class BaseSimpleActivity : AppCompatActivity() {
    @JvmField
    var presenter: Any? = null

    abstract fun getLayoutId(): Int

    abstract fun createPresenter(): Any?

    open fun initView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injecting first means the @Autowired fields are set before createPresenter and initView
        // read them.
        ARouter.getInstance().inject(this)
        if (isImmersive()) {
            // Content then draws under the status bar, and the page's layout has to leave room for
            // it.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = Color.TRANSPARENT
        }
        setContentView(getLayoutId())
        // Created after setContentView and before initView, so initView can use both the views and
        // the presenter.
        presenter = createPresenter()
        initView()
    }
}
