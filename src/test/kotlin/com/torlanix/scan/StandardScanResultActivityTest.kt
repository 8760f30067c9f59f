/*
 * Checks under Robolectric that the scan-result screen shows the scanned text passed in its
 * argument bundle. It also checks that launching the screen with no extras throws an
 * IllegalStateException that mentions null extras. The empty compose rule finds whatever Compose
 * content the launched activity sets.
 */
package com.torlanix.scan

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.torlanix.base.router.args.StandardScanResultActivityArgs
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StandardScanResultActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun showsTheScannedTextAndFailsWithoutArgs() {
        val intent = Intent(RuntimeEnvironment.getApplication(), StandardScanResultActivity::class.java)
            .putExtras(StandardScanResultActivityArgs("4710000123456").toBundle())
        Robolectric.buildActivity(StandardScanResultActivity::class.java, intent).setup()
        compose.onNodeWithText("4710000123456").assertExists()

        // Built without an intent, so no extras reach the activity. The throw must happen inside
        // setup for assertThrows to catch it.
        val failure = assertThrows(IllegalStateException::class.java) {
            Robolectric.buildActivity(StandardScanResultActivity::class.java).setup()
        }
        assertTrue(failure.message!!.contains("null extras"))
    }
}
