package com.welnefen.commerce.util

/**
 * A value handed out by LiveData that should be acted on once: after the first consumeContent,
 * later reads (for example after a re-subscription on rotation) get null.
 */
class OneTimeEvent<T>(private val content: T) {
    private var consumed = false

    fun consumeContent(): T? {
        if (consumed) {
            return null
        }
        consumed = true
        return content
    }
}
