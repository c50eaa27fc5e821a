/*
 * Gives the current wall-clock time in milliseconds since the Unix epoch.
 */
package com.zalbetia.mobile.sdk.internal.time

internal fun getTimestamp(): Long = System.currentTimeMillis()
