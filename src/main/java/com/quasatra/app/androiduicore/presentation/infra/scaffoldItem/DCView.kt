/*
 * Draws a top app bar whose navigation button asks the current app's drawer to open, and a DCView
 * composable that writes a verbose log entry each time it is composed. The button publishes a SHOW
 * payload on a topic built from the app id held in LocalAppGlobal, so whatever listens on that
 * topic decides what opening means.
 */
package com.quasatra.app.androiduicore.presentation.infra.scaffoldItem

import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import com.quasatra.app.androiduicore.presentation.context.LocalAppGlobal
import com.quasatra.app.morpheus.logger.DCLogger
import com.quasatra.app.morpheus.logger.LogLevel
import com.quasatra.app.morpheus.model.EventPayload
import kotlinx.coroutines.launch

@Composable
fun AppBar(
    content: @Composable () -> Unit = {},
) {

    // Bound to this composition, so a publish still running when AppBar leaves the screen is
    // cancelled.
    val coroutineScope = rememberCoroutineScope()
    val eventEmitter = LocalAppGlobal.current.eventEmitter
    val global = LocalAppGlobal.current

    TopAppBar(
        title = {},
        navigationIcon = {
            // Asks the drawer of the current app to show itself
            IconButton(onClick = {
                coroutineScope.launch {
                    eventEmitter.publish(
                        "${global.id}.drawer",
                        EventPayload("SHOW")
                    )
                }
            }) {
            }
        },
        actions = {},
        backgroundColor = MaterialTheme.colors.primarySurface,

        elevation = 4.dp,
    )
}

@Composable
fun DCView(
    appBar: @Composable () -> Unit = {},
    bottomNavBar: @Composable () -> Unit = {},
    body: @Composable () -> Unit = {},
    routeId: String
) {
        DCLogger.log(LogLevel.Verbose) { "[UICORE] DCView" }
}
