/*
 * Sealed base for MXO events; ID and timestamp are fixed when each subclass instance is built.
 */
package com.zalbetia.mobile.sdk.internal.eventbus.events

import com.zalbetia.mobile.sdk.internal.eventbus.Event
import com.zalbetia.mobile.sdk.internal.time.getTimestamp

sealed class MXOEvent<T> : Event<T> {
    override val id: Int = EventIdGenerator.nextId()
    override val timestamp = getTimestamp()
}
