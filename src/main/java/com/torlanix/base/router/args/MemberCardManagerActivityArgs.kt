/*
 * Packs the member card option flag into a Bundle as the Boolean "isMemberCardOptionEnabled".
 */
package com.torlanix.base.router.args

import android.os.Bundle
import androidx.core.os.bundleOf

data class MemberCardManagerActivityArgs(val isMemberCardOptionEnabled: Boolean) {
    fun toBundle(): Bundle = bundleOf("isMemberCardOptionEnabled" to isMemberCardOptionEnabled)
}
