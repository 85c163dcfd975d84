/*
 * Builds the callback for a fetched experience. A layouts-type response is stored, timed and
 * reported before success handling starts, while any other type posts timings and fails the
 * placement with no offers.
 */
package com.raltetia.roktsdk

import com.raltetia.network.model.PartnerExperienceResponse

private fun RoktViewModel.layoutResponseHandler(): (PartnerExperienceResponse) -> Unit =
    { experience ->
        if (experience.readExperienceTypeHeader() == "layouts") {
            // A cached response replays stored events and records a cache hit before the new model
            // is stored.
            if (experience.readFromCache()) {
                restoreEvents()
                reportCacheHit()
            }
            layoutModel = experience
            captureEventTimeStamps(experience)
            applicationStateRepository.getExecuteStateBag(partnerInfo.executeId)?.let { executeBag ->
                executeBag.eventEndTimeStamp = System.currentTimeMillis()
            }
            sendLoadEvents(experience)
            eventsCallback?.onShouldHideLoadingIndicator()
            roktEventListeners.forEach { it.onEvent(RoktEvent.HideLoadingIndicator) }
            // Success handling starts only after the load events are sent and the loading
            // indicator is hidden.
            safeLaunch {
                handleSuccessResponse(experience)
            }
        } else {
            safeLaunchWithCatch {
                timingsRepository.postTimings()
            }
            handleResponseFailure(Rokt.UnloadReasons.NO_OFFERS)
            roktEventListeners.forEach { it.onEvent(RoktEvent.PlacementFailure()) }
        }
    }
