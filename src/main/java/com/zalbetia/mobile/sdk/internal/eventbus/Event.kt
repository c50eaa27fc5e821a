package com.zalbetia.mobile.sdk.internal.eventbus

/**
 * An event to be broadcasted by [EventBus].
 *
 * @param T The type of [payload].
 */
interface Event<out T> {

    /**
     * Monotonically increasing event ID.
     */
    val id: Int

    /**
     * The data held by this event.
     */
    val payload: T

    /**
     * Timestamp of when this [Event] instance was created.
     */
    val timestamp: Long
}
