/*
 * Shows a live-buy web page inside a Compose Scaffold. The top bar has a centred logo, a back
 * button and a reload button, and the bottom bar is empty. The page url comes from the intent
 * extras through NavArgsLazy. It is handed to LiveBuyWebActivityContent together with the shared
 * WebViewManager, the lazy WebHelper and the back callback. Back presses step back through the
 * current web view's history first and reach the activity only when there is none. Each resume
 * writes app version and OS cookies for the web domain.
 */
package com.torlanix.web.nywebview.livebuy

import android.app.Activity
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavArgsLazy

import appconfig.AppConfig

import com.torlanix.activity.NyBaseActionBarActivity
import com.torlanix.base.compose.theme.NyColorfulTheme
import com.torlanix.base.router.args.LiveBuyWebActivityArgs
import com.torlanix.web.R

import common.CookieWriter

import webhelper.WebHelperFactory

import webviewstate.WebViewManager

internal class LiveBuyWebActivity : NyBaseActionBarActivity() {

    /**
     * The content, the reload action and the back callback all use this one instance.
     * currentWebView() can return null before a page is attached, which is why its callers use
     * safe calls.
     */
    private val webViewManager: WebViewManager = WebViewManager()
    /**
     * The args are read from the intent extras only on the first access of value, which happens
     * when setContent builds the content. A missing intent or missing extras therefore throws
     * there, through ExtrasSupplier.
     */
    private val argsProvider = NavArgsLazy(
        LiveBuyWebActivityArgs::class,
        ExtrasSupplier(this),
    )
    private val args: LiveBuyWebActivityArgs
        get() = argsProvider.value

    /**
     * This is passed on as an unevaluated Lazy, so the WebHelper is created only if the content
     * actually reads it.
     */
    private val lazyWebHelper = lazy { WebHelperFactory(this).create() }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This works because property initializers run at construction, so backPressedCallback is
        // already built when onCreate runs, even though it is declared further down.
        onBackPressedDispatcher.addCallback(backPressedCallback)
        setContent {
            // The top bar takes the status bar insets and the bottom bar takes the navigation bar
            // insets. The content pads by contentPadding and then consumes it, so nested content
            // does not add those insets a second time.
            Scaffold(
                topBar = {
                    TopAppBar(
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = NyColorfulTheme.current.foregroundPrimary,
                            titleContentColor = NyColorfulTheme.current.backgroundPrimary,
                            navigationIconContentColor = NyColorfulTheme.current.backgroundPrimary
                        ),
                        title = {
                            Box(modifier = Modifier.fillMaxWidth()) {
                                Image(
                                    painter = painterResource(
                                        id = R.drawable.logo_header_for_sdk
                                    ),
                                    modifier = Modifier.align(Alignment.Center),
                                    contentDescription = stringResource(id = R.string.app_store_name)
                                )
                            }
                        },
                        navigationIcon = {
                            IconButton(onClick = ::onBackPressed) {
                                Icon(
                                    Icons.AutoMirrored.Filled.ArrowBack,
                                    contentDescription = stringResource(id = R.string.action_back)
                                )
                            }
                        },
                        actions = {
                            IconButton(onClick = {
                                webViewManager.currentWebView()?.webView?.reload()
                            }) {
                                Icon(
                                    painterResource(id = nyago.drawable.infra.R.drawable.refresh_white_20),
                                    contentDescription = "reload"
                                )
                            }
                        },
                        windowInsets = WindowInsets.statusBars
                    )
                },
                bottomBar = {
                    BottomAppBar(
                        containerColor = NyColorfulTheme.current.foregroundPrimary,
                        windowInsets = WindowInsets.navigationBars,
                        content = {
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    )
                }
            ) { contentPadding ->
                LiveBuyWebActivityContent(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(contentPadding)
                        .consumeWindowInsets(contentPadding),
                    webViewManager = webViewManager,
                    lazyWebHelper = lazyWebHelper,
                    onBackPressedCallback = backPressedCallback,
                    loadingProgressContainerTestTag = "loadProgressContainer",
                    nyWebViewTestTag = "nyWebView",
                    userAgentLiveBuyTypeValue = "liveBuyWebActivity",
                    urlLoad = args.url,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The cookies are rewritten on every resume, not only on create, so they are set again
        // whenever the user returns to this screen.
        sendAppInfoEvents()
    }

    /**
     * Supplies the intent extras for NavArgsLazy; fails fast with a clear message instead of building
     * args from a missing bundle.
     */
    private class ExtrasSupplier(private val activity: Activity) :
        Function0<Bundle> {
        override fun invoke(): Bundle {
            return activity.intent?.let {
                it.extras ?: throw IllegalStateException("Activity $activity has null extras")
            } ?: throw IllegalStateException("Activity $activity has null intent")
        }
    }

    /**
     * Sets appVer to the app version and deviceOS to "android" for AppConfig.webDomain(), with no
     * extra cookie attribute on either.
     */
    private fun sendAppInfoEvents() {
        CookieWriter.set(
            AppConfig.webDomain(),
            "appVer",
            AppConfig.appVersion(),
            AppConfig.webDomain(),
            CookieWriter.Attribute.Empty,
        )
        CookieWriter.set(
            AppConfig.webDomain(),
            "deviceOS",
            "android",
            AppConfig.webDomain(),
            CookieWriter.Attribute.Empty,
        )
    }

    /**
     * The callback is enabled from construction, so every back press reaches it first.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The result is true only when a current web view exists and has history. apply
            // performs goBack as a side effect and still yields the Boolean. With no web view the
            // result is null, which becomes false.
            val canGoBack = webViewManager.currentWebView()?.let {
                it.webView.canGoBack().apply {
                    if (this) it.webView.goBack()
                }
            } ?: false

            if (canGoBack) return
            // The callback disables itself before re-dispatching, so the dispatcher skips it
            // instead of calling it again in a loop. It re-enables itself afterwards so the next
            // press goes to the web view again.
            isEnabled = false
            onBackPressedDispatcher.onBackPressed() // will handle onBackPressed() on the activity
            isEnabled = true
        }
    }
}
