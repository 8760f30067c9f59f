/*
 * Packs the fragment's URL into a Bundle under the key "url".
 */
package com.torlanix.base.router.args

import android.os.Bundle
import androidx.core.os.bundleOf

data class BindingFavoriteLocationFragmentArgs(val url: String) {
    fun toBundle(): Bundle = bundleOf("url" to url)
}
