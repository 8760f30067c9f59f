/*
 * Carries the URI that a Navigator goes to. The URI may be null.
 */
package com.quasatra.app.androiduicore.presentation.navigation

data class NavigationInfo(
    val uri: String?,
)
