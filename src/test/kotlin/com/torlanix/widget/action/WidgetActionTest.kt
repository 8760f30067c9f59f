/*
 * Runs each Glance widget action callback against the application context and inspects the next
 * activity Robolectric recorded as started. It compares the action, data URI, flags and
 * DeepLinkAction extra as one list, and a null result means the action started nothing. The login
 * test flips the shared LoginChecker state and resets it in a finally block, so later tests still
 * see a logged-out user.
 */
package com.torlanix.widget.action

import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.action.ActionCallback
import kotlinx.coroutines.runBlocking
import login.LoginChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetActionTest {
    private val app = RuntimeEnvironment.getApplication()
    private val newTask = Intent.FLAG_ACTIVITY_NEW_TASK
    private val clearTask = Intent.FLAG_ACTIVITY_CLEAR_TASK

    /** Runs the action as the widget host does; gives (action, uri, flags, DeepLinkAction extra) of what it started. */
    private fun started(action: ActionCallback): List<Any?>? {
        // runBlocking waits until the suspending onAction returns, so any started intent is
        // recorded before it is read.
        runBlocking { action.onAction(app, object : GlanceId {}, actionParametersOf()) }
        // nextStartedActivity removes the intent it returns, so each call sees only what its own
        // action started.
        return shadowOf(app).nextStartedActivity?.let {
            listOf(it.action, it.dataString, it.flags, it.getStringExtra("DeepLinkAction"))
        }
    }

    @Test
    fun memberZoneOpensItsDeepLinkOnAFreshTask() {
        // Flags are compared as an exact int, so any extra flag fails the test. The expected value
        // is newTask or clearTask here, but only newTask for login.
        assertEquals(listOf(Intent.ACTION_VIEW, "s000028://app/V2/VipMember/Index", newTask or clearTask, null),
            started(ActionGotoMemberZone()))
    }

    @Test
    fun loginOpensTheLoginPageOnlyWhenNotLoggedIn() {
        // The expected rt value is written already percent-encoded, so the data string must match
        // that encoded form exactly.
        val rt = "https%3A%2F%2Fshop.example.com%3FshopId%3D28"
        assertEquals(listOf(Intent.ACTION_VIEW, "s000028://app/V2/Login/Index?rt=$rt", newTask, null),
            started(ActionLogin()))
        LoginChecker.setLoggedInForTest(true)
        try {
            assertNull(started(ActionLogin()))
        } finally {
            LoginChecker.setLoggedInForTest(false)
        }
    }

    @Test
    fun invoiceCarrierAndMemberBarcodeOpenTheRootWithTheirDeepLinkAction() {
        assertEquals(listOf(Intent.ACTION_VIEW, "s000028://app/", newTask or clearTask, "SetInvoiceCarrier"),
            started(ActionSetInvoiceCarrier()))
        assertEquals(listOf(Intent.ACTION_VIEW, "s000028://app/", newTask or clearTask, "ShowMemberBarcode"),
            started(ActionShowMemberBarcode()))
    }

    @Test
    fun doNothingStartsNothing() {
        assertNull(started(ActionDoNothing()))
    }
}
