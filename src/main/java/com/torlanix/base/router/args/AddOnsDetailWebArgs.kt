package com.torlanix.base.router.args

import android.os.Bundle
import androidx.core.os.bundleOf

data class AddOnsDetailWebArgs(val code: String) {
    fun toBundle(): Bundle = bundleOf("code" to code)
}
