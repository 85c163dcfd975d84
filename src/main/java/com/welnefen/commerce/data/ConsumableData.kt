package com.welnefen.commerce.data

import java.util.concurrent.atomic.AtomicBoolean

class ConsumableData<T>(private val data: T) {
    /**
     * Atomic so that only one caller ever receives data, even across threads.
     */
    private val consumed = AtomicBoolean(false)

    /**
     * returns [data] if it is not already "consumed", else returns null
     */
    fun tryConsume() = if (consumed.compareAndSet(false, true)) {
        data
    } else {
        null
    }

    /**
     * returns [data] if it has not already been "consumed", else null. also returns null if provided [predicate] evaluates to false
     */
    fun tryConsumeIf(predicate: (T) -> Boolean) = if (predicate(data)) {
        tryConsume()
    } else {
        null
    }
}
