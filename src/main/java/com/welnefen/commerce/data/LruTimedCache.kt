package com.welnefen.commerce.data

import android.os.SystemClock
import android.util.LruCache

/**
 * A cache which will expire a key-value pair if the duration since adding a key has expired
 *
 * @param size The [Int] number of items which can be stored in the cache.
 * @param maxAge The [Long] number of millis any given key is stored before eviction.
 */
internal class LruTimedCache<K, V>(size: Int, private val maxAge: Long) {

    companion object {
        private fun currentTime(): Long {
            // This clock is monotonic, so changing the wall clock cannot extend or cut short an
            // entry's age.
            return SystemClock.elapsedRealtime()
        }
    }

    private val cache = LruCache<K, TimedValue>(size)

    internal fun get(key: K, now: Long = currentTime()): V?  {
        val timed = cache.get(key) ?: return null
        // Expired entries are removed only when read. For example, an entry put at 1000 with a
        // maxAge of 500 is returned at 1500 and gives null at 1501.
        if (now > timed.timestamp + maxAge) {
            cache.remove(key)
            return null
        }
        return timed.value
    }

    internal fun put(key: K, value: V, now: Long = currentTime()) {
        cache.put(key, TimedValue(now, value))
    }

    private inner class TimedValue(val timestamp: Long, val value: V)
}
