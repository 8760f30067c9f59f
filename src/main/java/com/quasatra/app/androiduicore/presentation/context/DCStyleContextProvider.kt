/*
 * Declares the two style composition locals and a provider that sets both for its content.
 */
package com.quasatra.app.androiduicore.presentation.context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf

val LocalDCGlobalStyleContext = compositionLocalOf { DCGlobalStyle(null) }
val LocalDCStyleLayoutContext = compositionLocalOf { DCStyleLayoutMeta() }

/**
 * Calling this with defaults resets both locals for the subtree instead of inheriting the outer
 * values, because each omitted argument is a new empty meta or a null-backed style.
 */
@Composable
fun DCStyleContextProvider(
    styleLayoutMeta: DCStyleLayoutMeta = DCStyleLayoutMeta(),
    globalStyle: DCGlobalStyle = DCGlobalStyle(null),
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalDCStyleLayoutContext provides styleLayoutMeta,
        LocalDCGlobalStyleContext provides globalStyle
    ) {
        content()
    }
}
