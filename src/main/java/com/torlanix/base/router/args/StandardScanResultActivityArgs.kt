/*
 * Carries the scanned text in a Bundle under "scanResult". fromBundle reads it back and throws
 * IllegalArgumentException when the Bundle lacks that key, so a route must have written it.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

data class StandardScanResultActivityArgs(val scanResult: String) : NavArgs {
    fun toBundle(): Bundle = bundleOf("scanResult" to scanResult)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = StandardScanResultActivityArgs(
            requireNotNull(bundle.getString("scanResult")) { "Argument \"scanResult\" is missing" }
        )
    }
}
