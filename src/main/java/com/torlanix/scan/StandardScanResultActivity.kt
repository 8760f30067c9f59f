/*
 * Opens a Compose screen that shows the scan result passed in this activity's navigation
 * arguments.
 */
package com.torlanix.scan

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.navArgs
import com.torlanix.activity.NyBaseActionBarActivity
import com.torlanix.base.router.args.StandardScanResultActivityArgs
import scanresult.ScanResultScreen

class StandardScanResultActivity : NyBaseActionBarActivity() {

    private val args: StandardScanResultActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result is read once, before composition, and the same value is handed to the screen.
        val scanResult = args.scanResult
        setContent {
            ScanResultScreen(
                scanResult = scanResult,
            )
        }
    }
}
