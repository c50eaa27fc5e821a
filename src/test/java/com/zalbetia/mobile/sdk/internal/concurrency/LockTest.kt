/*
 * Tests the locks returned by getLock: each is reentrant, separate calls give locks that do not
 * block each other, and unlocking one that is not held throws. A helper thread tries to lock and
 * unlock, and a timed join tells whether it got stuck waiting.
 */
package com.zalbetia.mobile.sdk.internal.concurrency

import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import kotlin.concurrent.thread

class LockTest {

    private fun lockAndUnlockInAnotherThread(lock: Lockable) = thread {
        lock.lock()
        lock.unlock()
    }

    @Test
    fun `a lock is reentrant and frees another thread after the matching unlocks`() {
        val lock = getLock()
        lock.lock()
        lock.lock()
        lock.unlock()

        val other = lockAndUnlockInAnotherThread(lock)
        // Two locks and only one unlock leave the lock held, so the helper is still blocked after
        // 200 ms.
        other.join(200)
        assertTrue(other.isAlive)

        lock.unlock()
        other.join(5000)
        assertFalse(other.isAlive)
    }

    @Test
    fun `each call gives an independent lock`() {
        val held = getLock()
        held.lock()

        val other = lockAndUnlockInAnotherThread(getLock())
        other.join(5000)
        assertFalse(other.isAlive)
        held.unlock()
    }

    @Test
    fun `unlocking a lock that is not held throws`() {
        assertThrows(IllegalMonitorStateException::class.java) { getLock().unlock() }
    }
}
