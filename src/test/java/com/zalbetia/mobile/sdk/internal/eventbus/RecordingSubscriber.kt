package com.zalbetia.mobile.sdk.internal.eventbus

/**
 * Keeps what the bus hands it, for the tests to read.
 */
class RecordingSubscriber : Subscriber {
    var queue: List<Event<*>> = emptyList()
    var stack: List<Event<*>> = emptyList()
    val events = mutableListOf<Event<*>>()

    override fun onSubscribe(queue: List<Event<*>>, stack: List<Event<*>>) {
        this.queue = queue
        this.stack = stack
    }

    override fun onEvent(event: Event<*>) {
        events.add(event)
    }
}
