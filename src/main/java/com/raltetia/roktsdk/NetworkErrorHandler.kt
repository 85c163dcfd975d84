/*
 * Builds the network error callback, which posts timings and fails with a network error.
 */
package com.raltetia.roktsdk

private fun RoktViewModel.networkErrorHandler(): () -> Unit =
    {
        safeLaunchWithCatch {
            timingsRepository.postTimings()
        }
        handleResponseFailure(Rokt.UnloadReasons.NETWORK_ERROR)
    }
