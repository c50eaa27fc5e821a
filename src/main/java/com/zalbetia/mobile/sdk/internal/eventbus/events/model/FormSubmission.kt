package com.zalbetia.mobile.sdk.internal.eventbus.events.model

/**
 * Represents a form submission.
 */
data class FormSubmission<T : FormField<*>>(
    val feedbackUuid: String,
    val ccid: String,
    val formId: String,
    val formType: String,
    val formFields: Iterable<T>
)
