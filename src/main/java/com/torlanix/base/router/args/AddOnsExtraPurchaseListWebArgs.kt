/*
 * Writes the page URL into a Bundle under "url" and reads it back with fromBundle. fromBundle
 * throws IllegalArgumentException when "url" is absent, so both methods must keep the same key.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

/** The extra purchase list page to show. */
data class AddOnsExtraPurchaseListWebArgs(val url: String) : NavArgs {
    fun toBundle(): Bundle = bundleOf("url" to url)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            AddOnsExtraPurchaseListWebArgs(requireNotNull(bundle.getString("url")) { "Argument \"url\" is missing" })
    }
}
