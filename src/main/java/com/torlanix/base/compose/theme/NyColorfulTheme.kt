package com.torlanix.base.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's colours: foregroundPrimary fills bars, backgroundPrimary is what stands on them.
 */
object NyColorfulTheme {
    /**
     * current is a single fixed palette; nothing here switches it at run time.
     */
    val current = NyColorfulColors(
        foregroundPrimary = Color(0xFF1565C0),
        backgroundPrimary = Color.White,
    )
}

data class NyColorfulColors(
    val foregroundPrimary: Color,
    val backgroundPrimary: Color,
)
