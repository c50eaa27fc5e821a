/*
 * Carries a webview URL string; two instances with equal URLs compare equal.
 */
package com.zalbetia.mobile.sdk.internal.eventbus.events

data class MXOWebviewUrlUpdated(override val payload: String) : MXOEvent<String>()
