/*
 * Each SessionApi lifecycle call overwrites one timestamp field with the current clock reading.
 * setCampaignParams and setSessionKeys supply the identifiers, and postTimings turns the
 * accumulated state into one request on the IO dispatcher. Which method fills which field is
 * decided by the code below, not by the method names. Calling a stamping method again replaces its
 * earlier value, and reset clears the per-request fields while keeping initStart and initEnd.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.utilities.GeneralUtils
import com.raltetia.core.utilities.SystemClock2
import com.raltetia.data.api.SessionApi
import com.raltetia.network.RoktNetworkService
import app.models.FeatureConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.timings.TimingMetrics
import app.timings.TimingsRequest
import java.util.Date

/**
 * TimingsRepositoryImpl
 *
 * - Tracks and submits timing metrics for Rokt experiences.
 * - Records a series of labeled time stamps (initStart, initEnd, pageInit, etc.) from the time provider.
 * - Builds a TimingsRequest payload that includes each recorded metric with its timestamp and also includes
 *   pageId, pageName, and the formatted time at which the payload is built.
 * - Sends the payload only when the respective sdkConfig feature flag is enabled.
 */

internal class TimingsRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkService,
    private val timeProvider: SystemClock2,
    private val roktSdkConfig: FeatureConfig,
) : SessionApi {

    /**
     * tagId, sessionId and placementId come from setCampaignParams and are passed alongside the
     * payload, not inside it.
     */
    private var tagId: String? = null

    private var sessionId: String? = null

    private var placementId: String? = null

    private var pageId: String? = null

    private var pageName: String? = null

    /**
     * Set by startSession.
     */
    private var initStart: Long = 0L

    /**
     * Set by resumeSession.
     */
    private var initEnd: Long = 0L

    /**
     * Set only through setDelay; while null, which is also the state after reset, buildPayload
     * leaves the pageInit metric out.
     */
    private var pageInit: Long? = null

    /**
     * Set by clearSession; also the upper bound that setDelay checks against.
     */
    private var selectionStart: Long = 0L

    /**
     * Set by resetSession.
     */
    private var selectionEnd: Long = 0L

    /**
     * Set by pauseSession.
     */
    private var experiencesRequestStart: Long = 0L

    /**
     * Set by stopSession.
     */
    private var experiencesRequestEnd: Long = 0L

    /**
     * Set by flushSession; while null, placementInteractive is left out of the payload.
     */
    private var placementInteractive: Long? = null

    private fun buildPayload(): TimingsRequest {
        val startOfInstrumentationTimeUtc =
            GeneralUtils.createUtcDateFormat().format(Date())

        val metrics = mutableListOf<TimingMetrics>()

        // Non-nullable timestamps are always added, so one that was never stamped is sent as 0.
        metrics.add(TimingMetrics("initStart", initStart))
        metrics.add(TimingMetrics("initEnd", initEnd))
        pageInit?.let { metrics.add(TimingMetrics("pageInit", it)) }
        metrics.add(TimingMetrics("selectionStart", selectionStart))
        metrics.add(TimingMetrics("selectionEnd", selectionEnd))
        metrics.add(TimingMetrics("experiencesRequestStart", experiencesRequestStart))
        metrics.add(TimingMetrics("experiencesRequestEnd", experiencesRequestEnd))
        placementInteractive?.let { metrics.add(TimingMetrics("placementInteractive", it)) }

        return TimingsRequest(
            eventTime = startOfInstrumentationTimeUtc,
            pluginId = pageId,
            pluginName = pageName,
            timingMetrics = metrics.toList(),
        )
    }

    override fun setSessionKeys(id: String, name: String) {
        pageId = id
        pageName = name
    }

    override fun startSession() {
        initStart = timeProvider.now()
    }

    override fun stopSession() {
        experiencesRequestEnd = timeProvider.now()
    }

    override fun clearSession() {
        selectionStart = timeProvider.now()
    }

    override suspend fun postTimings() {
        withContext(ioDispatcher) {
            // When the flag is off, nothing is built or sent and the call just returns.
            if (roktSdkConfig.isEnabled("mobile-sdk-use-timings-api")) {
                val payload = buildPayload()
                datasource.postTimings(payload, tagId, sessionId, placementId)
            }
        }
    }

    override fun pauseSession() {
        experiencesRequestStart = timeProvider.now()
    }

    override fun resumeSession() {
        initEnd = timeProvider.now()
    }

    override fun resetSession() {
        selectionEnd = timeProvider.now()
    }

    override fun flushSession() {
        placementInteractive = timeProvider.now()
    }

    override fun setCampaignParams(tagId: String?, sessionId: String?, placementId: String?) {
        this.tagId = tagId
        this.sessionId = sessionId
        this.placementId = placementId
    }

    override fun setDelay(delay: Long) {
        // Example: with selectionStart = 5000, a delay of 300 is stored, while 0 or 6000 is
        // ignored. Before clearSession runs, selectionStart is 0, so the range 1..0 is empty and
        // every delay is ignored.
        if (delay in (1..selectionStart)) {
            pageInit = delay
        }
    }

    /**
     * initStart and initEnd are not cleared here, and neither are the identifiers set by
     * setCampaignParams and setSessionKeys.
     */
    override fun reset() {
        experiencesRequestStart = 0L
        experiencesRequestEnd = 0L
        selectionStart = 0L
        selectionEnd = 0L
        pageInit = null
        placementInteractive = null
    }
}
