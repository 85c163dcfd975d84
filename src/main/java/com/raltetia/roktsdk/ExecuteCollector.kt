/*
 * Turns each experience response collected from a flow into a rendered experience, taking one of
 * two paths based on the response's experience type header. Responses not marked "placements" hide
 * the loading indicators, post three lifecycle signals and hand off to the UX helper. "placements"
 * responses are mapped to a layout model and passed, wrapped in a success result, to a legacy
 * execute call. Both paths read the start and end timestamps stored for the execute id in the
 * shared application state repository. A failed layout mapping or any thrown exception ends in a
 * failure result passed to legacyExecute.
 */
package com.raltetia.roktsdk

import ad.PlacementData
import android.graphics.Typeface
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.core.models.PartnerCacheConfig
import com.raltetia.network.model.PartnerExperienceResponse
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.font.item.FontCache
import qc.ResultWrapper
import event.SignalType2

/**
 * Keeps a weak callback reference for hiding the loading indicator and for the UX helper, and a
 * plain callback for the legacy execute calls; whether eventCallback is null decides which legacy
 * call the placements path uses.
 */
@Suppress("duplicateCode")
internal class ExecuteCollector(
    private val implementation: RoktInternalImplementation,
    private val executeId: String,
    private val scope: CoroutineScope,
    private val callbackReference: WeakReference<Rokt.RoktCallback>?,
    private val viewName: String,
    private val attributes: Map<String, String>,
    private val partnerCacheConfig: PartnerCacheConfig,
    private val timeStampedViewName: String,
    private val partnerAppConfigMode: PartnerAppConfigMode,
    private val fontTypefaces: Map<String, WeakReference<Typeface>>?,
    private val placeholders: Map<String, WeakReference<Widget>>?,
    private val callback: Rokt.RoktCallback?,
    private val eventCallback: Rokt.RoktEventCallback?,
) : FlowCollector<PartnerExperienceResponse> {

    override suspend fun emit(value: PartnerExperienceResponse) {
        // Runs outside the try block, so an exception here reaches the flow instead of becoming a
        // failure result.
        this.implementation.captureEventTimeStamps(value)
        try {
            // The end timestamp is updated before the two reads below, so the read on the next
            // lines sees the updated end value; both reads give null when no state bag exists for
            // executeId.
            implementation.updateEventEndTimestamp(executeId)
            val eventStartTimestamp = implementation.applicationStateRepository.getExecuteStateBag(executeId)?.eventStartTimestamp
            val eventEndTimeStamp = implementation.applicationStateRepository.getExecuteStateBag(executeId)?.eventEndTimeStamp
            // Any header other than the exact string "placements" takes this branch.
            if (value.experienceTypeHeader != "placements") {
                val roktCallback: Rokt.RoktCallback? = callbackReference?.get()
                roktCallback?.onShouldHideLoadingIndicator()
                // Listeners registered under viewName get the same hide event as the weak
                // callback, which is skipped if the callback has already been collected.
                implementation.applicationStateRepository.getAllEventListener(viewName).forEach() {
                    it.onEvent(RoktEvent.HideLoadingIndicator)
                }
                // Cache handling runs only for responses served from cache.
                if (value.fromCache) {
                    implementation.handleExperienceCache(
                        viewName,
                        attributes,
                        partnerCacheConfig,
                    )
                }
                val sessionId = value.sessionId
                val roktEventRepository = implementation.roktEventRepository
                val pageContext = value.pageContext
                val parentGuid: String = pageContext.pageInstanceGuid
                val token: String = pageContext.token

                // The three signals are posted in this order; initialize and load start carry the
                // start timestamp, while load complete carries the end timestamp.
                roktEventRepository.postEvent(
                    SignalType2.SignalInitialize,
                    sessionId,
                    parentGuid,
                    token,
                    eventStartTimestamp,
                    "",
                    null,
                    emptyList(),
                    emptyList()
                )
                roktEventRepository.postEvent(
                    SignalType2.SignalLoadStart,
                    sessionId,
                    parentGuid,
                    token,
                    eventStartTimestamp,
                    "",
                    null,
                    emptyList(),
                    emptyList()
                )
                roktEventRepository.postEvent(
                    SignalType2.SignalLoadComplete,
                    sessionId,
                    parentGuid,
                    token,
                    eventEndTimeStamp,
                    "",
                    null,
                    emptyList(),
                    emptyList()
                )
                val partnerDataInfo = PartnerDataInfo(
                    executeId,
                    viewName,
                    attributes,
                    timeStampedViewName,
                    false,
                    partnerAppConfigMode,
                    partnerCacheConfig
                )
                // Typefaces are stored in the font cache before the UX helper runs, and only when
                // a map was supplied.
                fontTypefaces?.let {
                    implementation.appComponent.get(FontCache::class.java).setTypefaces(it)
                }
                implementation.executeUxHelper(
                    partnerDataInfo,
                    value.plugins,
                    sessionId,
                    placeholders,
                    partnerAppConfigMode,
                    callbackReference,
                )
            } else {
                // A null model means the response could not be turned into a layout and is
                // reported as a failure.
                val experienceModel = implementation.domainMapper.fetchLayout(
                    value,
                )
                if (experienceModel == null) {
                    // Timings are sent in a separate coroutine, so the failure result below is
                    // delivered without waiting for them.
                    scope.launch {
                        implementation.sendTimings()
                    }
                    implementation.legacyExecute(
                        viewName,
                        attributes,
                        callback,
                        null,
                        ResultWrapper.Failure(
                            Exception("Error Transforming placements"),
                        ),
                    )
                    // Returning here skips the success path, so sendTimings is launched once for
                    // this response.
                    return
                }
                scope.launch {
                    implementation.sendTimings()
                }

                val placementData = PlacementData(
                    experienceModel,
                    eventStartTimestamp,
                    eventEndTimeStamp,
                    fontTypefaces,
                )
                val transform = implementation.transformWidgets(
                    placeholders,
                )
                // A non-null event callback selects the two-step legacy call; otherwise the
                // single-step call receives the same success result.
                eventCallback?.let {
                    implementation.legacyExecute2Step(
                        viewName,
                        attributes,
                        callback,
                        transform,
                        eventCallback,
                        ResultWrapper.Success(placementData),
                    )
                } ?: run {
                    implementation.legacyExecute(
                        viewName,
                        attributes,
                        callback,
                        transform,
                        ResultWrapper.Success(placementData),
                    )
                }
            }
        } catch (exception: Exception) {
            // Every exception in the try block ends here, including one thrown partway through the
            // non-placements branch after some signals were already posted.
            scope.launch {
                implementation.sendTimings()
            }
            implementation.legacyExecute(
                viewName,
                attributes,
                callback,
                null,
                ResultWrapper.Failure(exception),
            )
        }
    }
}
