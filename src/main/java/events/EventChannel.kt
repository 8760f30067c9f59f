package events

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * A channel of UI events that a screen owns: one part of the screen sends, another collects.
 * Events sent before anyone collects wait for the collector.
 */
class EventChannel<T> {
    /**
     * Unlimited capacity keeps trySend from failing for lack of room, so no event is dropped while
     * the channel is open.
     */
    private val channel = Channel<T>(Channel.UNLIMITED)

    val events: Flow<T> = channel.receiveAsFlow()

    fun send(event: T) {
        channel.trySend(event)
    }
}
