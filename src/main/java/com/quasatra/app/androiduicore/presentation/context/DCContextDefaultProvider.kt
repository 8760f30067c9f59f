/*
 * Supplies fixed default values for the navigation, dynamic-list and event locals to everything
 * composed inside it.
 */
package com.quasatra.app.androiduicore.presentation.context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.quasatra.app.androiduicore.presentation.hoc.event.LocalEventContext
import com.quasatra.app.androiduicore.presentation.hoc.event.defaultEventListener

@Composable
fun DCContextDefaultProvider(
    content: @Composable () -> Unit
) {
    // A provider nested deeper in the content can still override any one of these locals for its
    // own subtree.
    CompositionLocalProvider(
        LocalNavigationContext provides DefaultNavigationContext,
        LocalDynamicListContent provides DefaultDynamicListContent,
        LocalEventContext provides defaultEventListener
    ) {
        content()
    }

}
