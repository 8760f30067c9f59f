/*
 * Options for subscribing: target event names (default "*") and an optional from.
 */
package com.quasatra.app.morpheus.core.eventbus

data class SubscribeOption(
    val targetEvents: List<String> = listOf("*"),
    val from: String? = null
)
