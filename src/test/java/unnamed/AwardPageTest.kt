/*
 * Opens the award page through AwardLauncher.showAward from a MainActivity, launches the activity
 * it asks for, and inspects that page's WebView and WebViewClient. The tests cover the loaded
 * address and title, web links to .apk files sent out as VIEW intents, and a reload after the
 * renderer process dies.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import com.renrilin.stepaward.Host
import com.renrilin.stepaward.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AwardPageTest {
    private fun openAwardPage(): WebView {
        // Sets up a MainActivity before showAward; the activity it starts is only recorded, so
        // Host launches it.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        AwardLauncher.showAward()
        val page = Host.start(shadowOf(Host.app).nextStartedActivity)
        // The content's first child is a group with the title TextView at index 0 and the WebView
        // at index 1.
        return (page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1) as WebView
    }

    /**
     * Builds a minimal main-frame GET request with a gesture and no headers, so the request-taking
     * overload of shouldOverrideUrlLoading can be called with a chosen URL.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun awardPageOpensItsAddressUnderItsTitle() {
        val web = openAwardPage()
        // address and title are hidden: they stay as written
        assertEquals(AwardLauncher.configUrl, shadowOf(web).lastLoadedUrl)
        // The TextView just above the WebView shows this exact string.
        assertEquals("H0NO6q9lXdtmOrkgvgjCbQ==", ((web.parent as ViewGroup).getChildAt(0) as TextView).text)
    }

    @Test
    fun webViewHookSendsApkLinksOutAndReloadsAfterARendererCrash() {
        val web = openAwardPage()
        val client = shadowOf(web).webViewClient

        // Returning true means the client took the link, and it goes out as an ACTION_VIEW intent
        // carrying the same URL.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://example.com/app.apk"))
        val download = shadowOf(Host.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertEquals("https://example.com/app.apk", download.dataString)
        // a link that is no web address stays with the page, on either callback
        val saved = "file:///sdcard/Download/app.apk"
        assertFalse(client.shouldOverrideUrlLoading(web, saved))
        assertFalse(client.shouldOverrideUrlLoading(web, request(saved)))
        // Neither file link started an activity.
        assertNull(shadowOf(Host.app).nextStartedActivity)

        // Gives the page a history URL that the reload after the crash must use again.
        web.loadDataWithBaseURL(null, "<p>award</p>", "text/html", null, "https://example.com/award")
        // Passing null for the crash detail still returns true, and the last URL loaded again.
        assertTrue("the crash is handled", client.onRenderProcessGone(web, null))
        assertEquals("https://example.com/award", shadowOf(web).lastLoadedUrl)
    }
}
