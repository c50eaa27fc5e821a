/*
 * Checks the history given to a new subscriber: the first 20 events ever emitted, oldest first, as
 * the queue, and the latest 20, newest first, as the stack. After 21 emits the 21st is only in the
 * stack; after 45 the stack holds screens 45 down to 26.
 */
package com.zalbetia.mobile.sdk.internal.eventbus

import com.zalbetia.mobile.sdk.internal.eventbus.events.DXAScreenNameUpdated
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/**
 * Runs in a JVM of its own (see pom.xml), so the bus starts empty.
 */
class CatchUpTest {

    @Test
    fun `a new subscriber gets the first events and the latest ones newest first`() {
        val events = (1..45).map { DXAScreenNameUpdated("screen $it") }
        events.take(21).forEach { EventBus.emit(it) }

        val early = RecordingSubscriber()
        EventBus.subscribe(early).unsubscribe()
        assertEquals(events.take(20), early.queue)
        assertEquals(listOf(events[20]), early.stack)

        events.drop(21).forEach { EventBus.emit(it) }

        val late = RecordingSubscriber()
        EventBus.subscribe(late).unsubscribe()
        assertEquals(events.take(20), late.queue)
        assertEquals(events.takeLast(20).reversed(), late.stack)
        // A subscriber's stack is a snapshot, so later emits leave it as it was.
        assertEquals(listOf(events[20]), early.stack)
    }
}
