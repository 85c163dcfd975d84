/*
 * Subclasses WebView so that each of its three constructors calls
 * setWebContentsDebuggingEnabled(false) right after the super constructor returns.
 */
package com.welnefen.android.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A [WebView] that turns web contents debugging off whenever an instance is created.
 */
@Instrumented
class DebuggableWebView : WebView {
    /**
     * The setting is static and process-wide, so creating any instance turns debugging off for
     * every WebView in the app.
     */
    constructor(context: Context) : super(context) {
        setWebContentsDebuggingEnabled(false)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context,
        attrs) {
        setWebContentsDebuggingEnabled(false)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs,
        defStyle) {
        setWebContentsDebuggingEnabled(false)
    }
}
