/*
 * Pairs a suspending event listener with its target event names, which default to ["*"].
 */
package com.quasatra.app.morpheus.core.eventbus

import com.quasatra.app.morpheus.model.EventPayload

internal data class EventFlowHolder(
    val targetEvents: List<String> = listOf("*"),
    val listener: suspend (EventPayload) -> Unit
)
