/*
 * Starts the live-buy web screen from the intent its URL determiner builds. It checks the Compose
 * bars, the WebView's loaded URL and user agent, the progress indicator, and the reload and Back
 * icons. It also checks the cookies set for the web domain and the failure when the activity gets
 * no extras. Each test launches a fresh activity through start, so one test's WebView shadow state
 * does not carry into the next.
 */
package com.torlanix.web.nywebview.livebuy

import android.content.Intent
import android.webkit.CookieManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import com.torlanix.web.nywebview.webView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveBuyWebActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()
    private val url = "https://shop.example.com/catalog/stream/livebuy?id=9"

    /**
     * Because the intent comes from LiveBuyUrlDeterminer rather than being built by hand, every
     * test also depends on the determiner producing an intent for this URL.
     */
    private fun start() = Robolectric.buildActivity(
        LiveBuyWebActivity::class.java, LiveBuyUrlDeterminer.determine(app, url).intent(app)
    ).setup().get()

    @Test
    fun routedUrlShowsBarsAndLoadsTheUrlInTheWebView() {
        val webView = start().webView()
        listOf("Shop", "Back", "reload").forEach { compose.onNodeWithContentDescription(it).assertExists() }
        compose.onNodeWithTag("nyWebView").assertExists()
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.userAgentString.contains("liveBuyWebActivity"))
        compose.onNodeWithTag("loadProgressContainer").assertExists()
        // Robolectric's WebView does not load pages, so the test calls onPageFinished on the
        // installed client itself. After that the progress container must leave the tree.
        webView.webViewClient.onPageFinished(webView, url)
        compose.onNodeWithTag("loadProgressContainer").assertDoesNotExist()
    }

    @Test
    fun reloadIconReloadsTheWebView() {
        val webView = start().webView()
        compose.onNodeWithContentDescription("reload").performClick()
        assertEquals(1, shadowOf(webView).reloadInvocations)
    }

    @Test
    fun backGoesBackInHistoryThenClosesTheScreen() {
        val activity = start()
        val web = shadowOf(activity.webView())
        web.setCanGoBack(true)
        compose.onNodeWithContentDescription("Back").performClick()
        assertEquals(1, web.goBackInvocations)
        assertFalse(activity.isFinishing)
        web.setCanGoBack(false)
        compose.onNodeWithContentDescription("Back").performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun resumeSetsAppCookiesForTheWebDomain() {
        start()
        // Cookies are read back from the process-wide CookieManager after setup, which includes
        // resume. The check therefore covers cookies written while the screen resumes.
        val cookies = CookieManager.getInstance().getCookie("https://shop.example.com/")
        assertTrue(cookies, cookies.contains("appVer=24.12.7") && cookies.contains("deviceOS=android"))
    }

    @Test
    fun noExtrasFailsNamingThem() {
        val failure = assertThrows(IllegalStateException::class.java) {
            // An explicit intent with no extras still reaches the activity, and the failure
            // message must say it has null extras.
            Robolectric.buildActivity(LiveBuyWebActivity::class.java, Intent(app, LiveBuyWebActivity::class.java)).setup()
        }
        assertTrue(failure.message!!.contains("has null extras"))
    }
}
