package com.welnefen.commerce.analytics

import android.os.Bundle
import com.welnefen.commerce.util.bundleToJson
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Base analytics event: an event name with optional parameters. Subclasses fill in the
 * parameters through their constructors.
 */
@Instrumented
open class AnalyticsEvent(
    val name: String,
    val parameters: Bundle? = null
) {
    /**
     * Building an event logs nothing; only this hands it to AnalyticsTracker.
     */
    fun send() {
        AnalyticsTracker.logEvent(this)
    }

    override fun toString(): String {
        // Null without parameters, printing "Params: null"; otherwise the JSON is indented by two
        // spaces.
        val json = parameters?.bundleToJson()?.toString(2)
        return """
            |Analytics Event Fired
            |Event Name:
            | $name
            |Params: $json
        """.trimMargin("|")
    }
}
