package com.welnefen.commerce.analytics

import android.app.Activity
import android.util.Log
import com.welnefen.commerce.core.appContext
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsTracker {
    /**
     * Lazy, so the Firebase instance is only fetched on the first log call, and the app context
     * must be ready by then.
     */
    private val analytics by lazy {
        createFirebaseAnalytics()
    }

    private fun setUp() {

    }

    private val DEBUG = false

    private fun createFirebaseAnalytics(): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(appContext)
    }

    fun logEvent(event: AnalyticsEvent) {
        if (DEBUG) {
            Log.d("ExampleMartAnalytics", event.toString())
        }
        // The event's name and parameters go straight to Firebase without any checks.
        analytics.logEvent(event.getEventName(), event.getParameters())
    }

    fun logScreen(activity: Activity, pageName: String) {
        if (DEBUG) {
            Log.d("ExampleMartAnalytics", "Current Screen: $pageName : ${activity::class.java.simpleName}")
        }
        // The activity's class is only logged; Firebase gets pageName as the screen name.
        analytics.setCurrentScreen(activity, pageName, null)
    }
}
