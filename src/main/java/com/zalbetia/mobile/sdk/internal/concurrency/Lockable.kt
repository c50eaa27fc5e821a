/*
 * Lock contract; every caller shown releases it with unlock inside a finally block.
 */
package com.zalbetia.mobile.sdk.internal.concurrency

interface Lockable {
    fun lock()
    fun unlock()
}
