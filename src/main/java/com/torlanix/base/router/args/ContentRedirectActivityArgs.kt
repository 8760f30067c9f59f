/*
 * Packs a fragment's name and that fragment's own Bundle into one Bundle. The inner Bundle is
 * nested under "bundle".
 */
package com.torlanix.base.router.args

import android.os.Bundle
import androidx.core.os.bundleOf

data class ContentRedirectActivityArgs(val fragmentName: String, val bundle: Bundle) {
    fun toBundle(): Bundle = bundleOf("fragmentName" to fragmentName, "bundle" to bundle)
}
