/*
 * Sends a navigation request to the NavHostController when its URI path is one of the known pages,
 * and otherwise hands the request to the exit callback.
 */
package com.quasatra.app.androiduicore.presentation.navigation

import android.net.Uri
import androidx.navigation.NavHostController

class DefaultNavigator(
    override val navController: NavHostController,
    private val onExit: (NavigationInfo?) -> Unit,
) : Navigator {

    override fun navigate(
        quasaTraPages: Set<String>,
        info: NavigationInfo?,
    ) {
        // Only the path is compared, so any query or fragment is dropped; a null info or uri gives
        // a null path.
        val path = info?.uri?.let { Uri.parse(it) }?.path
        // A null or unknown path ends up in onExit with the full, unmodified info.
        if (quasaTraPages.contains(path)) {
            navController.navigate(path.orEmpty())
        } else {
            onExit(info)
        }
    }
}
