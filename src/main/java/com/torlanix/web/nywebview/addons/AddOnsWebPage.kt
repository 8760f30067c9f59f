/*
 * Supplies the UI that the two add-ons screens share: a top bar with only a back icon, and a
 * full-size WebView beneath it. The back icon runs whatever callback the screen passes. In these
 * screens that callback sends an event into the screen's event channel, and AddOnsWebPage collects
 * the channel's filtered flow. The WebView is stored in Compose state once its factory runs, so
 * each collected click can check the WebView's history.
 */
package com.torlanix.web.nywebview.addons

import android.annotation.SuppressLint
import android.app.Activity
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.torlanix.web.R
import kotlinx.coroutines.flow.Flow

/** The add-ons screens' top bar: the back navigation icon. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AddOnsWebTopBar(onNavigationIconClick: () -> Unit) {
    // The title is empty on purpose, so the bar shows only the navigation icon.
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onNavigationIconClick) {
                // The content description comes from the action_back string resource, so screen
                // readers announce the button.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_back))
            }
        },
    )
}

/**
 * The add-ons screens' content, below the top bar: a WebView that loads url. Each of backClicks goes
 * back in the WebView's history or, with none, closes the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun AddOnsWebPage(activity: Activity, url: String, backClicks: Flow<Any?>) {
    // This stays null until the AndroidView factory below sets it. A click that arrives before
    // then finishes the activity.
    var webView by remember { mutableStateOf<WebView?>(null) }
    // The effect is keyed on the activity, so collection starts once and restarts only for a
    // different activity. It is cancelled when the page leaves composition.
    LaunchedEffect(activity) {
        backClicks.collect {
            val view = webView
            // One back click steps back one page while history remains. Only a click with no
            // history left closes the screen.
            if (view != null && view.canGoBack()) view.goBack() else activity.finish()
        }
    }
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // A plain WebViewClient keeps links loading inside this WebView instead of passing
                // them to another app.
                webViewClient = WebViewClient()
                settings.javaScriptEnabled = true
                // The factory runs once, so a later change to url does not reload the page.
                loadUrl(url)
                webView = this
            }
        },
        modifier = Modifier.fillMaxSize().padding(top = TopAppBarDefaults.TopAppBarExpandedHeight),
    )
}
