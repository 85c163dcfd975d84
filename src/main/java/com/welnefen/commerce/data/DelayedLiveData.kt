package com.welnefen.commerce.data

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData

/**
 * Just a way to delay a LiveData
 *
 * @param T : the type of the data source
 * @property delayedResult : the eventual result to be delivered
 * @property delayMillis : the delay in milliseconds
 */
class DelayedLiveData<T>(
    private val delayedResult: LoadResult<T>,
    private val delayMillis: Long = 1000
) : LiveData<LoadResult<T>>() {

    /**
     * Stops the timer from being re-posted on every reactivation once it is running.
     */
    private var started = false
    private var delayElapsed = false
    private val handler = Handler(Looper.getMainLooper())

    /**
     * IdleState shows the value before the first observer has made this active.
     */
    init {
        value = IdleState()
    }

    /**
     * When it becomes active then start the delay
     */
    override fun onActive() {
        if (!started) {
            started = true
            delayElapsed = false
            // EmptyState marks the wait; delayedResult replaces it when the delay ends.
            value = EmptyState()
            // The handler is on the main looper, so onDelayElapsed runs on the main thread, as the
            // value setter requires.
            handler.postDelayed({ onDelayElapsed() }, delayMillis)
        }
    }

    /**
     * When it becomes inactive then if the delay hasn't elapsed yet then cancel it
     */
    override fun onInactive() {
        // Going inactive before the delay ends cancels it and resets started. The next activation
        // restarts the full delay. Once delivered, the result stays.
        if (!delayElapsed) {
            handler.removeCallbacksAndMessages(null)
            started = false
        }
    }

    /**
     * When the delay has elapsed then set the value on the main thread.
     */
    private fun onDelayElapsed() {
        delayElapsed = true
        value = delayedResult
    }
}
