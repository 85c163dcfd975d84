package com.welnefen.commerce.ui.carwash.utils

import android.app.Service
import android.content.Intent
import android.os.IBinder

import java.util.Timer
import java.util.TimerTask

class StoreTimer : Service() {
        private val timer = Timer()
        private var countdownTask: TimerTask? = null

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val extraTime = intent.getDoubleExtra("timeExtra",0.0)
        // Each start replaces any running countdown on the same timer. The first run fires at once,
        // so 90.0 broadcasts 89.0 immediately, then one less each second.
        countdownTask?.cancel()
        val task = CountdownTask(extraTime)
        countdownTask = task
        timer.scheduleAtFixedRate(task, 0,1000)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    //Inner class for TimerTask
    private inner class CountdownTask(private var remainingSeconds: Double) : TimerTask() {
        override fun run() {
            val timeIntent = Intent("timerUpdated")
            // Nothing stops the count at zero; it keeps going negative until onDestroy cancels the
            // timer.
            remainingSeconds -= 1
            timeIntent.putExtra("timeExtra", remainingSeconds)
            sendBroadcast(timeIntent)
        }
    }
}
