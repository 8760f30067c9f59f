/*
 * Robolectric tests of PostNotificationDialog hosted in a FragmentActivity. show() sets the action
 * and dismiss callback before showing, then commits the transaction and idles the main looper so
 * the dialog is fully laid out. lines() reads the visibility of the request text and the two
 * setting lines, in that order, from the shown dialog.
 */
package com.torlanix.base.postnotification

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.torlanix.web.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PostNotificationDialogTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh host. The getter matters
     * because recreate() swaps in a new activity.
     */
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val hostActivity get() = host.get()

    private fun show(action: PostNotificationAction?, onDismiss: (() -> Unit)? = null) =
        PostNotificationDialog().apply {
            // Both fields are set before show(), so they are in place when the dialog creates its
            // view.
            this.action = action
            onDismissCallback = onDismiss
            show(hostActivity.supportFragmentManager, "post")
            hostActivity.supportFragmentManager.executePendingTransactions()
            shadowOf(Looper.getMainLooper()).idle()
        }

    /** Visibility of the request text and the two setting lines. */
    private fun PostNotificationDialog.lines() = listOf(
        R.id.description_request, R.id.description_to_setting_primary, R.id.description_to_setting_secondary
    ).map { requireDialog().findViewById<View>(it).visibility }

    @Test
    fun requestShowsOnlyTheRequestTextAlsoAfterRecreation() {
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), show(PostNotificationAction.REQUEST).lines())
        // After recreation the fragment manager restores the dialog under the same tag. The action
        // must still give the REQUEST layout.
        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val recreated = hostActivity.supportFragmentManager.findFragmentByTag("post") as PostNotificationDialog
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), recreated.lines())
    }

    @Test
    fun toSettingShowsOnlyTheSettingLines() {
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), show(PostNotificationAction.TO_SETTING).lines())
    }

    @Test
    fun noActionDismissesItself() {
        // With no action the dialog removes itself, leaving no fragment under the tag.
        show(null)
        assertNull(hostActivity.supportFragmentManager.findFragmentByTag("post"))
    }

    @Test
    fun positiveButtonDismissesThenCallsBack() {
        var showingAtCallback: Boolean? = null
        lateinit var dialog: PostNotificationDialog
        // The callback records whether the dialog is still showing when it runs. lateinit lets the
        // lambda refer to the dialog being assigned.
        dialog = show(PostNotificationAction.REQUEST) { showingAtCallback = dialog.dialog?.isShowing == true }
        assertFalse(dialog.isCancelable)
        // The window is expected to be 80% of the screen width, truncated. For example, 720 px
        // gives 576.
        assertEquals((hostActivity.resources.displayMetrics.widthPixels * 0.8).toInt(), dialog.requireDialog().window!!.attributes.width)
        dialog.requireDialog().findViewById<View>(R.id.dialog_positive_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // false means the dialog was already dismissed when the callback ran.
        assertEquals(false, showingAtCallback)
        assertNull(hostActivity.supportFragmentManager.findFragmentByTag("post"))
    }
}
