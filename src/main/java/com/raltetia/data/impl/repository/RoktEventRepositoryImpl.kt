/*
 * Queues signal events and posts them in batches to the network service, skipping any event whose
 * hash is already in a shared set of sent hashes. postEvent builds a SignalEvent with
 * capture-method and UTC client-timestamp attributes and emits it into a shared flow. A collector
 * launched at construction groups the flow, filters each group, maps it through domainMapper,
 * posts it, records the hashes and saves a layout snapshot. postTimings takes already-mapped
 * requests through the same post, record and save steps, and postPurchaseEvent routes a stored
 * catalog item through postEvent. Posting failures are sent to the diagnostics repository instead
 * of being thrown.
 */
package com.raltetia.data.impl.repository

import app.models.ExperiencesViewState
import com.raltetia.core.coroutine.chunk
import com.raltetia.core.utilities.GeneralUtils.describeError
import com.raltetia.data.api.DiagnosticsApi
import com.raltetia.data.api.EventApi
import com.raltetia.data.api.LayoutRepository
import com.raltetia.data.api.RoktDataSource
import com.raltetia.network.RoktNetworkService
import com.raltetia.core.utilities.GeneralUtils
import com.raltetia.network.model.NetworkPluginContainerV2
import network.event.NetworkEventRequest
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import diagnostic.DiagnosticCategory
import diagnostic.DiagnosticLevel
import event.DiagnosticSeverity
import event.EventAttribute
import event.SignalEvent
import event.SignalType2
import event.SignalType2.SignalCartItemInstantPurchase
import event.SignalType2.SignalCartItemInstantPurchaseFailure

internal class RoktEventRepositoryImpl(
    roktCoroutineApplicationScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkService,
    private val roktDiagnosticRepository: DiagnosticsApi,
    private val roktLayoutRepository: LayoutRepository,
    private val domainMapper: RoktDataSource,
    private val sessionStore: SessionManager,
    private val realTimeEventStore: RealTimeEventStore
) : EventApi {

    /**
     * With no replay and no extra buffer, emit suspends until the collector takes the event, and
     * an event emitted while nothing collects is dropped.
     */
    private val eventFlow = MutableSharedFlow<SignalEvent>()

    /**
     * A concurrent set, because the collector coroutine, postTimings and updateKeys all touch it.
     * It holds two kinds of key: hashDiagnosticEvent of a SignalEvent and hashEvent of a
     * NetworkEventRequest.
     */
    private val sentEventHashes: MutableSet<String> = ConcurrentHashMap.newKeySet()


    init {
        roktCoroutineApplicationScope.launch(ioDispatcher) {
            // Groups events with the 25 ms and 20-item limits. Each group is filtered, and only a
            // non-empty remainder is posted.
            eventFlow.chunk(BATCH_TIMEOUT_MS, BATCH_SIZE).collect {
                val unsentEvents = filterUnsentEvents(it.toList())
                if (unsentEvents.isNotEmpty()) {
                    processEventQueue(unsentEvents)
                }
            }
        }
    }

    /**
     * Hashes are added only after a successful post, so two identical events in the same group
     * both pass this filter.
     */
    private fun filterUnsentEvents(events: List<SignalEvent>): List<SignalEvent> {
        return events.filterNot { sentEventHashes.contains(it.hashDiagnosticEvent()) }
    }

    /**
     * Steps run in order: map, post, collect real-time events, record hashes, save. If any step
     * throws, the hashes are not recorded, so the same events can pass the filter again later. The
     * error is reported with the session id of the last event in the queue.
     */
    private suspend fun processEventQueue(eventQueue: List<SignalEvent>) {
        withContext(ioDispatcher) {
            runCatching {
                val events: List<NetworkEventRequest> = eventQueue.map {
                    domainMapper.getOffers(it)
                }

                // The whole batch goes out under the currently active session id, not the
                // sessionId carried by each event.
                datasource.postEvents(events, sessionStore.getActiveSessionId())

                realTimeEventStore.collectMatchingEvents(events)

                // Add the batched items to our list of sent items
                sentEventHashes.addAll(eventQueue.map { it.hashDiagnosticEvent() })

                // Saves the sent hashes together with the store's built real-time events, or null
                // events when buildRequest returns null.
                roktLayoutRepository.saveLayout(
                    ExperiencesViewState(
                        sentEventHashes = sentEventHashes,
                        realTimeEvents = realTimeEventStore.buildRequest()?.events,
                    ),
                )
            }.onFailure { throwable ->
                roktDiagnosticRepository.postDiagnostics(
                    DiagnosticLevel.EVENT,
                    throwable.describeError(),
                    DiagnosticCategory.ERROR,
                    eventQueue.lastOrNull()?.sessionId,
                    null,
                    null,
                )
            }
        }
    }

    /**
     * Merges into the existing set; hashes already present are kept, and nothing is cleared.
     */
    override fun updateKeys(sentEventHashes: Set<String>) {
        this.sentEventHashes.addAll(sentEventHashes)
    }

    /**
     * Unlike processEventQueue, this records hashes before collectMatchingEvents, so a failure in
     * that step or later still leaves the batch marked as sent. If every request was already sent,
     * nothing is posted or saved.
     */
    override suspend fun postTimings(eventRequests: List<NetworkEventRequest>) {
        runCatching {
            // Only send new events we have not sent before
            val events = eventRequests.filter { !sentEventHashes.contains(it.hashEvent()) }

            if (events.isNotEmpty()) {
                datasource.postEvents(events, sessionStore.getActiveSessionId())

                // Add the batched items to our list of sent items
                sentEventHashes.addAll(events.map { it.hashEvent() })

                realTimeEventStore.collectMatchingEvents(events)

                roktLayoutRepository.saveLayout(
                    ExperiencesViewState(
                        sentEventHashes = sentEventHashes,
                        realTimeEvents = realTimeEventStore.buildRequest()?.events,
                    ),
                )
            }
        }.onFailure { throwable ->
            roktDiagnosticRepository.postDiagnostics(
                DiagnosticLevel.EVENT,
                throwable.describeError(),
                DiagnosticCategory.ERROR,
                eventRequests.lastOrNull()?.sessionId,
                null,
                null,
            )
        }
    }

    override suspend fun postEvent(
        signalType: SignalType2,
        sessionId: String,
        parentGuid: String,
        token: String,
        timestamp: Long?,
        pageInstanceGuid: String,
        severity: DiagnosticSeverity?,
        attributes: List<EventAttribute>,
        metaData: List<EventAttribute>,
    ) {
        // Each call gets a new random event id.
        val eventId = UUID.randomUUID().toString()
        // Attribute order is captureMethod, then clientTimeStamp, then the caller's attributes.
        val extendedProperties = mutableListOf(
            EventAttribute(CAPTURE_METHOD, CLIENT_PROVIDED),
        )
        val timeStampFormatter = GeneralUtils.createUtcDateFormat()
        // timestamp is read as epoch milliseconds; null means the current time.
        val stamp = timestamp?.let { Date(it) } ?: Date()
        val formattedTimeStamp = timeStampFormatter.format(stamp)
        extendedProperties.add(EventAttribute(CLIENT_TIME_STAMP, formattedTimeStamp))
        extendedProperties.addAll(attributes)
        eventFlow.emit(
            SignalEvent(
                sessionId,
                signalType,
                parentGuid,
                token,
                pageInstanceGuid,
                eventId,
                severity,
                extendedProperties,
                metaData,
            ),
        )
    }

    /**
     * Posts nothing when there is no layout, no plugin with pluginId, or no catalog item with
     * catalogItemId in any slot. The first match wins.
     */
    override suspend fun postPurchaseEvent(pluginId: String, catalogItemId: String, success: Boolean) {
        // The null results from the early returns are discarded, so a missing layout, plugin or
        // item ends the call quietly.
        withContext(ioDispatcher) {
            val layout = roktLayoutRepository.getLayout() ?: return@withContext null
            val plugin = layout.plugins?.firstOrNull { plugin: NetworkPluginContainerV2 -> plugin.plugin.id == pluginId }?.plugin ?: return@withContext null
            val catalogItem = plugin.config.slots.flatMap { slot -> slot.offer?.catalogItems ?: emptyList() }.firstOrNull { catalogItem -> catalogItem.catalogItemId == catalogItemId } ?: return@withContext null
            val signalType = if (success) SignalCartItemInstantPurchase else SignalCartItemInstantPurchaseFailure

            // Passes a null timestamp, so the current time is stamped. It also passes an empty
            // page-instance guid and no extra attributes, and carries catalogItemId only as
            // metadata.
            postEvent(
                signalType,
                layout.sessionId,
                catalogItem.instanceGuid,
                catalogItem.token,
                null,
                "",
                null,
                emptyList(),
                listOf(
                    EventAttribute("catalogItemId", catalogItemId),
                ),
            )
        }
    }

    companion object {
        private const val CAPTURE_METHOD = "captureMethod"
        private const val CLIENT_PROVIDED = "ClientProvided"
        const val CLIENT_TIME_STAMP: String = "clientTimeStamp"
        /**
         * A batch is released after 25 ms or 20 events, whichever the chunk operator reaches first
         * under these limits.
         */
        private const val BATCH_TIMEOUT_MS = 25L
        private const val BATCH_SIZE = 20
    }
}
