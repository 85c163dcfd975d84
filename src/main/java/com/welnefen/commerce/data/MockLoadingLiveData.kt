/*
 * Simulates a slow load: NotStartedResult at construction, InProgressResult on first activation,
 * then delayedResult after delayMs on the main looper.
 */
package com.welnefen.commerce.data

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData

class MockLoadingLiveData<T>(private val delayedResult: StatefulResult<T>,
                                  private val delayMs: Long = 1000): LiveData<StatefulResult<T>>() {

    private var started = false
    private var finished = false
    private val handler: Handler = Handler(Looper.getMainLooper())

    init {
        value = NotStartedResult()
    }

    override fun onActive() {
        if(!started) {
            started = true
            finished = false
            value = InProgressResult()
            // Cancelled by onInactive if no observer remains before it fires; started is then
            // cleared, so the next activation restarts the full delay.
            handler.postDelayed ({
                finished = true
                value = delayedResult
            }, delayMs)
        }
    }

    override fun onInactive() {
        if(!finished){
            handler.removeCallbacksAndMessages(null)
            started = false
        }
    }
}
