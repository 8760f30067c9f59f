package webhelper

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Sets WebViews up for the app's pages.
 */
class WebHelper {
    /**
     * JavaScript and DOM storage on, userAgentType added to the user agent, pages opening inside the
     * WebView, and onProgress told how far a page has loaded, from 0 when it starts to 100.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setUp(webView: WebView, userAgentType: String, onProgress: (Int) -> Unit) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Appended with a space to the current agent, so calling setUp twice on one WebView adds
        // the type twice.
        webView.settings.userAgentString = "${webView.settings.userAgentString} $userAgentType"
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) = onProgress(newProgress)
        }
        // Replaces any WebViewClient set earlier, which also keeps page loads inside this WebView.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) = onProgress(0)

            override fun onPageFinished(view: WebView, url: String?) = onProgress(100)
        }
    }
}
