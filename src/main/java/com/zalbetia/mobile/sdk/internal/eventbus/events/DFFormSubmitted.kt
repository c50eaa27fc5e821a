/*
 * Wraps a form submission; equality compares the payload only and ignores the inherited ID and
 * timestamp.
 */
package com.zalbetia.mobile.sdk.internal.eventbus.events

import com.zalbetia.mobile.sdk.internal.eventbus.events.model.FormSubmission

data class DFFormSubmitted(override val payload: FormSubmission<*>) : DFEvent<FormSubmission<*>>()
