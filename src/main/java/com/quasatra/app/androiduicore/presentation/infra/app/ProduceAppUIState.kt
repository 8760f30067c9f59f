/*
 * Turns the app machine's state flow into an AppUIState for Compose, whose flag is true only while
 * the machine state is AppState.Fetching.
 */
package com.quasatra.app.androiduicore.presentation.infra.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasatra.app.morpheus.logger.DCLogger
import com.quasatra.app.morpheus.logger.LogLevel
import com.quasatra.app.morpheus.machine.infra.app.AppMachine
import com.quasatra.app.morpheus.machine.infra.app.AppState

@Composable
fun produceAppUIState(
    appMachine: AppMachine,
): AppUIState {
    DCLogger.log(LogLevel.Verbose) { "produceAppUIState" }
    val state = appMachine.machineState.collectAsStateWithLifecycle(AppState.Fetching)
    // Keyed on the current state, so a new AppUIState is built each time the machine emits a
    // different value.
    return remember (state.value) {
        AppUIState(derivedStateOf { state.value is AppState.Fetching }.value)
    }
}
