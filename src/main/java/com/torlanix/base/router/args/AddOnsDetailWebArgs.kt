/*
 * Carries the add-ons page code in a Bundle under the key "code". fromBundle reads it back and
 * throws IllegalArgumentException when the key is absent.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

data class AddOnsDetailWebArgs(val code: String) : NavArgs {
    fun toBundle(): Bundle = bundleOf("code" to code)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            AddOnsDetailWebArgs(requireNotNull(bundle.getString("code")) { "Argument \"code\" is missing" })
    }
}
