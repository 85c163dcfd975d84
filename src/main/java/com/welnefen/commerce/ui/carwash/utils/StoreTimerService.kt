package com.welnefen.commerce.ui.carwash.utils

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import java.util.Timer
import java.util.TimerTask

class StoreTimerService : Service() {
    // Binder given to clients.
    private val binder = LocalBinder()

    // Currently scheduled countdown task.
    private var countdownTask: TimerTask? = null
    private val timer = Timer()

    // Time left in seconds.
    // Start with time given in start intent.
    var remainingSeconds = 5.0 * 60.0
        private set

    var listener: TickListener? = null

    /**
     * Class used for the client Binder.
     */
    inner class LocalBinder : Binder() {
        val service: StoreTimerService get() = this@StoreTimerService
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onDestroy() {
        countdownTask?.cancel()
        countdownTask = null
        // Cancelling the Timer stops its thread and no task can be scheduled on it afterwards, so
        // this only belongs in onDestroy.
        timer.cancel()
        listener = null
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Update the time and notify the listener
        remainingSeconds = intent.getDoubleExtra(TIME_EXTRA_KEY, 0.0)
        listener?.onTick(remainingSeconds)

        // If countdown is running, cancel old task and restart timer with new countdown
        countdownTask?.cancel()
        // The old task is cancelled rather than the Timer, so the same Timer can take the new
        // task.
        timer.purge()
        val task = CountdownTask(remainingSeconds)
        countdownTask = task
        // First tick after 1 s, then every 1 s; starting from 300.0 the listener sees 299.0 after
        // one second.
        timer.scheduleAtFixedRate(task, 1000, 1000)

        return START_NOT_STICKY
    }

    interface TickListener {
        fun onTick(seconds: Double)
    }
    private inner class CountdownTask(seconds: Double): TimerTask() {
        private var remainingSeconds = seconds

        override fun run() {
            remainingSeconds -= 1.0
            // Runs on the Timer's background thread, not the main thread.
            listener?.onTick(remainingSeconds)

            // Update class time counter
            this@StoreTimerService.remainingSeconds = remainingSeconds
        }
    }

    companion object {
        const val TIME_EXTRA_KEY = "timeExtra"
    }
}
