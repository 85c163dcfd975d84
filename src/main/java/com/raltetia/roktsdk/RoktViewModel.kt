/*
 * Drives one placement from loading to closing, and turns user-interface events into partner
 * callbacks and tracked signals. handleEvents is the entry point. A composable initial load
 * fetches the layout and then posts load signals or restores cached event state. An XML initial
 * load reuses the saved response instead. Both paths end in handleSavedExperience, which sets the
 * shared layoutModel and plugin, fills tokenMap and publishes the state. The one-shot
 * AtomicBoolean flags keep load, timing, first-engagement and unload notifications from repeating
 * while the same view model lives.
 */
package com.raltetia.roktsdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.raltetia.core.ui.BaseViewModel
import com.raltetia.data.api.DiagnosticsApi
import com.raltetia.data.api.EventApi
import com.raltetia.data.api.LayoutRepository
import com.raltetia.data.api.SessionApi
import com.raltetia.data.impl.repository.RealTimeEventStore
import com.raltetia.network.model.LayoutDisplayPreset
import com.raltetia.network.model.NetworkPluginV2
import com.raltetia.network.model.PartnerExperienceResponse
import com.raltetia.roktsdk.Rokt.UnloadReasons
import com.raltetia.roktsdk.ui.LayoutCloseHandler
import com.raltetia.roktux.RoktViewState
import com.raltetia.roktux.event.EventSignal
import com.raltetia.roktux.event.PlatformEvent
import com.raltetia.roktux.event.RoktUxEvent
import app.models.FeatureConfig
import app.models.FontInitStatus
import app.models.PluginViewState
import diagnostic.DiagnosticCategory
import diagnostic.DiagnosticLevel
import event.EventAttribute
import event.SignalType2
import java.util.concurrent.atomic.AtomicBoolean
import network.event.NetworkEventType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.compose.model.RoutingMode

/**
 * Most work runs through safeLaunch or safeLaunchWithCatch. Calls that touch the repositories
 * switch to ioDispatcher.
 */
internal class RoktViewModel(
    private val roktLayoutRepository: LayoutRepository,
    internal val eventRepository: EventApi,
    internal val roktDiagnosticRepository: DiagnosticsApi,
    private val timingsRepository: SessionApi,
    private val roktSdkConfig: FeatureConfig,
    private val deviceConfigurationProvider: DeviceConfigurationProvider,
    private val applicationStateRepository: ApplicationStateRepository,
    private val partnerInfo: PartnerDataInfo,
    private val pluginId: String,
    private val realTimeEventStore: RealTimeEventStore,
    private val roktEventCallback: Rokt.RoktEventCallback? = null,
    private val executeLifeCycleObserver: ExecuteLifeCycleObserver,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel<RoktSdkContract.Event, RoktSdkContract.SdkViewState, RoktSdkContract.Effect>(),
    LayoutCloseHandler {

    /**
     * Set only in handleSavedExperience. Its initialization marks that a response has been
     * handled, which is why loadLayoutExperience, sendAttributes and sendTimingEvent check it.
     */
    private lateinit var layoutModel: PartnerExperienceResponse
    /**
     * Assigned only after a plugin whose id equals pluginId is found in the response. Until then,
     * the code that reads plugin.config assumes it is set.
     */
    private lateinit var plugin: NetworkPluginV2
    private var pluginViewState: PluginViewState? = null
    private var experienceResponse: String = ""
    /**
     * Maps each instanceGuid to its token, for the plugin, its slots, their creatives and response
     * options. A later entry with the same guid overwrites an earlier one.
     */
    internal val tokenMap = mutableMapOf<String, String>()
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Ensures onLoad and the timing event are sent only on the first LayoutInteractive.
     */
    private val isLoadEventSent = AtomicBoolean(false)

    private val isTimingsEventSent = AtomicBoolean(false)

    /**
     * Guards the FirstPositiveEngagement notification so it fires once.
     */
    private val didSendFirstPositiveEvent = AtomicBoolean(false)

    /**
     * Once set, later sendUnload calls do nothing, so the partner sees at most one unload through
     * that path.
     */
    private val isUnloadSent = AtomicBoolean(false)

    internal val sentDiagnosticsMessages = mutableSetOf<String?>()

    /**
     * The handler forwards attributes to sendAttributes, so callers of the event callback can post
     * CaptureAttributes.
     */
    private val roktEventHandler = Rokt.RoktEventHandler(::sendAttributes)

    init {
        // Starts lifecycle observation as soon as the view model is created, before any event is
        // handled.
        executeLifeCycleObserver.observe()
    }

    private fun captureEventTimeStamps(response: PartnerExperienceResponse?) =
        timingsRepository.captureEventTimeStamps(response)

    /**
     * Looks up the callback stored for this executeId. It returns null if there is no state bag or
     * the callback reference is empty.
     */
    private fun getEventsCallback(): Rokt.RoktCallback? {
        return applicationStateRepository.getExecuteStateBag(
            partnerInfo.executeId,
        )?.callback?.get()
    }

    private fun getRoktEventListeners(): List<RoktEventListener> {
        return applicationStateRepository.getAllEventListener(partnerInfo.viewName)
    }

    /**
     * XML path: fetches the layout and keeps its saved view state, then reads back the stored
     * response from the repository.
     */
    private fun getSavedExperience() {
        safeLaunch {
            pluginViewState =
                roktLayoutRepository.fetchLayout(
                    partnerInfo.viewName,
                    partnerInfo.attributes,
                    partnerInfo.partnerCacheConfig,
                    deviceConfigurationProvider.getColorMode(partnerInfo.partnerAppConfigMode?.colorMode),
                )
            // Read after fetchLayout completes inside the same coroutine, so it reflects what the
            // fetch stored.
            val response = roktLayoutRepository.getLayout()
            response?.let {
                // Only layout experiences can be shown from the saved response
                if (it.experienceTypeHeader == "layouts") {
                    safeLaunch {
                        handleSavedExperience(it)
                    }
                } else {
                    // Non-layout responses are reported with NO_OFFERS directly. This does not go
                    // through sendUnload, so isUnloadSent stays false.
                    getEventsCallback()?.onUnload(UnloadReasons.NO_OFFERS)
                    getRoktEventListeners().forEach { listener ->
                        listener.onEvent(RoktEvent.PlacementFailure())
                    }
                }
            }
        }
    }

    /**
     * Internal and external routing become UI effects for the view to act on. Passthrough leaves
     * the URL to partner listeners and then closes it itself.
     */
    private fun handleOpenUrlEvent(event: RoktUxEvent.OpenUrl) {
        when (event.type) {
            RoutingMode.Internally -> {
                setEffect { RoktSdkContract.Effect.OpenUrlInternal(event) }
            }

            RoutingMode.Externally -> {
                setEffect { RoktSdkContract.Effect.OpenUrlExternal(event) }
            }

            RoutingMode.Passthrough -> {
                getRoktEventListeners().forEach { listener ->
                    listener.onEvent(event.toEvent())
                }
                // Calls the event's own close callback with its id, since no UI handled the URL.
                event.onClose.invoke(event.id)
            }

            else -> Unit
        }
    }

    private fun handlePlatformEvents(events: List<PlatformEvent>) {
        safeLaunch {
            handlePlatformEventsCoroutine(events)
        }
    }

    /**
     * Notifies both the legacy callback and every listener, then sets the flag. Both receive
     * objects whose attribute calls end in sendAttributes.
     */
    private fun handlePositiveEngagement() {
        if (!didSendFirstPositiveEvent.get()) {
            roktEventCallback?.onEvent(
                Rokt.RoktEventType.FirstPositiveEngagement,
                roktEventHandler,
            )
            getRoktEventListeners().forEach {
                it.onEvent(
                    RoktEvent.FirstPositiveEngagement(
                        pluginId,
                        object : FulfillmentAttributes {
                            override fun sendAttributes(attributes: Map<String, String>) {
                                this@RoktViewModel.sendAttributes(attributes)
                            }
                        },
                    ),
                )
            }
            didSendFirstPositiveEvent.set(true)
        }
    }

    /**
     * Hides the loading indicator on both notification paths before unloading. sendUnload's
     * default event also sends PlacementFailure to listeners.
     */
    private fun handleResponseFailure(reason: UnloadReasons) {
        getEventsCallback()?.onShouldHideLoadingIndicator()
        getRoktEventListeners().forEach { listener ->
            listener.onEvent(RoktEvent.HideLoadingIndicator)
        }
        sendUnload(reason)
    }

    /**
     * Runs on ioDispatcher. The response is stored in layoutModel first, so it is set even when
     * the method returns early.
     */
    private suspend fun handleSavedExperience(it: PartnerExperienceResponse) =
        withContext(ioDispatcher) {
            layoutModel = it
            if (it.plugins.isNullOrEmpty()) {
                getEventsCallback()?.onUnload(UnloadReasons.NO_WIDGET)
                getRoktEventListeners().forEach { listener ->
                    listener.onEvent(RoktEvent.PlacementFailure())
                }
                // An empty or null plugins list ends here. No success state is set and
                // isUnloadSent is not touched.
                return@withContext
            }
            // If no plugin id equals pluginId, the method returns quietly and no state is
            // published.
            val roktToken = it.plugins.firstOrNull { ntv -> ntv.plugin.id == pluginId } ?: return@withContext
            plugin = roktToken.plugin
            tokenMap[roktToken.plugin.config.instanceGuid] = roktToken.plugin.config.token
            // Each slot adds its own token, plus those of its creative and of each response option
            // when an offer is present.
            plugin.config.slots.forEach {
                tokenMap[it.instanceGuid] = it.token
                it.offer?.creative?.let {
                    tokenMap[it.instanceGuid] = it.token
                }
                it.offer?.creative?.responseOptions?.forEach {
                    tokenMap[it.instanceGuid] = it.token
                }
            }
            // A plugin without a display preset is treated as a failure with reason UNKNOWN. Its
            // tokens are still kept in tokenMap.
            if (roktToken.plugin.config.displayPreset == null) {
                handleResponseFailure(UnloadReasons.UNKNOWN)
                return@withContext
            }
            // Only the plugin shown by this view model is passed on to the UI
            experienceResponse =
                if ((it.plugins?.size ?: 0) > 1) {
                    json.encodeToString(
                        it.copy(plugins = it.plugins?.filter { it.plugin.id == pluginId }),
                    )
                } else {
                    json.encodeToString(it)
                }
            // The saved plugin view state, if any, is converted back so the UI can restore offer
            // index and custom states.
            setSuccessState(RoktSdkContract.SdkViewState(experienceResponse, pluginViewState?.toRoktViewState()))
        }

    /**
     * Hides the loading indicator. A cached response reports a cache hit and restores event
     * bookkeeping; a fresh one records timings and posts load signals. Both then go through
     * handleSavedExperience.
     */
    private suspend fun handleSuccessResponse(response: PartnerExperienceResponse) {
        withContext(ioDispatcher) {
            getEventsCallback()?.onShouldHideLoadingIndicator()
            getRoktEventListeners().forEach { listener ->
                listener.onEvent(RoktEvent.HideLoadingIndicator)
            }
            if (response.fromCache) {
                reportCacheHit()
                restoreEvents()
            } else {
                captureEventTimeStamps(response)
                sendLoadEvents(response)
            }
            handleSavedExperience(response)
        }
    }

    private fun handleUxEvent(event: RoktUxEvent) {
        when (event) {
            is RoktUxEvent.LayoutInteractive -> {
                // Checked and then set, so onLoad and sendTimingEvent run only the first time the
                // layout becomes interactive.
                if (!isLoadEventSent.get()) {
                    isLoadEventSent.set(true)
                    getEventsCallback()?.onLoad()
                    sendTimingEvent()
                }
                getRoktEventListeners().forEach { it.onEvent(event.toEvent()) }
                if (plugin.config.displayPreset in listOf(LayoutDisplayPreset.FullScreen, LayoutDisplayPreset.BottomSheet)) {
                    applicationStateRepository.addClosableReference(this)
                }
                return
            }

            is RoktUxEvent.OpenUrl -> {
                handleOpenUrlEvent(event)
                return
            }

            is RoktUxEvent.PositiveEngagement -> {
                handlePositiveEngagement()
                getRoktEventListeners().forEach { it.onEvent(event.toEvent()) }
            }

            is RoktUxEvent.LayoutClosed, is RoktUxEvent.LayoutCompleted, is RoktUxEvent.LayoutFailure -> {
                setEffect { RoktSdkContract.Effect.CloseLayout }
                if (event is RoktUxEvent.LayoutClosed || event is RoktUxEvent.LayoutCompleted) {
                    sendUnload(UnloadReasons.FINISHED, null)
                } else {
                    sendUnload(UnloadReasons.UNKNOWN, null)
                }
                getRoktEventListeners().forEach { it.onEvent(event.toEvent()) }
                if (plugin.config.displayPreset in listOf(LayoutDisplayPreset.FullScreen, LayoutDisplayPreset.BottomSheet)) {
                    applicationStateRepository.removeClosableReference(this)
                }
                return
            }

            else -> {
                // Any other event is mapped through toEvent, which throws for types it does not
                // list.
                getRoktEventListeners().forEach { it.onEvent(event.toEvent()) }
            }
        }
    }

    /**
     * Fails with INIT_FAILED unless the config state is INITIALZED. It returns without reloading
     * once layoutModel is set, so repeated initial loads do not fetch again.
     */
    private suspend fun loadLayoutExperience() {
        if (roktSdkConfig.state != FontInitStatus.INITIALZED) {
            handleResponseFailure(UnloadReasons.INIT_FAILED)
            return
        }
        if (this::layoutModel.isInitialized) {
            return
        }
        getEventsCallback()?.onShouldShowLoadingIndicator()
        getRoktEventListeners().forEach { listener ->
            listener.onEvent(RoktEvent.ShowLoadingIndicator)
        }
        safeLaunch {
            val colorMode =
                deviceConfigurationProvider.getColorMode(partnerInfo.partnerAppConfigMode?.colorMode)
            val layout =
                roktLayoutRepository.observeLayout(
                    partnerInfo.viewName,
                    partnerInfo.attributes,
                    partnerInfo.partnerCacheConfig,
                    colorMode,
                )
            // The first lambda handles a failed layout with UNKNOWN, and the trailing one receives
            // the response and processes it in a new coroutine.
            call(layout, { handleResponseFailure(UnloadReasons.UNKNOWN) }) {
                safeLaunch { handleSuccessResponse(it) }
            }
        }
    }

    /**
     * Posts a CACHE_HIT diagnostic for the view. Errors are caught by safeLaunchWithCatch.
     */
    private fun reportCacheHit() {
        safeLaunchWithCatch {
            val message = String.format("Cache hit for view - %s", partnerInfo.viewName)
            val partnerCacheConfig = partnerInfo.partnerCacheConfig
            // Uses partnerInfo.attributes when cacheAttributes is an empty map. It is null when
            // there is no cache config or no cacheAttributes.
            val attributes =
                partnerCacheConfig?.cacheAttributes?.let {
                    if (it.isEmpty()) {
                        partnerInfo.attributes
                    } else {
                        it
                    }
                }
            // With no cache config, both values become the string "null", because toString is
            // called on a null receiver. With duration 60 and keys a and b, they read "60" and
            // "[a, b]".
            val attribute =
                mapOf(
                    "cacheDuration" to partnerCacheConfig?.cacheDurationInSeconds.toString(),
                    "cacheAttributeKeys" to attributes?.keys.toString(),
                )
            roktDiagnosticRepository.postDiagnostics(
                DiagnosticLevel.CACHE_HIT,
                message,
                DiagnosticCategory.INFO,
                null,
                null,
                attribute,
            )
        }
    }

    /**
     * For a cached response, reloads the stored layout record and hands its sent-event hashes and
     * real-time events back to the event stores. Nothing happens if no record is found.
     */
    private fun restoreEvents() {
        safeLaunch {
            roktLayoutRepository
                .loadCachedLayout(
                    partnerInfo.viewName,
                    partnerInfo.attributes,
                    partnerInfo.partnerCacheConfig,
                )?.let { data ->
                    eventRepository.updateKeys(data.sentEventHashes)
                    realTimeEventStore.retainMatchingEvents(data.realTimeEvents)
                }
        }
    }

    /**
     * Does nothing until a response has set layoutModel. The session id is passed for both session
     * arguments, with the layout token and page instance guid.
     */
    internal fun sendAttributes(attributes: Map<String, String>) {
        safeLaunch {
            if (this@RoktViewModel::layoutModel.isInitialized) {
                val customAttributes = attributes.map { EventAttribute(name = it.key, value = it.value) }
                eventRepository.postEvent(
                    SignalType2.CaptureAttributes,
                    layoutModel.sessionId,
                    layoutModel.sessionId,
                    layoutModel.token,
                    null,
                    layoutModel.pageContext.pageInstanceGuid,
                    null,
                    customAttributes,
                    emptyList(),
                )
            }
        }
    }

    /**
     * Sends a dismissal signal for the current plugin
     * @param signal - who initiated the dismissal
     */
    private suspend fun sendDismissEvent(signal: String) {
        // The initiator attribute records who started the dismissal. The plugin's own instanceGuid
        // and token identify what was dismissed, so layoutModel and plugin must both be set.
        val signalDismissAttr = listOf(EventAttribute(KEY_INITIATOR, signal))
        eventRepository.postEvent(
            SignalType2.SignalDismissal,
            layoutModel.sessionId,
            plugin.config.instanceGuid,
            plugin.config.token,
            null,
            "",
            null,
            signalDismissAttr,
            emptyList(),
        )
    }

    /**
     * Posts Initialize, LoadStart and LoadComplete in that order within one coroutine, then posts
     * timings. The start timestamp goes with the first two and the end timestamp with the third.
     */
    private fun sendLoadEvents(layout: PartnerExperienceResponse) {
        safeLaunchWithCatch {
            val loadStartTimeStamp =
                applicationStateRepository
                    .getExecuteStateBag(partnerInfo.executeId)?.eventStartTimestamp
            val loadEndTimeStamp =
                applicationStateRepository
                    .getExecuteStateBag(partnerInfo.executeId)?.eventEndTimeStamp
            eventRepository.postEvent(
                SignalType2.SignalInitialize,
                layout.sessionId,
                layout.pageContext.pageInstanceGuid,
                layout.pageContext.token,
                loadStartTimeStamp,
                "",
                null,
                emptyList(),
                emptyList(),
            )
            eventRepository.postEvent(
                SignalType2.SignalLoadStart,
                layout.sessionId,
                layout.pageContext.pageInstanceGuid,
                layout.pageContext.token,
                loadStartTimeStamp,
                "",
                null,
                emptyList(),
                emptyList(),
            )
            eventRepository.postEvent(
                SignalType2.SignalLoadComplete,
                layout.sessionId,
                layout.pageContext.pageInstanceGuid,
                layout.pageContext.token,
                loadEndTimeStamp,
                "",
                null,
                emptyList(),
                emptyList(),
            )
            timingsRepository.postTimings()
        }
    }

    private fun sendTimingEvent() {
        // Runs once, and only for a fresh response after both plugin and layoutModel are set.
        // Cached layouts never post timings here.
        if (!isTimingsEventSent.get() && this::plugin.isInitialized &&
            this::layoutModel.isInitialized && !layoutModel.fromCache
        ) {
            isTimingsEventSent.set(true)
            // The session is flushed before the new plugin keys are set, so the posted timings
            // carry this plugin's id and name.
            timingsRepository.flushSession()
            timingsRepository.setSessionKeys(plugin.id, plugin.name)
            safeLaunchWithCatch {
                timingsRepository.postTimings()
            }
        }
    }

    /**
     * The default event sends PlacementFailure to listeners along with the unload. Passing null
     * sends only the callback's onUnload.
     */
    internal fun sendUnload(
        reason: UnloadReasons,
        event: RoktEvent? = RoktEvent.PlacementFailure(),
    ) {
        if (!isUnloadSent.get()) {
            isUnloadSent.set(true)
            event?.let {
                getRoktEventListeners().forEach { listener ->
                    listener.onEvent(it)
                }
            }
            getEventsCallback()?.onUnload(reason)
        }
    }

    /**
     * Called through the closable reference registered for full-screen and bottom-sheet layouts.
     * The dismissal signal is posted before the close effect is set.
     */
    override fun closeLayout() {
        safeLaunch {
            sendDismissEvent(PARTNER_TRIGGERED)
            setEffect { RoktSdkContract.Effect.CloseLayout }
        }
    }

    /**
     * ComposableInitialLoad and XmlInitialLoad choose the fetch path. View state changes are saved
     * against the same view name, attributes and cache config used to load.
     */
    override suspend fun handleEvents(event: RoktSdkContract.Event) {
        when {
            event == RoktSdkContract.Event.ComposableInitialLoad -> loadLayoutExperience()

            event is RoktSdkContract.Event.PlatformEventSelected -> handlePlatformEvents(event.events)

            event is RoktSdkContract.Event.UxEventSelected -> handleUxEvent(event.event)

            event == RoktSdkContract.Event.XmlInitialLoad -> getSavedExperience()

            // Saving the placement state here is what lets getSavedExperience restore offer index
            // and custom states later.
            event is RoktSdkContract.Event.ViewStateChanged -> roktLayoutRepository.savePlacement(
                partnerInfo.viewName,
                partnerInfo.attributes,
                partnerInfo.partnerCacheConfig,
                event.viewState.toPluginViewState(),
            )
        }
    }

    companion object {
        private const val KEY_INITIATOR = "initiator"
        private const val KEY_STACKTRACE = "stacktrace"
        private const val LOCATION_TARGET_ELEMENT_DOES_NOT_MATCH = "Plugin targetElementSelector does not match the location"
        private const val PARTNER_TRIGGERED = "PARTNER_TRIGGERED"
    }

    /**
     * Builds RoktViewModel from the dependencies it was given, ignoring CreationExtras.
     */
    class RoktViewModelFactory(
        private val roktLayoutRepository: LayoutRepository,
        private val eventRepository: EventApi,
        private val roktDiagnosticRepository: DiagnosticsApi,
        private val timingsRepository: SessionApi,
        private val roktSdkConfig: FeatureConfig,
        private val deviceConfigurationProvider: DeviceConfigurationProvider,
        private val applicationStateRepository: ApplicationStateRepository,
        private val partnerInfo: PartnerDataInfo,
        private val pluginId: String,
        private val realTimeEventStore: RealTimeEventStore,
        private val roktEventCallback: Rokt.RoktEventCallback?,
        private val executeLifeCycleObserver: ExecuteLifeCycleObserver,
        private val ioDispatcher: CoroutineDispatcher,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST", "MaxLineLength")
        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras,
        ): T {
            // Any class that RoktViewModel can be assigned to gets a new instance. Every other
            // class throws.
            if (modelClass.isAssignableFrom(RoktViewModel::class.java)) {
                return RoktViewModel(
                    roktLayoutRepository,
                    eventRepository,
                    roktDiagnosticRepository,
                    timingsRepository,
                    roktSdkConfig,
                    deviceConfigurationProvider,
                    applicationStateRepository,
                    partnerInfo,
                    pluginId,
                    realTimeEventStore,
                    roktEventCallback,
                    executeLifeCycleObserver,
                    ioDispatcher,
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel type")
        }
    }
}

/**
 * Keeps the layoutId and, for URLs and instant purchases, their extra fields. UX event types not
 * listed here throw IllegalArgumentException.
 */
internal fun RoktUxEvent.toEvent(): RoktEvent = when (this) {
    is RoktUxEvent.LayoutCompleted -> RoktEvent.PlacementCompleted(layoutId)
    is RoktUxEvent.LayoutFailure -> RoktEvent.PlacementFailure(layoutId)
    is RoktUxEvent.LayoutClosed -> RoktEvent.PlacementClosed(layoutId)
    is RoktUxEvent.LayoutInteractive -> RoktEvent.PlacementInteractive(layoutId)
    is RoktUxEvent.LayoutReady -> RoktEvent.PlacementReady(layoutId)
    is RoktUxEvent.OfferEngagement -> RoktEvent.OfferEngagement(layoutId)
    is RoktUxEvent.PositiveEngagement -> RoktEvent.PositiveEngagement(layoutId)
    is RoktUxEvent.OpenUrl -> RoktEvent.OpenUrl(layoutId, url)
    is RoktUxEvent.CartItemInstantPurchase -> RoktEvent.CartItemInstantPurchase(
        layoutId,
        cartItemId,
        catalogItemId,
        currency,
        description,
        linkedProductId,
        totalPrice,
        quantity,
        unitPrice,
    )
    else -> throw IllegalArgumentException("Unsupported event type")
}

/**
 * Maps each signal one to one by name. SignalSdkDiagnostic has no network type and throws.
 */
internal fun EventSignal.toNetworkEventType(): NetworkEventType = when (this) {
    EventSignal.SignalLoadComplete -> NetworkEventType.SignalLoadComplete
    EventSignal.SignalImpression -> NetworkEventType.SignalImpression
    EventSignal.SignalViewed -> NetworkEventType.SignalViewed
    EventSignal.SignalInitialize -> NetworkEventType.SignalInitialize
    EventSignal.SignalGatedResponse -> NetworkEventType.SignalGatedResponse
    EventSignal.SignalResponse -> NetworkEventType.SignalResponse
    EventSignal.SignalDismissal -> NetworkEventType.SignalDismissal
    EventSignal.SignalActivation -> NetworkEventType.SignalActivation
    EventSignal.SignalCartItemInstantPurchaseInitiated -> NetworkEventType.SignalCartItemInstantPurchaseInitiated
    EventSignal.SignalSdkDiagnostic -> throw IllegalArgumentException("SignalSdkDiagnostic is not supported")
}

/**
 * Copies the fields by name into PluginViewState's constructor order, with offerIndex second.
 */
internal fun RoktViewState.toPluginViewState(): PluginViewState =
    PluginViewState(pluginId, offerIndex, customStates, offerCustomStates, pluginDismissed)

/**
 * This is the inverse of toPluginViewState, passed in RoktViewState's own order.
 */
internal fun PluginViewState.toRoktViewState(): RoktViewState =
    RoktViewState(pluginId, customStates, offerCustomStates, offerIndex, pluginDismissed)
