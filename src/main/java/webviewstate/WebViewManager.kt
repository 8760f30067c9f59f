package webviewstate

import android.webkit.WebView

/**
 * Keeps the WebView that a screen currently shows, so its bars can act on it.
 */
class WebViewManager {
    private var current: WebViewState? = null

    fun currentWebView(): WebViewState? = current

    fun show(webView: WebView) {
        // Each call replaces the current state, and the previous WebView is no longer kept.
        current = WebViewState(webView)
    }
}

/** A WebView that a screen shows. */
class WebViewState(val webView: WebView)
