/*
 * Carries a screen name string; data-class equality covers the payload alone.
 */
package com.zalbetia.mobile.sdk.internal.eventbus.events

data class DXAScreenNameUpdated(override val payload: String) : DXAEvent<String>()
