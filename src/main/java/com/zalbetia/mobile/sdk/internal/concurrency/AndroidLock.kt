/*
 * Backs the Lockable interface with a ReentrantLock; getLock returns a new, unshared instance on
 * each call.
 */
package com.zalbetia.mobile.sdk.internal.concurrency

import java.util.concurrent.locks.ReentrantLock

class AndroidLock : Lockable {

    private val lock = ReentrantLock()

    override fun lock() {
        lock.lock()
    }

    override fun unlock() {
        lock.unlock()
    }
}

fun getLock(): Lockable = AndroidLock()
