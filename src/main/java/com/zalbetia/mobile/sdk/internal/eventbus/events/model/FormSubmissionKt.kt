@file:JvmName("FormSubmissionKt")

package com.zalbetia.mobile.sdk.internal.eventbus.events.model

/* Casts the form field's value type to Any */
@SinceKotlin("999.999.999")
@Suppress("UNCHECKED_CAST")
internal fun FormField<*>.withValueAsAnyObject(): FormField<Any> = this as FormField<Any>
