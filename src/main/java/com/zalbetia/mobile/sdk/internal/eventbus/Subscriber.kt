package com.zalbetia.mobile.sdk.internal.eventbus

/**
 * Interface used to subscribe to events broadcasted by [EventBus].
 */
interface Subscriber {

    /**
     * This is called on subscription to [EventBus] and provides the [Event]s stored by it.
     *
     * @param queue the first [Event]s emitted into the [EventBus].
     * @param stack the most recent [Event]s emitted once the queue was filled, newest first.
     */
    fun onSubscribe(
        queue: List<Event<*>>,
        stack: List<Event<*>>
    )

    /**
     * Each time an [Event] is received in the [EventBus], it will be sent for all the subscribers.
     *
     * @param event object received from [EventBus].
     */
    fun onEvent(event: Event<*>)
}
