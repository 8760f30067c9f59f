/*
 * Carries the live-buy page URL in a Bundle under "url". fromBundle reads it back and throws
 * IllegalArgumentException when the key is absent.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

data class LiveBuyWebActivityArgs(val url: String) : NavArgs {
    fun toBundle(): Bundle = bundleOf("url" to url)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            LiveBuyWebActivityArgs(requireNotNull(bundle.getString("url")) { "Argument \"url\" is missing" })
    }
}
