/*
 * Shows a subscriber's view of the shared bus by printing it. The first subscriber gets the five
 * events emitted after it joined, one onEvent each, with a form submission's fields printed line
 * by line. The late subscriber joins after them and receives them only as history in onSubscribe.
 * Both unsubscribe before the final emit, so that event prints nothing.
 */
package com.zalbetia.mobile.sdk.internal.example

import com.zalbetia.mobile.sdk.internal.eventbus.Event
import com.zalbetia.mobile.sdk.internal.eventbus.EventBus
import com.zalbetia.mobile.sdk.internal.eventbus.Subscriber
import com.zalbetia.mobile.sdk.internal.eventbus.events.DFFormSubmitted
import com.zalbetia.mobile.sdk.internal.eventbus.events.DFSubmitFeedback
import com.zalbetia.mobile.sdk.internal.eventbus.events.DXAScreenNameUpdated
import com.zalbetia.mobile.sdk.internal.eventbus.events.DXASessionIdUpdated
import com.zalbetia.mobile.sdk.internal.eventbus.events.MXOTidUpdated
import com.zalbetia.mobile.sdk.internal.eventbus.events.model.FormField
import com.zalbetia.mobile.sdk.internal.eventbus.events.model.FormSubmission

/**
 * A caller's use of the bus: not a test, run by the README's example command.
 */
private class PrintingSubscriber(private val name: String) : Subscriber {
    /**
     * Formats an event as its runtime class name, bus-wide id and payload, for history lists and
     * live events alike.
     */
    private fun describe(event: Event<*>) = "${event::class.simpleName} #${event.id}: ${event.payload}"

    override fun onSubscribe(queue: List<Event<*>>, stack: List<Event<*>>) {
        println("$name subscribed, queue: ${queue.map(::describe)}, stack: ${stack.map(::describe)}")
    }

    override fun onEvent(event: Event<*>) {
        println("$name got ${describe(event)}")
        // Only form submissions carry fields; the is-check smart-casts the event so formFields can
        // be read.
        if (event is DFFormSubmitted) {
            event.payload.formFields.forEach { println("  ${it.name} (${it.type.serverName}): ${it.value}") }
        }
    }
}

fun main() {
    val first = EventBus.subscribe(PrintingSubscriber("first"))
    EventBus.emit(DXASessionIdUpdated("session-1"))
    EventBus.emit(DXAScreenNameUpdated("Checkout"))
    EventBus.emit(MXOTidUpdated("tid-42"))
    EventBus.emit(DFSubmitFeedback("Great app"))
    val fields = listOf(
        FormField.Text("Tell us more"),
        FormField.NPS("recommend", 9),
        FormField.Checkboxes("liked", listOf("speed", "design")),
        FormField.Email("email", null)
    )
    EventBus.emit(DFFormSubmitted(FormSubmission("feedback-1", "ccid-1", "form-1", "survey", fields)))
    val late = EventBus.subscribe(PrintingSubscriber("late"))
    first.unsubscribe()
    late.unsubscribe()
    EventBus.emit(MXOTidUpdated("tid-43"))
    println("both unsubscribed; the last event reached nobody")
}
