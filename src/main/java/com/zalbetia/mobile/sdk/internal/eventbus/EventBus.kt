package com.zalbetia.mobile.sdk.internal.eventbus

import com.zalbetia.mobile.sdk.internal.concurrency.Lockable
import com.zalbetia.mobile.sdk.internal.concurrency.getLock

/**
 * Central repository of events in the SDK that allows all components to subscribe to updates to these events and
 * to broadcast new events.
 *
 * Subscribers are notified immediately with the events stored by the repository: the first [QUEUE_MAX_EVENTS]
 * emitted events, and, once those are filled, up to [STACK_MAX_EVENTS] of the most recent events, newest first.
 */
object EventBus {

    private const val STACK_MAX_EVENTS = 20
    private const val QUEUE_MAX_EVENTS = 20

    private val eventsQueue: ArrayDeque<Event<*>> = ArrayDeque()
    private val eventsStack: ArrayDeque<Event<*>> = ArrayDeque()

    private val subscribers: MutableList<Subscriber> = mutableListOf()
    private val subscribersLock: Lockable = getLock()
    private val eventLock: Lockable = getLock()

    /**
     * Links [subscriber] to this [EventBus], receiving an immediate [Subscriber.onSubscribe] call and subsequent
     * [Subscriber.onEvent] callbacks for every emitted event.
     *
     * The immediate [Subscriber.onSubscribe] call provides the stored events queue and stack.
     *
     * It is important to call [Subscription.unsubscribe] when the associated [subscriber] no longer requires
     * notifications about [EventBus] updates so as to avoid memory leaks.
     *
     * @param subscriber The observer whose callbacks will receive updates.
     * @return A [Subscription] that can be unsubscribed.
     */
    fun subscribe(subscriber: Subscriber): Subscription {
        subscribersLock.lock()
        try {
            subscribers.add(subscriber)
        } finally {
            subscribersLock.unlock()
        }

        // Subscribers are added before the stored lists are handed over, so an event emitted in
        // between is delivered twice rather than lost.
        eventLock.lock()
        try {
            subscriber.onSubscribe(
                eventsQueue.toList(),
                eventsStack.toList()
            )
        } finally {
            eventLock.unlock()
        }

        return object : Subscription {
            override fun unsubscribe() {
                subscribersLock.lock()
                try {
                    subscribers.remove(subscriber)
                } finally {
                    subscribersLock.unlock()
                }
            }
        }
    }

    /**
     * Sends [event] to all [Subscriber]s subscribed to this [EventBus].
     *
     * @param event The event that will be broadcasted.
     */
    fun emit(event: Event<*>) {
        eventLock.lock()
        try {
            if (eventsQueue.size < QUEUE_MAX_EVENTS) {
                eventsQueue.addLast(event)
            } else {
                eventsStack.addFirst(event)
                // The stack keeps at most [STACK_MAX_EVENTS] events, dropping the oldest from the end.
                if (eventsStack.size > STACK_MAX_EVENTS) {
                    eventsStack.removeLast()
                }
            }
        } finally {
            eventLock.unlock()
        }

        subscribersLock.lock()
        // A snapshot is taken so the list can change while callbacks run.
        val listeners = try {
            subscribers.toList()
        } finally {
            subscribersLock.unlock()
        }
        // Listeners are called outside both locks, so a callback may subscribe, unsubscribe or
        // emit without blocking; an event can reach a new subscriber both here and in its stored
        // lists.
        listeners.forEach { it.onEvent(event) }
    }
}
