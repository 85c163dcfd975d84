/*
 * Drives one placement screen: it loads a layout, picks the plugin for the current location,
 * tracks which offer is shown, emits view states and one-off effects, and reports signals,
 * diagnostics and callbacks. Events enter through handleEvents and are routed to private handlers
 * that update shared fields and then either call emitCurrentViewState or post an effect.
 * layoutModel, plugin, uiModel and breakpoint are lateinit and are first assigned inside
 * loadLayoutExperience, so a DarkModeChange event has to run before handlers that read them.
 * currentOffer, the load and first-positive flags and customStateMap are stored through
 * SavedStateHandle and survive recreation. A closable reference added on LayoutLoaded is removed
 * again in sendUnload.
 */
package com.raltetia.roktsdk.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.saveable
import com.raltetia.core.di.AssistedViewModelFactory
import com.raltetia.core.di.PartnerInfoQualifier
import com.raltetia.core.model.placement.toSignalKind
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.ui.BaseViewModel
import com.raltetia.core.ui.DiagnosticType
import com.raltetia.core.ui.LinkTarget
import com.raltetia.core.ui.ViewEvent
import com.raltetia.core.ui.ViewEvent.Event
import com.raltetia.core.uimodel.ClosableModel
import com.raltetia.core.uimodel.ErrorModel
import com.raltetia.core.uimodel.UiModel
import com.raltetia.core.uimodel.UrlResponseModel
import com.raltetia.core.uimodel.UrlType
import com.raltetia.core.uimodel.ViewStateData
import com.raltetia.core.uimodel.breakpointValues
import com.raltetia.core.uimodel.offsetFor
import com.raltetia.core.uimodel.toPlacementSignalType
import com.raltetia.core.uimodel.toUiModel
import com.raltetia.core.uimodel.viewableInfo
import com.raltetia.core.utilities.Utils
import com.raltetia.data.api.DiagnosticRepository
import com.raltetia.data.api.EventRepository
import com.raltetia.data.api.LayoutRepository
import com.raltetia.data.api.RoktSignalTimeOnSiteRepository
import com.raltetia.roktsdk.ApplicationStateRepository
import com.raltetia.roktsdk.DeviceConfigurationProvider
import com.raltetia.roktsdk.ExecuteLifeCycleObserver
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktEvent
import com.raltetia.roktsdk.RoktEventListener
import com.raltetia.roktsdk.RoktSdkContract
import common.Closable
import common.FontFamilyStore
import common.RoktLifeCycleObserver
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import diagnostics.DiagnosticCode
import diagnostics.DiagnosticLevel
import layoutdata.LayoutModel
import plugindata.PluginModel
import qualifiers.PluginIdQualifier
import signals.Attribute
import signals.SignalType
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * View model for a single placement, built through assisted injection where only the
 * SavedStateHandle is supplied at creation time. It implements LayoutCloseHandler so a partner can
 * close the layout through closeLayout, and Closable so it can be held in the application state
 * repository's closable references.
 */
@Suppress("TooManyFunctions")
class RoktViewModel @AssistedInject constructor(
    private val roktLayoutRepository: LayoutRepository,
    private val eventRepository: EventRepository,
    private val roktSignalTimeOnSiteRepository: RoktSignalTimeOnSiteRepository,
    private val roktDiagnosticRepository: DiagnosticRepository,
    private val roktSdkConfig: RoktSdkConfig,
    private val deviceConfigurationProvider: DeviceConfigurationProvider,
    val applicationStateRepository: ApplicationStateRepository,
    @PartnerInfoQualifier val partnerInfo: PartnerDataInfo,
    @PluginIdQualifier val pluginId: String,
    val fontFamilyStore: FontFamilyStore,
    private val roktEventCallback: Rokt.RoktEventCallback? = null,
    private val lifeCycleObserver: RoktLifeCycleObserver,
    private val executeLifeCycleObserver: ExecuteLifeCycleObserver,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<Event, RoktSdkContract.SdkViewState, RoktSdkContract.Effect>(), LayoutCloseHandler, Closable {
    /**
     * The three-letter-free string values COLLAPSED, CLOSE_BUTTON, PARTNER_TRIGGERED, DISMISSED
     * and NO_MORE_OFFERS_TO_SHOW are sent as the initiator attribute of dismissal signals; the
     * page keys label the attributes of the placement impression.
     */
    companion object {
        /**
         * Step size used when moving forward by a single offer.
         */
        private const val NEXT_OFFER = 1
        private const val KEY_INITIATOR = "initiator"
        private const val NO_MORE_OFFERS_TO_SHOW = "NO_MORE_OFFERS_TO_SHOW"
        private const val COLLAPSED = "COLLAPSED"
        private const val CLOSE_BUTTON = "CLOSE_BUTTON"
        private const val PARTNER_TRIGGERED = "PARTNER_TRIGGERED"
        private const val DISMISSED = "DISMISSED"
        private const val KEY_PAGE_SIGNAL_LOAD_START = "pageSignalLoadStart"
        private const val KEY_PAGE_RENDER_ENGINE = "pageRenderEngine"
        private const val LAYOUTS_RENDER_ENGINE = "Layouts"
        private const val KEY_PAGE_SIGNAL_LOAD_COMPLETE = "pageSignalLoadComplete"
    }

    /**
     * Resolved again on every access, so listeners added or removed for this view name after
     * construction are picked up at each dispatch.
     */
    private val roktEventListeners: List<RoktEventListener>
        get() = applicationStateRepository.getAllEventListener(partnerInfo.viewName)

    /**
     * Returns null when no state bag exists for the execute id or when it holds no callback;
     * callers use safe calls, so a missing callback just skips onLoad and onUnload.
     */
    private fun getEventsCallback(): Rokt.RoktCallback? =
        applicationStateRepository.getExecuteStateBag(partnerInfo.executeId)?.callback?.get()

    /**
     * Assigned in loadLayoutExperience (layoutModel also in getSavedPlacement); reading any of
     * these before assignment throws UninitializedPropertyAccessException, which is why several
     * methods check isInitialized first.
     */
    private lateinit var layoutModel: LayoutModel.Success
    private lateinit var plugin: PluginModel
    private lateinit var uiModel: UiModel
    private lateinit var breakpoint: List<Int>
    /**
     * Defaults to one offer on screen at a time and is replaced only when the chosen uiModel
     * reports viewable items; used as the group size for offsetFor when stepping by a number.
     */
    private var viewableItems: List<Int> = listOf(1)

    /**
     * Holds the response model of the last link that was opened, so SessionStart and SessionEnd
     * can tell whether a link session is active; SessionEnd clears it.
     */
    private var currentSession = AtomicReference<Any>()
    /**
     * Read whenever page types are turned into a UiModel and when building view state, and set by
     * both dark mode events.
     */
    private val isDarkModeEnabled = AtomicBoolean(false)
    /**
     * Index of the offer being shown; kept in SavedStateHandle through saveable, so it is restored
     * after the view model is recreated.
     */
    private var currentOffer: Int by savedStateHandle.saveable(
        init = { mutableStateOf(0) },
    )
    /**
     * Ensures the load callback fires once, including across restoration from saved state.
     */
    private var isLoadEventSent: Boolean by savedStateHandle.saveable(
        init = { mutableStateOf(false) },
    )
    /**
     * Not saved; guards sendUnload so the onUnload callback fires at most once per instance even
     * though both onCleared and the Unload event call it.
     */
    private var isUnloadSent = false
    /**
     * Saved flag that limits the first-positive-engagement notifications to a single delivery.
     */
    private var didSendFirstPositiveEvent: Boolean by savedStateHandle.saveable(
        init = { mutableStateOf(false) },
    )

    /**
     * Custom state values by key, changed in place by CustomStateChange and passed to every
     * emitted view state.
     */
    private val customStateMap: MutableMap<String, Int> by
        savedStateHandle.saveable(init = { mutableStateOf(mutableMapOf<String, Int>()) })

    /**
     * The execute lifecycle observer starts observing as soon as the view model is constructed.
     */
    init {
        executeLifeCycleObserver.observe()
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<RoktViewModel>

    /**
     * Handler handed to the optional event callback so the receiver can send attributes back
     * through sendAttributes.
     */
    private val roktEventHandler = Rokt.RoktEventHandler(
        ::sendAttributes,
    )

    /**
     * On the first positive response only, notifies the optional event callback and then every
     * listener; the flag is set afterwards, so later positive responses do nothing here.
     */
    private val onPositiveEventHandler = {
        if (!didSendFirstPositiveEvent) {
            roktEventCallback?.onEvent(Rokt.RoktEventType.FirstPositiveEngagement, roktEventHandler)

            roktEventListeners.forEach {
                it.onEvent(
                    RoktEvent.FirstPositiveEngagement(
                        pluginId,
                        ::sendAttributes,
                    ),
                )
            }

            didSendFirstPositiveEvent = true
        }
    }

    /**
     * Builds a full state snapshot from plugin, uiModel and breakpoint, so those must already be
     * set. The offer argument is only emitted, not stored in currentOffer. offerContent falls back
     * to an empty map for an index past the last slot: with 3 slots and offer 3, getOrNull returns
     * null and the content is empty.
     */
    private fun emitCurrentViewState(offer: Int = currentOffer) {
        setSuccessState(
            RoktSdkContract.SdkViewState(
                uiModel = uiModel,
                viewStateData = ViewStateData(
                    index = offer,
                    maxOffer = plugin.slots.size,
                    breakpointValues = breakpoint,
                    offerContent = plugin.slots.getOrNull(offer)?.offer?.creative?.formFields
                        ?: emptyMap(),
                    viewableItems = viewableItems,
                    isDarkModeEnabled = isDarkModeEnabled.get(),
                    customStateMap = customStateMap,
                ),
                pluginId = plugin.instanceGuid,
            ),
        )
    }

    /**
     * Re-reads the cached layout after a DarkMode event without loading again; non-success results
     * are ignored, and uiModel is rebuilt and emitted only if a plugin was already chosen.
     */
    private fun getSavedPlacement() {
        safeLaunch {
            call(roktLayoutRepository.layoutFlow()) {
                if (it is LayoutModel.Success) {
                    layoutModel = it
                    if (::plugin.isInitialized) {
                        uiModel = plugin.layout.pageType.toUiModel(isDarkModeEnabled.get())
                        emitCurrentViewState()
                    }
                }
            }
        }
    }

    /**
     * Writes the value into the saved map, then re-emits the current offer so the view sees it.
     */
    private fun handleCustomStateChange(event: Event.CustomStateChange) {
        customStateMap[event.key] = event.value
        emitCurrentViewState()
    }

    /**
     * Only UrlResponseModel responses are handled; every one first reports OfferEngagement to all
     * listeners, positive ones also trigger first and regular positive engagement, and then the
     * URL type decides between opening a link and capture only.
     */
    private suspend fun handleResponseSelection(event: Event.ResponseSelection) {
        val responseModel = event.responseModel
        if (responseModel is UrlResponseModel) {
            roktEventListeners.forEach {
                it.onEvent(
                    RoktEvent.OfferEngagement(pluginId),
                )
            }

            if (responseModel.isPositive) {
                onPositiveEventHandler()
                roktEventListeners.forEach {
                    it.onEvent(
                        RoktEvent.PositiveEngagement(pluginId),
                    )
                }
            }

            // A link is opened only for the Url type with a non-empty url; storing it in
            // currentSession lets later SessionStart and SessionEnd events track the time spent on
            // the linked page.
            if (responseModel.type == UrlType.Url && !responseModel.url.isNullOrEmpty()) {
                currentSession.set(responseModel)
                when (event.target) {
                    LinkTarget.Internal -> {
                        // The offer index is advanced together with building the internal-open
                        // effect, so the next offer is current once the user comes back.
                        setEffect {
                            currentOffer += NEXT_OFFER
                            RoktSdkContract.Effect.OpenUrlInternal(responseModel.url ?: "", true)
                        }
                    }

                    LinkTarget.External -> {
                        setEffect { RoktSdkContract.Effect.OpenUrlExternal(responseModel) }
                    }

                    LinkTarget.Passthrough -> {
                        TODO()
                    }
                }
                // Starts a time-on-site record for this response; linkType is true only for
                // external links.
                roktSignalTimeOnSiteRepository.addSignal(
                    layoutId = layoutModel.id,
                    instanceGuid = responseModel.id,
                    sessionId = responseModel.sessionId,
                    pageId = layoutModel.layout.pageId,
                    linkType = event.target == LinkTarget.External,
                )
                // Reports the engagement signal derived from the response's signal type; the
                // return then skips the capture-only branch below.
                eventRepository.sendSignal(
                    signalKind = responseModel.signalType.toPlacementSignalType().toSignalKind(),
                    layoutId = layoutModel.id,
                    instanceGuid = responseModel.id,
                    token = responseModel.sessionId,
                )
                return
            }

            // Capture-only responses open nothing and only send the signal; when the response is
            // the last one, PlacementCompleted with no number advances by one offer through the
            // handler below.
            if (responseModel.type == UrlType.CaptureOnly) {
                eventRepository.sendSignal(
                    signalKind = responseModel.signalType.toPlacementSignalType().toSignalKind(),
                    layoutId = layoutModel.id,
                    instanceGuid = responseModel.id,
                    token = responseModel.sessionId,
                )
                if (event.isLast) {
                    setEvent(ViewEvent.Event.PlacementCompleted(null))
                }
            }
        }
    }

    /**
     * Unlike handleResponseSelection, this sends no signals and leaves currentOffer unchanged; it
     * only records the session and posts the open effect.
     */
    private fun handleUrlSelection(event: Event.UrlSelection) {
        currentSession.set(event.responseModel)
        when (event.target) {
            LinkTarget.Internal -> {
                setEffect {
                    RoktSdkContract.Effect.OpenUrlInternal(event.url, event.withBackButtonScreenKeepOpen)
                }
            }

            LinkTarget.External -> {
                setEffect { RoktSdkContract.Effect.OpenUrlExternal(urlResponseModel = event.responseModel) }
            }

            LinkTarget.Passthrough -> {
                TODO()
            }
        }
    }

    /**
     * When the SDK config is disabled it posts the error and kill-switch effects and makes no
     * repository call. Otherwise it loads by view name, attributes and device color mode, posts a
     * loading effect for each result, and for a success classifies every plugin by its page type.
     */
    private suspend fun loadLayoutExperience(
        currentLocation: String,
    ) {
        if (!roktSdkConfig.isEnabled) {
            setEffect { RoktSdkContract.Effect.SendErrorEffect }

            setEffect { RoktSdkContract.Effect.KillSwitch }
        } else {
            call(
                roktLayoutRepository.load(
                    partnerInfo.viewName,
                    partnerInfo.attributes,
                    deviceConfigurationProvider.colorMode,
                ),
            ) { result ->
                setEffect { RoktSdkContract.Effect.SendLoadingEffect }
                when (result) {
                    is LayoutModel.Success -> {
                        layoutModel = result

                        // With no plugins only the no-offers effect is sent, and the loop below
                        // has nothing to do.
                        if (result.plugins.isEmpty()) {
                            setEffect { RoktSdkContract.Effect.SendNoOffersEffect }
                        }

                        // Error and closable page types are reported through effects carrying the
                        // plugin, while any other type is shown through view state only when its
                        // target location matches.
                        result.plugins.forEach {
                            when (it.layout.pageType.toUiModel(isDarkModeEnabled.get())) {
                                is ErrorModel -> {
                                    setEffect { RoktSdkContract.Effect.MissizedEffect(it) }
                                }

                                is ClosableModel -> {
                                    setEffect { RoktSdkContract.Effect.ClosedEffect(it) }
                                }

                                else -> {
                                    // Only the plugin targeting the current location is shown
                                    if (currentLocation == it.targetLocation) {
                                        uiModel = it.layout.pageType.toUiModel(isDarkModeEnabled.get())
                                        plugin = it
                                        // Breakpoint values are taken in the map's value order.
                                        breakpoint =
                                            plugin.layout.pageType.breakpoints
                                                .breakpointValues().values.toList()
                                        // Keeps the previous viewableItems when the model gives no
                                        // viewable info.
                                        uiModel.viewableInfo?.viewableItems?.let {
                                            viewableItems = it
                                        }
                                        // Uses the stored index, so an offer restored from saved
                                        // state is shown again after reload.
                                        emitCurrentViewState(currentOffer)
                                    }
                                }
                            }
                        }
                    }

                    else -> { }
                }
            }
        }
    }

    /**
     * Maps each bounding-box diagnostic type to its code and message and sends it as a warning
     * tagged with the layout id, so layoutModel must be loaded.
     */
    private suspend fun reportBoundingBoxWarning(type: DiagnosticType) {
        val (diagnosticCode, diagnosticMessage) = when (type) {
            DiagnosticType.LAYOUT_CUTOFF -> DiagnosticCode.LAYOUT_CUTOFF to "Layout cut off"
            DiagnosticType.LAYOUT_HIDDEN -> DiagnosticCode.LAYOUT_HIDDEN to "Layout hidden"
            DiagnosticType.LAYOUT_MISSIZED -> DiagnosticCode.LAYOUT_MISSIZED to "Layout missized"
        }
        roktDiagnosticRepository.sendDiagnostic(
            code = diagnosticCode,
            message = diagnosticMessage,
            level = DiagnosticLevel.WARNING,
            id = layoutModel.id,
        )
    }

    /**
     * Runs in a coroutine and drops the attributes when no layout has loaded yet; otherwise each
     * map entry becomes one Attribute, and the layout id is used as both layout id and instance
     * guid.
     */
    private fun sendAttributes(attributes: Map<String, String>) {
        safeLaunch {
            if (!::layoutModel.isInitialized) {
                return@safeLaunch
            } else {
                eventRepository.sendSignal(
                    signalKind = SignalType.CaptureAttributes,
                    layoutId = layoutModel.id,
                    instanceGuid = layoutModel.id,
                    token = layoutModel.sessionId,
                    pageId = layoutModel.layout.pageId,
                    eventData = attributes.map { kvp ->
                        Attribute(
                            key = kvp.key,
                            value = kvp.value,
                        )
                    },
                )
            }
        }
    }

    /**
     * Sends a dismissal signal for the plugin's page with the reason as initiator attribute; it
     * reads plugin, so a plugin must have been chosen.
     */
    private suspend fun sendDismissEvent(dismissReason: String) {
        val self = this

        eventRepository.sendSignal(
            SignalType.SignalDismissal,
            layoutId = self.layoutModel.id,
            instanceGuid = self.plugin.pageId,
            token = self.plugin.sessionId,
            attributes = listOf(
                Attribute(
                    key = KEY_INITIATOR,
                    value = dismissReason,
                ),
            ),
        )
    }

    /**
     * Order: placement impression, then an impression for slot 0 and one for its creative (empty
     * strings when the offer or creative is missing), then load complete. It expects at least one
     * slot.
     */
    private suspend fun sendFirstOfferLoadedImpression() {
        val self = this

        sendPlacementImpression()
        eventRepository.sendSignal(
            SignalType.SignalImpression,
            layoutId = self.layoutModel.id,
            instanceGuid = self.plugin.slots[0].instanceGuid,
            token = self.plugin.slots[0].token,
        )

        eventRepository.sendSignal(
            SignalType.SignalImpression,
            layoutId = self.layoutModel.id,
            instanceGuid = self.plugin.slots[0].offer?.creative?.instanceGuid.orEmpty(),
            token = self.plugin.slots[0].offer?.creative?.token.orEmpty(),
        )

        eventRepository.sendSignal(
            SignalType.SignalLoadComplete,
            layoutId = self.layoutModel.id,
            instanceGuid = self.plugin.pageId,
            token = self.plugin.sessionId,
        )
    }

    /**
     * Sends the activation signal for the plugin's page and session.
     */
    private suspend fun sendFirstUserInteraction() {
        val self = this

        eventRepository.sendSignal(
            SignalType.SignalActivation,
            layoutId = self.layoutModel.id,
            instanceGuid = self.plugin.pageId,
            token = self.plugin.sessionId,
        )
    }

    /**
     * Sends two impressions, slot and creative, for each offer on screen: offerId 2 with
     * viewableItems 3 covers slots 2, 3 and 4, six signals in all, so every index in that range
     * must exist in slots.
     */
    private suspend fun sendNextOfferLoadedImpression(offerId: Int, viewableItems: Int = 1) {
        val self = this

        for (i in offerId until offerId + viewableItems) {
            eventRepository.sendSignal(
                SignalType.SignalImpression,
                layoutId = self.layoutModel.id,
                instanceGuid = self.plugin.slots[i].instanceGuid,
                token = self.plugin.slots[i].token,
            )
            eventRepository.sendSignal(
                SignalType.SignalImpression,
                layoutId = self.layoutModel.id,
                instanceGuid = self.plugin.slots[i].offer?.creative?.instanceGuid.orEmpty(),
                token = self.plugin.slots[i].offer?.creative?.token.orEmpty(),
            )
        }
    }

    /**
     * Load start and end come from the execute state bag; when no bag is found both fall back to
     * the current time. All three attributes travel on one page-level impression.
     */
    private suspend fun sendPlacementImpression() {
        val self = this
        val loadStart = applicationStateRepository.getExecuteStateBag(self.partnerInfo.executeId)
            ?.let { Date(it.eventStartTimestamp) } ?: Date()
        val loadComplete = applicationStateRepository.getExecuteStateBag(self.partnerInfo.executeId)
            ?.let { Date(it.eventEndTimeStamp) } ?: Date()
        val loadStartAttribute =
            Attribute(
                key = KEY_PAGE_SIGNAL_LOAD_START,
                value = Utils.roktDateFormat.format(loadStart),
            )

        val renderEngineAttribute =
            Attribute(
                key = KEY_PAGE_RENDER_ENGINE,
                value = LAYOUTS_RENDER_ENGINE,
            )

        val renderLoadCompleteAttribute = Attribute(
            key = KEY_PAGE_SIGNAL_LOAD_COMPLETE,
            value = Utils.roktDateFormat.format(loadComplete),
        )

        eventRepository.sendSignal(
            SignalType.SignalImpression,
            layoutId = self.layoutModel.id,
            instanceGuid = self.plugin.pageId,
            token = self.plugin.sessionId,
            attributes = listOf(loadStartAttribute, renderEngineAttribute, renderLoadCompleteAttribute),
        )
    }

    /**
     * Runs its body once: reports the FINISHED unload reason, and for closable or error models
     * removes the closable reference that LayoutLoaded added.
     */
    private fun sendUnload() {
        if (!isUnloadSent) {
            isUnloadSent = true
            val eventsCallback = getEventsCallback()
            eventsCallback?.onUnload(Rokt.UnloadReasons.FINISHED)

            if (::uiModel.isInitialized) {
                if (uiModel is ClosableModel || uiModel is ErrorModel) {
                    applicationStateRepository.removeClosableReference(this)
                }
            }
        }
    }

    /**
     * Partner-triggered close; the dismissal signal and the close effect run in one coroutine, so
     * the signal is sent first.
     */
    override fun closeLayout() {
        safeLaunch {
            sendDismissEvent(PARTNER_TRIGGERED)
            setEffect { RoktSdkContract.Effect.CloseLayout }
        }
    }

    /**
     * After the base handling, sends the stack trace as an error diagnostic; the id is null when
     * no layout has loaded yet.
     */
    override fun handleError(exception: Throwable) {
        super.handleError(exception)
        safeLaunchWithCatch {
            val id = if (::layoutModel.isInitialized) layoutModel.id else null
            roktDiagnosticRepository.sendDiagnostic(
                code = DiagnosticCode.ERROR,
                message = Utils.getStackTrace(exception),
                level = DiagnosticLevel.ERROR,
                id = id,
            )
        }
    }

    /**
     * Unload is reported before the lifecycle observer is unregistered and the base class clears.
     */
    override fun onCleared() {
        sendUnload()
        lifeCycleObserver.unregister(this)
        super.onCleared()
    }

    /**
     * Posts a PlacementCompleted event carrying the current offer index back through handleEvents.
     */
    override fun resume() {
        setEvent(ViewEvent.Event.PlacementCompleted(null, currentOffer))
    }

    /**
     * Central dispatcher for view events; each branch either updates state and emits, posts
     * effects, or reports to repositories and listeners.
     */
    override suspend fun handleEvents(event: Event) {
        when (event) {
            is Event.OfferLoaded -> {
                // Stores the index the view reports before sending impressions for the offers now
                // on screen.
                currentOffer = event.offerId
                sendNextOfferLoadedImpression(event.offerId, event.viewableItems)
            }

            is Event.UrlSelection -> {
                handleUrlSelection(event)
            }

            is Event.DarkModeChange -> {
                // Unlike DarkMode, which only re-reads the cached layout, this reloads the whole
                // experience for the given location.
                isDarkModeEnabled.set(event.isDarkMode)
                loadLayoutExperience(event.currentLocation)
            }

            is Event.CloseButton -> {
                // Close button: dismissal signal, PlacementClosed to every listener, then the
                // close effect.
                sendDismissEvent(CLOSE_BUTTON)

                roktEventListeners.forEach {
                    it.onEvent(
                        RoktEvent.PlacementClosed(pluginId),
                    )
                }

                setEffect { RoktSdkContract.Effect.CloseLayout }
            }

            is Event.Dismissed -> {
                // Same sequence as the close button, with DISMISSED as the initiator.
                sendDismissEvent(DISMISSED)

                roktEventListeners.forEach {
                    it.onEvent(
                        RoktEvent.PlacementClosed(pluginId),
                    )
                }

                setEffect { RoktSdkContract.Effect.CloseLayout }
            }

            is Event.NoMoreOffers -> {
                // Moves past the last offer and emits that index, which yields empty offer content
                // when it is beyond the slots, then posts the no-offers effect.
                sendDismissEvent(NO_MORE_OFFERS_TO_SHOW)
                currentOffer = currentOffer + NEXT_OFFER
                emitCurrentViewState(currentOffer)
                setEffect { RoktSdkContract.Effect.SendNoOffersEffect }
            }

            is Event.FirstOfferLoaded -> {
                sendFirstOfferLoadedImpression()
            }

            is Event.FirstUserInteraction -> {
                sendFirstUserInteraction()
            }

            is Event.LayoutLoaded -> {
                // onLoad fires once; closable and error models are then registered so closeLayout
                // can reach this instance. uiModel is read, so a plugin must have been chosen.
                if (!isLoadEventSent) {
                    getEventsCallback()?.onLoad()

                    isLoadEventSent = true
                }

                when (uiModel) {
                    is ClosableModel -> {
                        applicationStateRepository.addClosableReference(this)
                    }

                    is ErrorModel -> {
                        applicationStateRepository.addClosableReference(this)
                    }

                    else -> { }
                }
            }

            is Event.Unload -> {
                // Shares the once-only guard with onCleared.
                sendUnload()
            }

            is Event.Diagnostic -> {
                // View problems are sent as warnings with the stack trace and layout id.
                roktDiagnosticRepository.sendDiagnostic(
                    code = DiagnosticCode.VIEW,
                    message = Utils.getStackTrace(event.throwable),
                    level = DiagnosticLevel.WARNING,
                    id = layoutModel.id,
                )
            }

            is Event.DarkMode -> {
                isDarkModeEnabled.set(event.isDarkMode)
                getSavedPlacement()
            }

            is Event.Attributes -> {
                // Delegates to sendAttributes, which ignores the call until a layout has loaded.
                sendAttributes(event.attributes)
            }

            is Event.ResponseSelection -> {
                handleResponseSelection(event)
            }

            is Event.SessionEnd -> {
                // Ends time on site only for an open link session, with false as the second
                // argument, and always clears the session; a completed session then asks to move
                // on through PlacementCompleted.
                val session = currentSession.get()
                if (session != null && session is UrlResponseModel) {
                    roktSignalTimeOnSiteRepository.endSession(
                        session.id,
                        false,
                    )
                }
                currentSession.set(null)
                if (event.isCompleted) setEvent(ViewEvent.Event.PlacementCompleted(null, currentOffer))
            }

            is Event.SessionStart -> {
                // Only an active session for an opened link advances the offer and registers the
                // lifecycle observer, which onCleared unregisters.
                val session = currentSession.get()
                if (session != null && session is UrlResponseModel && event.isActive) {
                    currentOffer += 1
                    lifeCycleObserver.register(this@RoktViewModel)
                }
            }

            is Event.UrlError -> {
                roktDiagnosticRepository.sendDiagnostic(
                    code = DiagnosticCode.URL,
                    message = Utils.getStackTrace(event.throwable),
                    level = DiagnosticLevel.ERROR,
                    id = layoutModel.id,
                )
            }

            is Event.PlacementCompleted -> {
                // A set offset keeps the current offer instead of advancing
                val offset = if (event.offset == null) {
                    // A number steps by offsetFor(number, viewableItems), otherwise by one.
                    // Example with 3 slots: currentOffer 1 gives nextOffer 2, which is shown;
                    // currentOffer 2 gives 3, which is not below 3, so the placement ends.
                    event.number?.let {
                        offsetFor(it, viewableItems)
                    } ?: 1
                } else {
                    0
                }
                val nextOffer = currentOffer + offset
                // The next index is emitted but not stored in currentOffer; the view's following
                // OfferLoaded event stores it.
                if (nextOffer < plugin.slots.size && currentOffer >= 0) {
                    emitCurrentViewState(currentOffer + offset)
                } else {
                    // Error and closable layouts report that offers ran out; other layouts report
                    // a collapse.
                    if (uiModel is ErrorModel || uiModel is ClosableModel) {
                        sendDismissEvent(NO_MORE_OFFERS_TO_SHOW)
                    } else {
                        sendDismissEvent(COLLAPSED)
                    }

                    roktEventListeners.forEach {
                        it.onEvent(
                            RoktEvent.PlacementCompleted(pluginId),
                        )
                    }

                    // Listeners are told the placement completed before the collapse effect is
                    // posted.
                    setEffect { RoktSdkContract.Effect.CollapseLayout }
                }
            }

            is Event.Back -> {
                // Back is ignored on the first offer; the step is offsetFor(number, viewableItems)
                // or one, e.g. currentOffer 2 with no number emits index 1, again without storing
                // it.
                if (currentOffer > 0) {
                    emitCurrentViewState(
                        currentOffer - (
                            event.number
                                ?.let {
                                    offsetFor(it, viewableItems)
                                } ?: 1
                            ),
                    )
                }
            }

            is Event.BoundingBox -> {
                // Delegates to reportBoundingBoxWarning, which needs a loaded layout for its id.
                reportBoundingBoxWarning(event.type)
            }

            is Event.Interactive -> {
                // Only forwards the interactive state to every listener; no signal is sent.
                roktEventListeners.forEach {
                    it.onEvent(
                        RoktEvent.PlacementInteractive(pluginId),
                    )
                }
            }
            is Event.Ready -> {
                // Only forwards the ready state to every listener; no signal is sent.
                roktEventListeners.forEach {
                    it.onEvent(
                        RoktEvent.PlacementReady(pluginId),
                    )
                }
            }
            is Event.CustomStateChange -> {
                // Stores the value and re-emits the current offer.
                handleCustomStateChange(event)
            }

            else -> { }
        }
    }
}
