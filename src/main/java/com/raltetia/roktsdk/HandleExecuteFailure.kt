/*
 * On an execute failure, records the event timestamps and sends timings in a background coroutine.
 * It then reports the error through legacyExecute, sends PlacementFailure to the view's listeners,
 * and clears the execute lifecycle.
 */
package com.raltetia.roktsdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import qc.ResultWrapper

internal suspend fun RoktInternalImplementation.handleExecuteFailure(
    coroutineScope: CoroutineScope,
    viewName: String,
    attributes: Map<String, String>,
    callback: Rokt.RoktCallback,
    viewNameWithTimeStamp: String,
    cause: Throwable
) {
    captureEventTimeStamps(null)

    // Launched so the failure handling below does not wait for the timings to be sent.
    coroutineScope.launch {
        sendTimings()
    }

    legacyExecute(viewName, attributes, callback, null, ResultWrapper.Error(cause))
    applicationStateRepository.getAllEventListener(viewName).forEach {
        it.onEvent(RoktEvent.PlacementFailure())
    }
    // The lifecycle is keyed by the timestamped name, while the listeners are keyed by the plain
    // viewName.
    applicationStateRepository.clearExecuteLifecycle(viewNameWithTimeStamp)
}
