package com.quasatra.app.androiduicore.presentation.context

/**
 * The app's global style, or null when the app gives none.
 */
data class DCGlobalStyle(
    val globalStyle: Any?,
)
