/*
 * Checks what all event classes share across the DXA, MXO and DF families: ids from one sequence,
 * a creation timestamp in epoch milliseconds, and equality that compares payloads while ignoring
 * ids.
 */
package com.zalbetia.mobile.sdk.internal.eventbus.events

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class EventsTest {

    @Test
    fun `events of all families share one id sequence and take their creation time`() {
        val before = System.currentTimeMillis()
        val events = listOf(DXALeadIdUpdated("lead"), MXOWebviewUrlUpdated("url"), DFSubmitFeedback("feedback"))
        val after = System.currentTimeMillis()

        // Ids are compared relative to the first one, since other events may have been made
        // earlier: a first id of 7 means 7, 8, 9.
        assertEquals(listOf(0, 1, 2).map { it + events[0].id }, events.map { it.id })
        events.forEach { assertTrue(it.timestamp in before..after) }
    }

    @Test
    fun `events with the same payload are equal though their ids differ`() {
        val first = MXOInteractionNameUpdated("interaction")
        val second = MXOInteractionNameUpdated("interaction")

        assertNotEquals(first.id, second.id)
        assertEquals(first, second)
        assertNotEquals(first, MXOInteractionNameUpdated("other"))
    }
}
