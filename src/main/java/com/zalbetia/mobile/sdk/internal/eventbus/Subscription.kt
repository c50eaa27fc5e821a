package com.zalbetia.mobile.sdk.internal.eventbus

/**
 * Token returned by [EventBus.subscribe] that can be used to unsubscribe.
 */
interface Subscription {

    /**
     * Unsubscribes the associated [Subscriber].
     *
     * It is important to unsubscribe when the associated [Subscriber] no longer requires notifications about
     * [EventBus] updates so as to avoid memory leaks.
     */
    fun unsubscribe()
}
