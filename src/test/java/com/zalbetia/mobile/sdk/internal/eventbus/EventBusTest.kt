/*
 * Tests delivery on the shared bus: every live subscriber gets each emitted event in emit order
 * through onEvent, unsubscribing stops delivery, and callbacks may call back into the bus to
 * unsubscribe, emit or subscribe. Since EventBus is one object for the whole test run, each test
 * unsubscribes what it subscribed so that later tests see no leftover subscribers. The tests read
 * live events rather than history, which earlier tests have already filled.
 */
package com.zalbetia.mobile.sdk.internal.eventbus

import com.zalbetia.mobile.sdk.internal.eventbus.events.DFFormSubmitted
import com.zalbetia.mobile.sdk.internal.eventbus.events.DXASessionIdUpdated
import com.zalbetia.mobile.sdk.internal.eventbus.events.MXOTidUpdated
import com.zalbetia.mobile.sdk.internal.eventbus.events.model.FormField
import com.zalbetia.mobile.sdk.internal.eventbus.events.model.FormSubmission
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class EventBusTest {

    @Test
    fun `every subscriber gets the emitted events in order`() {
        val first = RecordingSubscriber()
        val second = RecordingSubscriber()
        val subscriptions = listOf(EventBus.subscribe(first), EventBus.subscribe(second))
        val events = listOf(DXASessionIdUpdated("session"), MXOTidUpdated("tid"))

        events.forEach { EventBus.emit(it) }

        assertEquals(events, first.events)
        assertEquals(events, second.events)
        subscriptions.forEach { it.unsubscribe() }
    }

    @Test
    fun `an unsubscribed subscriber gets nothing more`() {
        val subscriber = RecordingSubscriber()
        val subscription = EventBus.subscribe(subscriber)
        EventBus.emit(MXOTidUpdated("before"))

        subscription.unsubscribe()
        // A second unsubscribe is accepted without an error.
        subscription.unsubscribe()
        EventBus.emit(MXOTidUpdated("after"))

        assertEquals(listOf(MXOTidUpdated("before")), subscriber.events)
    }

    @Test
    fun `a callback may unsubscribe itself and emit`() {
        val other = RecordingSubscriber()
        val otherSubscription = EventBus.subscribe(other)
        val received = mutableListOf<Event<*>>()
        // lateinit lets the callback refer to the subscription, which subscribe returns only after
        // the object is built.
        lateinit var subscription: Subscription
        subscription = EventBus.subscribe(object : Subscriber {
            override fun onSubscribe(queue: List<Event<*>>, stack: List<Event<*>>) {}

            override fun onEvent(event: Event<*>) {
                received.add(event)
                subscription.unsubscribe()
                // This nested emit reaches the other subscriber but not this one, which
                // unsubscribed a line earlier, so received holds one event rather than a loop of
                // them.
                EventBus.emit(MXOTidUpdated("from callback"))
            }
        })

        EventBus.emit(MXOTidUpdated("first"))

        assertEquals(listOf(MXOTidUpdated("first")), received)
        assertEquals(listOf(MXOTidUpdated("first"), MXOTidUpdated("from callback")), other.events)
        otherSubscription.unsubscribe()
    }

    @Test
    fun `a subscriber added while an event is delivered finds it in its history`() {
        val late = RecordingSubscriber()
        lateinit var lateSubscription: Subscription
        val subscription = EventBus.subscribe(object : Subscriber {
            override fun onSubscribe(queue: List<Event<*>>, stack: List<Event<*>>) {}

            override fun onEvent(event: Event<*>) {
                // Subscribing from inside delivery, yet the new subscriber must still see the
                // event being delivered.
                lateSubscription = EventBus.subscribe(late)
            }
        })

        EventBus.emit(MXOTidUpdated("while subscribing"))

        // The test allows the event in either list, so it does not fix whether it counts as early
        // or as latest history.
        assertTrue(MXOTidUpdated("while subscribing") in late.queue + late.stack)
        subscription.unsubscribe()
        lateSubscription.unsubscribe()
    }

    @Test
    fun `a form submission reaches a subscriber with its fields`() {
        val subscriber = RecordingSubscriber()
        val subscription = EventBus.subscribe(subscriber)
        val fields = listOf(
            FormField.Text("intro"),
            FormField.NPS("recommend", 9),
            FormField.Checkboxes("topics", listOf("price", "speed")),
            FormField.Email("email", null)
        )

        EventBus.emit(DFFormSubmitted(FormSubmission("uuid", "ccid", "form", "survey", fields)))

        val submission = (subscriber.events.single() as DFFormSubmitted).payload
        // Each field kind maps to a server type name: Text has no value and type label, NPS keeps
        // its score 9, Checkboxes keeps its list, and an Email built with null keeps null.
        assertEquals(
            listOf(
                Triple("intro", null, "label"),
                Triple("recommend", 9, "nps"),
                Triple("topics", listOf("price", "speed"), "checkbox"),
                Triple("email", null, "emailInput")
            ),
            submission.formFields.map { Triple(it.name, it.value, it.type.serverName) }
        )
        subscription.unsubscribe()
    }
}
