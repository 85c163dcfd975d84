/*
 * Lists the app-wide objects a component extending it must expose: context, scheduling, logging,
 * preferences, state repository, configuration, event and diagnostics request handlers, and the
 * API. AppComponent extends it, so Dagger generates these getters from AppModule's graph.
 */
package com.raltetia.roktsdk.internal.dagger.singleton

import android.content.Context

import com.raltetia.roktsdk.internal.api.RoktAPI
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler
import com.raltetia.roktsdk.internal.requestutils.EventRequestHandler
import com.raltetia.roktsdk.internal.requestutils.SchedulerProvider
import com.raltetia.roktsdk.internal.util.Logger
import com.raltetia.roktsdk.internal.util.PreferenceUtil
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository

internal interface GlobalSharedComponent {
    fun context(): Context
    fun getSchedulerProvider(): SchedulerProvider
    fun getLogger(): Logger
    fun getPreferenceUtil(): PreferenceUtil
    /**
     * Returns the internal widget repository type, not the one AppProvider exposes under the same
     * simple name.
     */
    fun getApplicationStateBagRepository(): ApplicationStateRepository
    fun getRoktAppConfig(): RoktAppConfig
    fun getEventRequestHandler(): EventRequestHandler
    fun getDiagnosticRequestHandler(): DiagnosticsRequestHandler
    fun roktApi(): RoktAPI
}
