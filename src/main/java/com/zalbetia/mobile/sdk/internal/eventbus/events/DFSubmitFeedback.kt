package com.zalbetia.mobile.sdk.internal.eventbus.events

/**
 * Feedback that needs to be submitted.
 *
 * @param payload The feedback response.
 */
data class DFSubmitFeedback(override val payload: String) : DFEvent<String>()
