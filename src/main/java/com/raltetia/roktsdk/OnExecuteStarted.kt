/*
 * Marks the execute start for timings, then shows the loading indicator through the callback and
 * the view's listeners.
 */
package com.raltetia.roktsdk

import java.lang.ref.WeakReference

internal suspend fun RoktInternalImplementation.onExecuteStarted(
    viewName: String,
    callback: WeakReference<Rokt.RoktCallback>?
) {
    timingsRepository.markExecuteStart()
    // If the weak reference has been cleared, only the listeners are notified.
    callback?.get()?.onShouldShowLoadingIndicator()
    applicationStateRepository.getAllEventListener(viewName).forEach {
        it.onEvent(RoktEvent.ShowLoadingIndicator)
    }
}
