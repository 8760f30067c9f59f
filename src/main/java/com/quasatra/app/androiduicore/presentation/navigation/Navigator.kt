package com.quasatra.app.androiduicore.presentation.navigation

import androidx.navigation.NavHostController

/**
 * A screen's navigation, exposing its NavHostController alongside the navigate call.
 */
interface Navigator {
    val navController: NavHostController

    /**
     * Navigates to the info's page when it is one of quasaTraPages; otherwise leaves them.
     */
    fun navigate(quasaTraPages: Set<String>, info: NavigationInfo?)
}
