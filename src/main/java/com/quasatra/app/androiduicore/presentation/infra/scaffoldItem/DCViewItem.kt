/*
 * Renders one scaffold item by turning its state machine into UI state and then drawing the child
 * that state names. A null machine or a state with skip set draws nothing. A content type of
 * "page" draws DCPage from a PageMachine child, and "component" draws DCComponent from a
 * ComponentMachine child. Any other type, or a child of the wrong machine type, draws nothing.
 */
package com.quasatra.app.androiduicore.presentation.infra.scaffoldItem

import androidx.compose.runtime.Composable
import com.quasatra.app.androiduicore.presentation.infra.component.DCComponent
import com.quasatra.app.androiduicore.presentation.infra.component.produceComponentUIState
import com.quasatra.app.androiduicore.presentation.infra.page.DCPage
import com.quasatra.app.androiduicore.presentation.infra.page.producePageUIState
import com.quasatra.app.morpheus.logger.DCLogger
import com.quasatra.app.morpheus.logger.LogLevel
import com.quasatra.app.morpheus.machine.infra.component.ComponentMachine
import com.quasatra.app.morpheus.machine.infra.page.PageMachine
import com.quasatra.app.morpheus.machine.infra.scaffoldItem.ScaffoldItemMachine

@Composable
fun DCViewItem(machine: ScaffoldItemMachine?) {
    if (machine == null) return

    DCLogger.log(LogLevel.Verbose) { "[UICORE] ViewItem stateMachine id =${machine.context.id}" }

    val state = produceScaffoldItemUIState(machine = machine)

    // Destructuring is by position, so this order must match the component order of the state
    // type.
    val  (
        skip,
        id,
        parentId,
        contentType,
        contentId,
        childStateMachine,
    ) = state

    if (skip) return

    DCLogger.log(LogLevel.Verbose) { "[UICORE] ViewItem id = $id, contentType = $contentType, contentId = $contentId" }

    when (contentType) {
        "page" -> {
            val pageStateMachine = childStateMachine as? PageMachine
            if (pageStateMachine != null) {
                val pageState = producePageUIState(machine = pageStateMachine)
                DCPage(pageState.value)
            }
        }
        "component" -> {
            val componentStateMachine = childStateMachine as? ComponentMachine ?: return
            val value = produceComponentUIState(machine = componentStateMachine)
            DCComponent(value)
        }
    }
}
