package com.torlanix.web.nywebview.livebuy

import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import webhelper.WebHelper
import webviewstate.WebViewManager

/**
 * The live-buy page: a WebView, set up by the web helper with userAgentLiveBuyTypeValue in its user
 * agent, that loads urlLoad and becomes webViewManager's current WebView; a progress bar shows how far
 * a page has loaded, until it has. Back presses reach the WebView's history through onBackPressedCallback, which the
 * activity registers.
 */
@Composable
internal fun LiveBuyWebActivityContent(
    modifier: Modifier,
    webViewManager: WebViewManager,
    lazyWebHelper: Lazy<WebHelper>,
    onBackPressedCallback: OnBackPressedCallback,
    loadingProgressContainerTestTag: String,
    nyWebViewTestTag: String,
    userAgentLiveBuyTypeValue: String,
    urlLoad: String,
) {
    // Runs 0 to 100, as the web helper reports it. It starts at 0, so the bar shows before the
    // first page starts.
    var progress by remember { mutableIntStateOf(0) }
    Box(modifier = modifier) {
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // Set up before loadUrl, so the user agent and the progress callbacks already
                    // apply to the first page.
                    lazyWebHelper.value.setUp(this, userAgentLiveBuyTypeValue) { progress = it }
                    // Made current before loading, so the bars can act on this WebView from the
                    // start.
                    webViewManager.show(this)
                    loadUrl(urlLoad)
                }
            },
            modifier = Modifier.fillMaxSize().testTag(nyWebViewTestTag),
        )
        // Hidden once progress reaches 100. It shows again when the next page starts at 0.
        if (progress < 100) {
            Box(modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter).testTag(loadingProgressContainerTestTag)) {
                LinearProgressIndicator(progress = { progress / 100f }, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
