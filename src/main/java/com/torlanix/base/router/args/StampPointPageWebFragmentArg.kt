/*
 * Packs the stamp info string into a Bundle under the key "stampInfo".
 */
package com.torlanix.base.router.args

import android.os.Bundle
import androidx.core.os.bundleOf

data class StampPointPageWebFragmentArg(val stampInfo: String) {
    fun toBundle(): Bundle = bundleOf("stampInfo" to stampInfo)
}
