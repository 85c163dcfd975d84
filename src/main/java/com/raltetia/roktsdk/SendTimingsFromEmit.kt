/*
 * Delegates straight to sendTimings and returns its result unchanged.
 */
package com.raltetia.roktsdk

internal suspend fun RoktInternalImplementation.sendTimingsFromEmit() =
    sendTimings()
