/*
 * Coroutine context element that carries a channel name and an optional sender, so code can read
 * it from its context through the companion Key.
 */
package com.quasatra.app.morpheus.core.datastore

import kotlin.coroutines.CoroutineContext

class EventIdentifier(
    val channel: String,
    val from: String?
) : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<EventIdentifier>
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(initial, this)
    override val key: CoroutineContext.Key<*>
        get() = Key
}
