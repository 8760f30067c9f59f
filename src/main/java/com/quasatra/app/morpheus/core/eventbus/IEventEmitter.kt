package com.quasatra.app.morpheus.core.eventbus

import com.quasatra.app.morpheus.model.EventPayload

/**
 * Every member is a no-op default, so subclasses override only what they support.
 */
abstract class IEventEmitter {
    /**
     * The default publish drops the event silently; nothing is delivered unless a subclass
     * overrides it.
     */
    open suspend fun publish(channelName: String, event: EventPayload) {}


    /**
     * Subscribe to a channel and trigger the listener
     * when events are emitted into that channel.
     *
     * @param channelName The name of the channel.
     * @param listener The listener to be notified of new events
     */
    open suspend fun subscribeWithChannel(
        channelName: String,
        option: SubscribeOption = SubscribeOption(),
        listener: (EventPayload) -> Unit
    ) {}

    /**
     * Unsubscribe from a channel.
     *
     * @param channelName The name of the channel.
     */
    open fun unsubscribeWithChannel(channelName: String, listener: (EventPayload) -> Unit) {}

    /**
     * Catch all event emitter, the same event emitter will be triggered
     * for every event with every channel with this listener set.
     * Note be careful of duplicating events effects when this listener
     * is being used.
     *
     * @param listener The listener to be notified of new events.
     */
    open suspend fun subscribeAll(onEvent: (EventPayload) -> Unit) {}

    /**
     * Return the number of channels that are registered
     * in the subscribers map
     */
    open fun channelCount(): Int? {return null}
}
