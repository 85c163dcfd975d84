/*
 * Runs a block while holding a ReentrantLock, releasing it in finally.
 */
package app.util.lock

import java.util.concurrent.locks.ReentrantLock

inline fun <T> ReentrantLock.withLock(block: () -> T): T {
    return try {
        lock()
        block()
    } finally {
        unlock()
    }
}
