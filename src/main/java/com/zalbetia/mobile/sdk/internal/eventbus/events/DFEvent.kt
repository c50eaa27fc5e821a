/*
 * Sealed base for DF events; each instance gets its ID and timestamp once, when it is constructed.
 */
package com.zalbetia.mobile.sdk.internal.eventbus.events

import com.zalbetia.mobile.sdk.internal.eventbus.Event
import com.zalbetia.mobile.sdk.internal.time.getTimestamp

sealed class DFEvent<T> : Event<T> {
    override val id: Int = EventIdGenerator.nextId()
    override val timestamp = getTimestamp()
}
