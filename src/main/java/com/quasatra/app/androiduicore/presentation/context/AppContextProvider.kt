/*
 * Exposes the supplied view model and the app-global object it holds to a composable subtree
 * through composition locals, then nests the default contexts and a style provider so the content
 * can read all of them.
 */
package com.quasatra.app.androiduicore.presentation.context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import com.quasatra.app.androiduicore.presentation.DCAppViewModel
import com.quasatra.app.morpheus.core.AppGlobal

val LocalAppGlobal = compositionLocalOf { AppGlobal() }
/**
 * These factories run only when a read finds no provider above it, so the fallback view model is
 * built with null.
 */
val LocalDCAppViewModel = compositionLocalOf { DCAppViewModel(null) }

@Composable
fun AppContextProvider(
    dCAppViewModel: DCAppViewModel,
    content: @Composable () -> Unit
) {

    val appViewModel = dCAppViewModel

    val appGlobal = appViewModel.quasaTraApp.appGlobal

    CompositionLocalProvider(
        LocalDCAppViewModel provides appViewModel,
        LocalAppGlobal provides appGlobal
    ) {
        DCContextDefaultProvider {
            DCStyleContextProvider(globalStyle = DCGlobalStyle(appGlobal.globalStyle)) {
                content()
            }
        }
    }
}
