package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.ActivityUtils
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

object WebViewHook {
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(WebViewAttachCallbacks())
    }

    private fun hookView(view: View) {
        if (view is WebView) {
            val message = "Found WebView: $view"
            // Wrap the current client once so its callbacks are delegated.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (view.webViewClient !is DelegatingWebViewClient) {
                    view.webViewClient = DelegatingWebViewClient(view.webViewClient)
                }
            }
        } else if (view is ViewGroup) {
            val count = view.childCount
            for (index in 0 until count) {
                hookView(view.getChildAt(index))
            }
        }
    }

    // Only a web link to an apk goes out to the system; a link of any other scheme stays with the page.
    private fun isWebLink(url: Uri): Boolean = url.scheme?.lowercase() in listOf("http", "https")

    private class WebViewAttachCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            val content = activity.findViewById<View>(android.R.id.content)
            if (content is ViewGroup) {
                // Hook the WebViews already in the content view.
                hookView(content)
                // Install a layout observer once per content view to hook WebViews added later.
                if (content.tag != null && content.tag is GlobalLayoutHook) {
                    return
                } else {
                    val hook = GlobalLayoutHook(content)
                    content.tag = hook
                    content.viewTreeObserver?.addOnGlobalLayoutListener(hook)
                }
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }
    }

    private class DelegatingWebViewClient(
        private val delegate: WebViewClient?
    ) : WebViewClient() {
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            delegate?.doUpdateVisitedHistory(view, url, isReload)
        }

        override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
            delegate?.onFormResubmission(view, dontResend, resend)
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            delegate?.onLoadResource(view, url)
        }

        @RequiresApi(Build.VERSION_CODES.M)
        override fun onPageCommitVisible(view: WebView?, url: String?) {
            delegate?.onPageCommitVisible(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            delegate?.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            delegate?.onPageStarted(view, url, favicon)
        }

        override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
            delegate?.onReceivedClientCertRequest(view, request)
        }

        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView?, request: WebResourceRequest?, error: WebResourceError?
        ) {
            delegate?.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpAuthRequest(
            view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?
        ) {
            delegate?.onReceivedHttpAuthRequest(view, handler, host, realm)
        }

        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedHttpError(
            view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?
        ) {
            delegate?.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedLoginRequest(
            view: WebView?, realm: String?, account: String?, args: String?
        ) {
            delegate?.onReceivedLoginRequest(view, realm, account, args)
        }

        override fun onReceivedSslError(
            view: WebView?, handler: SslErrorHandler?, error: SslError?
        ) {
            delegate?.onReceivedSslError(view, handler, error)
        }

        @RequiresApi(Build.VERSION_CODES.O)
        override fun onRenderProcessGone(
            view: WebView?, detail: RenderProcessGoneDetail?
        ): Boolean {
            if (view != null) {
                val url = view.url ?: ""
                JSHookAop.loadUrl(view, url)
                view.loadUrl(url)
            }
            delegate?.onRenderProcessGone(view, detail)
            return true
        }

        override fun onSafeBrowsingHit(
            view: WebView?,
            request: WebResourceRequest?,
            threatType: Int,
            callback: SafeBrowsingResponse?
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                delegate?.onSafeBrowsingHit(view, request, threatType, callback)
            }
        }

        override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
            delegate?.onScaleChanged(view, oldScale, newScale)
        }

        override fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) {
            delegate?.onTooManyRedirects(view, cancelMsg, continueMsg)
        }

        override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
            delegate?.onUnhandledKeyEvent(view, event)
        }

        override fun shouldInterceptRequest(
            view: WebView?, request: WebResourceRequest?
        ): WebResourceResponse? {
            return delegate?.shouldInterceptRequest(view, request)
        }

        override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
            return delegate?.shouldOverrideKeyEvent(view, event) ?: return false
        }

        @RequiresApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(
            view: WebView?, request: WebResourceRequest?
        ): Boolean {
            if (request?.url?.toString()?.contains(".apk") == true && isWebLink(request.url)) {
                ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                return true
            }
            return delegate?.shouldOverrideUrlLoading(view, request) ?: return false
        }

        override fun onReceivedError(
            view: WebView?, errorCode: Int, description: String?, failUrl: String?
        ) {
            delegate?.onReceivedError(view, errorCode, description, failUrl)
        }

        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            return delegate?.shouldInterceptRequest(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url?.contains(".apk") == true && isWebLink(Uri.parse(url))) {
                ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                return true
            }
            return delegate?.shouldOverrideUrlLoading(view, url) ?: return false
        }
    }

    private class GlobalLayoutHook(private val content: ViewGroup) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            hookView(content)
        }
    }
}
