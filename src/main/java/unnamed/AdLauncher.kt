package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.Utils

/** Opens the app's web pages in their own screen. */
object AdLauncher {
    /** Opens [url], a page that is no ad, over [activity] (or as a new task when none is in front). */
    fun notAd(activity: Activity?, url: String, fullScreen: Boolean, showTitle: Boolean, title: String) {
        // Without an activity the application context starts the page, which then needs
        // FLAG_ACTIVITY_NEW_TASK.
        val intent = Intent(activity ?: Utils.getApp(), WebPageActivity::class.java)
            .putExtra(WebPageActivity.EXTRA_URL, url)
            .putExtra(WebPageActivity.EXTRA_FULL_SCREEN, fullScreen)
            .putExtra(WebPageActivity.EXTRA_TITLE, if (showTitle) title else null)
        if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        (activity ?: Utils.getApp()).startActivity(intent)
    }
}

/** A web page, under its title when it has one. */
class WebPageActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra(EXTRA_FULL_SCREEN, false)) {
            // Set before setContentView, so the page opens without the status bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        val page = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        intent.getStringExtra(EXTRA_TITLE)?.let {
            page.addView(TextView(this).apply { text = it; textSize = 18f; setPadding(32, 24, 32, 24) })
        }
        val web = WebView(this)
        web.settings.javaScriptEnabled = true
        // Height 0 with weight 1 gives the web view all the space under the title.
        page.addView(web, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(page)
        web.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_FULL_SCREEN = "full_screen"
        const val EXTRA_TITLE = "title"
    }
}
