/*
 * Measures how long a page stays open for each parentGuid and posts one time-on-site signal when
 * it closes or when a fixed timeout runs out. recordTimeOnSiteStartTime stores the pending
 * SignalEvent and a start timestamp under the mutex, then launches a timer job. For external
 * browsers it also registers a close listener that calls recordTimeOnSiteEndTime. Whichever path
 * runs first, close or timer, turns the start time into elapsed milliseconds and passes them to
 * sendTosEvent, which posts the event and clears that guid's state. The maps are all keyed by
 * parentGuid and shared across coroutines.
 */
package com.raltetia.data.impl.repository

import com.raltetia.data.api.EventApi
import com.raltetia.data.api.TimeOnSiteApi
import app.models.FeatureConfig
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.font.item.CloseListener
import app.font.item.FontLoadListener
import event.DiagnosticSeverity
import event.EventAttribute
import event.SignalEvent
import event.SignalType2

internal class RoktSignalTimeOnSiteRepositoryImpl(
    private val coroutineScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val eventRepository: EventApi,
    private val lifeCycleObserver: FontLoadListener,
    private val roktSdkConfig: FeatureConfig
) : TimeOnSiteApi {

    private val timeOnSiteJobs = ConcurrentHashMap<String, Job>()
    private val startTimes = ConcurrentHashMap<String, Long>()
    private val pendingEvents = ConcurrentHashMap<String, SignalEvent>()
    private val closeListeners = ConcurrentHashMap<String, CloseListener>()
    private val mutex = Mutex()

    /**
     * Returns null once the start time has been removed, which stops any later event. Example:
     * start 1000 and now 4500 give "3500".
     */
    private fun getElapsedMillis(parentGuid: String): String? =
        startTimes[parentGuid]?.let { (System.currentTimeMillis() - it).toString() }

    private fun createCloseListener(parentGuid: String) = object : CloseListener {
        override fun onClose() {
            recordTimeOnSiteEndTime(parentGuid, isExternalBrowser = true)
        }
    }

    private suspend fun sendTosEvent(
        parentGuid: String,
        elapsedMillis: String,
        reason: String,
        isExternalBrowser: Boolean
    ) {
        // When no event is pending, nothing is posted but the cleanup below still runs. It also
        // runs when the "time-on-site" flag is off.
        pendingEvents[parentGuid]?.let { signalEvent ->
            if (roktSdkConfig.isEnabled("time-on-site")) {
                eventRepository.postEvent(
                    signalEvent.eventType,
                    signalEvent.sessionId,
                    signalEvent.parentGuid,
                    signalEvent.token,
                    null,
                    signalEvent.pageInstanceGuid,
                    DiagnosticSeverity(
                        elapsedMillis,
                        "true",
                        reason,
                        if (isExternalBrowser) "external" else "internal"
                    ),
                    signalEvent.attributes,
                    signalEvent.metadata
                )
            }
        }
        // Clearing all three entries after the post means a second trigger for the same guid finds
        // no start time and sends nothing.
        mutex.withLock {
            timeOnSiteJobs.remove(parentGuid)
            pendingEvents.remove(parentGuid)
            startTimes.remove(parentGuid)
        }
    }

    // Reports a timeout if the page is still being tracked after the maximum time on site.
    private fun startTimer(parentGuid: String, isExternalBrowser: Boolean) {
        // Replaces any earlier job entry for this guid. The start call has already cancelled that
        // job.
        timeOnSiteJobs[parentGuid] = coroutineScope.launch(ioDispatcher) {
            delay(MAX_TIMEOUT_MILLIS)
            // If the close path removed the start time first, the timer posts nothing.
            getElapsedMillis(parentGuid)?.let { elapsed ->
                sendTosEvent(parentGuid, elapsed, "timeout", isExternalBrowser)
            }
        }
    }

    override suspend fun recordTimeOnSiteStartTime(
        sessionId: String,
        parentGuid: String,
        pageInstanceGuid: String,
        token: String,
        attributes: List<EventAttribute>,
        instanceGuidAttributes: List<EventAttribute>,
        isExternalBrowser: Boolean
    ) {
        val formattedTime = ""
        if (isExternalBrowser) {
            val closeListener = createCloseListener(parentGuid)
            lifeCycleObserver.addCloseListener(closeListener)
            synchronized(this) {
                closeListeners[parentGuid] = closeListener
            }
        }

        val newSignal = SignalEvent(
            sessionId = sessionId,
            eventType = SignalType2.SignalTimeOnSite,
            parentGuid = parentGuid,
            token = token,
            pageInstanceGuid = pageInstanceGuid,
            instanceGuid = formattedTime,
            attributes = attributes,
            metadata = instanceGuidAttributes
        )

        // Cancelling the old timer and overwriting the event and start time makes a repeated start
        // restart the measurement from now.
        mutex.withLock {
            timeOnSiteJobs[parentGuid]?.cancel()
            pendingEvents[parentGuid] = newSignal
            startTimes[parentGuid] = System.currentTimeMillis()
        }

        // Runs after the lock so that the timer reads the start time stored above.
        startTimer(parentGuid, isExternalBrowser)
    }

    override fun recordTimeOnSiteEndTime(
        parentGuid: String,
        isExternalBrowser: Boolean
    ) {
        // Returns at once. The work is launched on the scope's own dispatcher, not on
        // ioDispatcher.
        coroutineScope.launch {
            val elapsedMillis = mutex.withLock {
                timeOnSiteJobs[parentGuid]?.cancel()
                // Removing the start time inside the lock means a timer that fires after this
                // point finds null and skips its timeout event.
                getElapsedMillis(parentGuid).also { startTimes.remove(parentGuid) }
            }
            elapsedMillis?.let { elapsed ->
                sendTosEvent(
                    parentGuid,
                    elapsed,
                    "advertiserPageClosed",
                    isExternalBrowser
                )
            }
        }
    }

    companion object {
        /**
         * 240000 ms, so a page that is never closed reports "timeout" after four minutes.
         */
        private const val MAX_TIMEOUT_MILLIS = 240000L
    }
}
