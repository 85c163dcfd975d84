package com.raltetia.data.impl.repository

import app.models.ExperiencesViewState
import com.raltetia.core.coroutine.chunk
import com.raltetia.core.utilities.GeneralUtils.describeError
import com.raltetia.data.api.DiagnosticsApi
import com.raltetia.data.api.EventApi
import com.raltetia.data.api.LayoutRepository
import com.raltetia.data.api.RoktDataSource
import com.raltetia.network.RoktNetworkService
import com.raltetia.network.model.NetworkOfferPlugin
import network.event.NetworkEventRequest
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import xc.DiagnosticLevel
import yc.DiagnosticSeverity
import yc.EventAttribute
import yc.SignalEvent
import yc.SignalType
import yc.SignalType.SignalCartItemInstantPurchase
import yc.SignalType.SignalCartItemInstantPurchaseFailure

/**
 * Batches SignalEvents from postEvent and posts them in the background, while postEvents sends
 * requests straight away. Both paths skip anything whose hash is already in sentEventHashes.
 */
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
     * There is no replay or extra buffer, so emit waits for the init collector. Events emitted
     * before that collector subscribes are dropped.
     */
    private val eventFlow = MutableSharedFlow<SignalEvent>()

    /**
     * Only ever grows; nothing here removes a hash. Each save writes the whole set to the layout.
     */
    private val sentEventHashes = mutableSetOf<String>()


    init {
        roktCoroutineApplicationScope.launch(ioDispatcher) {
            // Groups events using BATCH_TIMEOUT_MS and BATCH_SIZE, so a burst of postEvent calls
            // goes out as one request.
            eventFlow.chunk(BATCH_TIMEOUT_MS, BATCH_SIZE).collect {
                val unsentEvents = filterUnsentEvents(it.toList())
                // Skips the network call when every event in the batch was already sent.
                if (unsentEvents.isNotEmpty()) {
                    processEventQueue(unsentEvents)
                }
            }
        }
    }

    private fun filterUnsentEvents(events: List<SignalEvent>): List<SignalEvent> {
        return events.filterNot { sentEventHashes.contains(EventHasher.hashDiagnosticEvent(it)) }
    }

    /**
     * Hashes are added only after postEvents returns, so a failed post never marks its events as
     * sent. Any exception is reported as an EVENT diagnostic rather than thrown.
     */
    private suspend fun processEventQueue(eventQueue: List<SignalEvent>) {
        withContext(ioDispatcher) {
            runCatching {
                val events: List<NetworkEventRequest> = eventQueue.map {
                    domainMapper.getOffers(it)
                }

                datasource.postEvents(events, sessionStore.getActiveSessionId())

                realTimeEventStore.collectMatchingEvents(events)

                // Add the batched items to our list of sent items
                sentEventHashes.addAll(eventQueue.map { EventHasher.hashDiagnosticEvent(it) })

                roktLayoutRepository.saveLayout(
                    ExperiencesViewState(
                        sentEventHashes = sentEventHashes,
                        realTimeEvents = realTimeEventStore.buildRequest()?.events,
                    ),
                )
            }.onFailure { throwable ->
                roktDiagnosticRepository.postDiagnostics(
                    diagnosticLevel = DiagnosticLevel.EVENT,
                    message = throwable.describeError(),
                    sessionId = eventQueue.lastOrNull()?.sessionId,
                )
            }
        }
    }

    /**
     * Merges with the existing hashes and never replaces them. The parameter shadows the field,
     * hence `this`.
     */
    override fun updateKeys(sentEventHashes: Set<String>) {
        this.sentEventHashes.addAll(sentEventHashes)
    }

    /**
     * Bypasses batching. Duplicates inside one call are all sent, because the set is updated only
     * after the post. An empty list makes no network call, and a failure with an empty list
     * reports a null session id.
     */
    override suspend fun postEvents(eventRequests: List<NetworkEventRequest>) {
        runCatching {
            // Only send new events we have not sent before
            val events = eventRequests.filter { !sentEventHashes.contains(EventHasher.hashEvent(it)) }

            if (events.isNotEmpty()) {
                datasource.postEvents(events, sessionStore.getActiveSessionId())

                // Add the batched items to our list of sent items
                sentEventHashes.addAll(events.map { EventHasher.hashEvent(it) })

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
                diagnosticLevel = DiagnosticLevel.EVENT,
                message = throwable.describeError(),
                sessionId = eventRequests.lastOrNull()?.sessionId,
            )
        }
    }

    override suspend fun postEvent(
        signalType: SignalType,
        sessionId: String,
        instanceGuid: String,
        shortCode: String,
        timestamp: Long?,
        parent: String,
        severity: DiagnosticSeverity?,
        attributes: List<EventAttribute>,
        metaData: List<EventAttribute>,
    ) {
        val eventId = UUID.randomUUID().toString()
        val extendedProperties = mutableListOf(
            EventAttribute(CAPTURE_METHOD, CLIENT_PROVIDED),
        )
        val timeStampFormatter = GeneralUtils.createUtcDateFormat()
        // A null timestamp means the current time, formatted as UTC.
        val stamp = timestamp?.let { Date(it) } ?: Date()
        val formattedTimeStamp = timeStampFormatter.format(stamp)
        // Caller attributes follow captureMethod and clientTimeStamp.
        extendedProperties.add(EventAttribute(CLIENT_TIME_STAMP, formattedTimeStamp))
        extendedProperties.addAll(attributes)
        eventFlow.emit(
            SignalEvent(
                sessionId,
                signalType,
                shortCode,
                instanceGuid,
                parent,
                eventId,
                severity,
                metaData,
                extendedProperties,
            ),
        )
    }

    /**
     * Returns null when there is no layout, no plugin with pluginId, or no catalog item with
     * catalogItemId in any slot. The first match wins.
     */
    override suspend fun postPurchaseEvent(pluginId: String, catalogItemId: String, success: Boolean) = withContext(ioDispatcher) {
        val layout = roktLayoutRepository.getLayout() ?: return@withContext null
        val plugin = layout.readPlugins()?.firstOrNull { plugin: NetworkOfferPlugin -> plugin.plugin.pluginId == pluginId }?.plugin ?: return@withContext null
        val catalogItem = plugin.pluginConfig?.slots?.flatMap { slot -> slot.layout?.catalogItems ?: emptyList() }?.firstOrNull { catalogItem -> catalogItem.catalogItemId == catalogItemId } ?: return@withContext null
        val signalType = if (success) SignalCartItemInstantPurchase else SignalCartItemInstantPurchaseFailure

        postEvent(
            signalType = signalType,
            sessionId = layout.sessionId,
            instanceGuid = catalogItem.instanceGuid,
            shortCode = catalogItem.token,
            metaData = listOf(
                EventAttribute("catalogItemId", catalogItemId),
            ),
        )
    }

    companion object {
        private const val CAPTURE_METHOD = "captureMethod"
        private const val CLIENT_PROVIDED = "ClientProvided"
        const val CLIENT_TIME_STAMP: String = "clientTimeStamp"
        private const val BATCH_TIMEOUT_MS = 25L
        private const val BATCH_SIZE = 20
    }
}
