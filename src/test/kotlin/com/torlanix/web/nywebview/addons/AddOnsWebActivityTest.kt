/*
 * Launches the two add-ons web screens under Robolectric and checks which URL their WebView loads
 * and how the Back icon behaves. The detail screen is started two ways: from its code argument,
 * and from the intent the URL router builds for the same page. Both must load the identical page
 * URL. Loaded URLs are read from the shadow WebView's record, so no network is involved.
 */
package com.torlanix.web.nywebview.addons

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.torlanix.base.router.args.AddOnsDetailWebArgs
import com.torlanix.base.router.args.AddOnsExtraPurchaseListWebArgs
import com.torlanix.router.AddOnsDetailUrlDeterminer
import com.torlanix.web.nywebview.webView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddOnsWebActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * setClass points the given intent at the chosen activity, so callers may pass a bare Intent
     * that holds only extras. setup runs create, start and resume before the activity is returned.
     */
    private fun start(type: Class<out Activity>, intent: Intent): Activity =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

    private fun loaded(activity: Activity) = shadowOf(activity.webView()).lastLoadedUrl

    @Test
    fun detailLoadsTheAddOnsPageOfItsCode() {
        val page = "https://shop.example.com/AddOnsSalePage/Index/ABC"
        val direct = start(AddOnsDetailWebActivity::class.java, Intent().putExtras(AddOnsDetailWebArgs("ABC").toBundle()))
        compose.onNodeWithContentDescription("Back").assertExists()
        assertEquals(page, loaded(direct))
        // determine must recognise the page URL, hence the non-null assertion. This round trip
        // checks that routing by URL and launching by code agree.
        val routed = start(AddOnsDetailWebActivity::class.java, AddOnsDetailUrlDeterminer.determine(app, page)!!.intent(app))
        assertEquals(page, loaded(routed))
    }

    @Test
    fun extraPurchaseListLoadsItsPage() {
        val page = "https://shop.example.com/AddOnsSalePage/ExtraPurchaseList/7"
        val activity = start(AddOnsExtraPurchaseListWebActivity::class.java, Intent().putExtras(AddOnsExtraPurchaseListWebArgs(page).toBundle()))
        compose.onNodeWithContentDescription("Back").assertExists()
        assertEquals(page, loaded(activity))
    }

    @Test
    fun backIconGoesBackInHistoryThenCloses() {
        val activity = start(AddOnsDetailWebActivity::class.java, Intent().putExtras(AddOnsDetailWebArgs("ABC").toBundle()))
        val web = shadowOf(activity.webView())
        // The shadow's canGoBack value picks the path: true makes Back call goBack and keep the
        // screen open, and false makes it finish the activity.
        web.setCanGoBack(true)
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitForIdle()
        assertEquals(1, web.goBackInvocations)
        assertFalse(activity.isFinishing)
        web.setCanGoBack(false)
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitForIdle()
        assertTrue(activity.isFinishing)
    }
}
