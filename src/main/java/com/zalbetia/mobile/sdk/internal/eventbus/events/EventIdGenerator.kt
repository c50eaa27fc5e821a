/*
 * Issues process-wide sequential event IDs and serialises access to the counter through one lock.
 */
package com.zalbetia.mobile.sdk.internal.eventbus.events

import com.zalbetia.mobile.sdk.internal.concurrency.Lockable
import com.zalbetia.mobile.sdk.internal.concurrency.getLock

object EventIdGenerator {

    private var currentId = 0
    private val lock: Lockable = getLock()

    fun nextId(): Int {
        lock.lock()
        try {
            // Returns the value before incrementing, so IDs start at 0.
            return currentId++
        } finally {
            lock.unlock()
        }
    }
}
