package com.quasatra.app.morpheus.model

/**
 * An event as it travels through the event emitter: its type and payload.
 */
data class EventPayload(
    val type: String,
    val payload: Map<String, Any> = emptyMap(),
)
