package com.raltetia.roktsdk

import android.annotation.SuppressLint
import android.app.Application
import android.content.res.Configuration
import android.os.Build
import app.buildinfo.BuildInfo
import app.models.PartnerAppConfig
import com.raltetia.core.di.CommonModule
import com.raltetia.core.di.Component
import com.raltetia.data.api.EventApi
import com.raltetia.data.api.LayoutRepository
import com.raltetia.data.impl.repository.di.DataModule
import com.raltetia.network.di.NetworkModule
import com.raltetia.roktsdk.di.application.ApplicationModule
import app.font.item.FontCache
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.core.models.PartnerCacheConfig
import com.raltetia.data.api.RoktDataSource
import com.raltetia.data.api.SessionApi
import com.raltetia.network.model.NetworkPluginContainerV2
import com.raltetia.network.model.PartnerExperienceResponse
import ad.PlacementData
import qc.ResultWrapper
import java.util.UUID
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import kotlin.reflect.KFunction

/**
 * The main entry point for the Rokt SDK: initialize once, then execute placements by view name.
 * Every call forwards to the one shared `roktImplementation`.
 */
object Rokt {

    /** The main implementation of the SDK. */
    @SuppressLint("StaticFieldLeak")
    internal val roktImplementation: RoktInternalImplementation = RoktInternalImplementation()

    /**
     * Initializes the Rokt SDK.
     *
     * @param roktTagId The Rokt tag ID.
     * @param appVersion The app version.
     * @param application The application.
     */
    fun init(roktTagId: String, appVersion: String, application: Application) {
        roktImplementation.init(roktTagId, appVersion, application)
    }

    /**
     * Executes a Rokt placement.
     *
     * @param viewName The name of the view.
     * @param attributes A map of attributes to pass to Rokt.
     * @param callback The callback to receive events from the placement.
     * @param placeholders A map of names to weak references of embedded widgets.
     * @param roktEventCallback The callback to receive events from the placement.
     */
    @JvmOverloads
    fun execute(
        viewName: String,
        attributes: Map<String, String>,
        callback: RoktCallback,
        placeholders: Map<String, WeakReference<Widget>>? = null,
        roktEventCallback: RoktEventCallback? = null,
    ) = roktImplementation.execute(viewName, attributes, callback, placeholders, roktEventCallback)

    /**
     * Sets the environment for the Rokt SDK.
     *
     * @param environment The environment to use.
     */
    fun setEnvironment(environment: Environment) {
        roktImplementation.setEnvironment(environment)
    }

    /**
     * Enables or disables logging.
     *
     * @param debugEnabled Whether logging is enabled.
     */
    fun setLoggingEnabled(debugEnabled: Boolean) {
        roktImplementation.setLoggingEnabled(debugEnabled)
    }

    /**
     * The environment to use for the Rokt SDK.
     */
    sealed class Environment {
        /** The staging environment. */
        object Stage : Environment()
        /** The production environment. */
        object Prod : Environment()
        /** The production demo environment. */
        object ProdDemo : Environment()
        /** A custom environment. */
        class Custom(val url: String) : Environment()

        override fun toString(): String {
            return this::class.java.simpleName
        }
    }

    /**
     * The reasons for unloading a placement: no offers, finished, timed out, network error, no
     * widget, init failed, a placeholder the placement names is not known, or unknown.
     */
    enum class UnloadReasons {
        NO_OFFERS, FINISHED, TIMEOUT, NETWORK_ERROR, NO_WIDGET, INIT_FAILED, UNKNOWN_PLACEHOLDER, UNKNOWN;

        companion object {
            /** Maps a reason name (such as a legacy reason's) to the reason of the same name, else UNKNOWN. */
            fun from(name: String): UnloadReasons = entries.firstOrNull { it.name == name } ?: UNKNOWN
        }
    }

    /**
     * Provides ad events to the SDK client.
     */
    interface RoktCallback {
        /** Notifies the client that the ad is ready to be displayed in the UI. */
        fun onLoad()

        /** Notifies the client that the ad has been unloaded. */
        fun onUnload(reason: UnloadReasons)

        /** Notifies the client that a request should be made to show a loading indicator. */
        fun onShouldShowLoadingIndicator()

        /** Notifies the client that a request should be made to hide the loading indicator. */
        fun onShouldHideLoadingIndicator()
    }

    /**
     * A callback to provide events to the SDK client.
     */
    interface RoktEventCallback {
        /**
         * Notifies the client that an event has occurred in the ad.
         *
         * @param roktEventType The type of event that occurred.
         * @param roktEventHandler A handler to send fulfillment attributes.
         */
        fun onEvent(roktEventType: RoktEventType, roktEventHandler: RoktEventHandler)
    }

    /**
     * The event types that can be received in the RoktEventCallback.
     */
    enum class RoktEventType {
        /** Indicates that the user has performed the first positive engagement. */
        FirstPositiveEngagement,
    }

    /**
     * Wraps a function reference so that the client can send fulfillment attributes back into the SDK.
     */
    class RoktEventHandler(
        private val eventSender: KFunction<Unit>
    ) {
        fun setFulfillmentAttributes(attributes: Map<String, String>) {
            // The sender is a reference to a function that takes the attributes map.
            @Suppress("UNCHECKED_CAST")
            (eventSender as (Map<String, String>) -> Unit).invoke(attributes)
        }
    }
}

/**
 * The SDK core that [Rokt] forwards to. [init] builds the SDK's graph (common bindings, the network
 * module on the environment's base URL and the data repositories); [execute] asks the experience
 * service for the view's placement and hands each response to an [ExecuteCollector].
 */
internal class RoktInternalImplementation {
    internal var environment: Rokt.Environment? = null

    internal var debugLogsEnabled: Boolean = false

    internal lateinit var appComponent: Component

    internal val isSdkInitialised: Boolean
        get() = ::appComponent.isInitialized

    internal lateinit var roktCoroutineApplicationScope: CoroutineScope

    internal lateinit var layoutRepository: LayoutRepository

    internal lateinit var roktEventRepository: EventApi

    internal lateinit var timingsRepository: SessionApi

    internal lateinit var domainMapper: RoktDataSource

    internal lateinit var applicationStateRepository: ApplicationStateRepository

    private lateinit var application: Application

    fun init(roktTagId: String, appVersion: String, application: Application) {
        val appConfig = PartnerAppConfig(
            clientPackageName = application.packageName,
            appVersion = appVersion,
            roktTagId = roktTagId,
            frameworkType = "Android",
            mParticleSdkVersion = null,
            mParticleKitVersion = null,
            osVersion = Build.VERSION.RELEASE,
            roktSdkVersion = BuildInfo.LIBRARY_VERSION,
            dcuiVersion = BuildInfo.LIBRARY_VERSION,
            deviceName = Build.MODEL,
        )
        val component = Component(
            listOf(
                CommonModule(application, emptyMap()),
                NetworkModule(application, appConfig, baseUrl(), roktTagId),
                DataModule(application, roktTagId),
                ApplicationModule(emptyMap()),
            ),
        )
        roktCoroutineApplicationScope =
            CoroutineScope(SupervisorJob() + component.get(CoroutineDispatcher::class.java, CommonModule.MAIN_QUALIFIER))
        layoutRepository = component.get(LayoutRepository::class.java)
        roktEventRepository = component.get(EventApi::class.java)
        timingsRepository = component.get(SessionApi::class.java)
        domainMapper = component.get(RoktDataSource::class.java)
        applicationStateRepository = component.get(ApplicationStateRepository::class.java)
        this.application = application
        appComponent = component
        // The service's init settings and fonts; the partner passes no fonts of its own here.
        roktCoroutineApplicationScope.launch {
            component.get(InitRequestHandler::class.java).init(emptySet(), emptyMap()).collect { result ->
                result.fontNameToPostScriptNameMap?.let { component.get(FontCache::class.java).setNameMap(it) }
            }
        }
    }

    /** The device's night mode, as DeviceConfigurationProvider reads it for a partner without a theme. */
    private fun colorMode(): String =
        if (application.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) "DARK" else "LIGHT"

    private fun baseUrl(): String = when (val env = environment ?: Rokt.Environment.Stage) {
        Rokt.Environment.Prod -> API_BASE_URL_PROD
        Rokt.Environment.ProdDemo -> API_BASE_URL_DEMO
        Rokt.Environment.Stage -> API_BASE_URL_STAGE
        is Rokt.Environment.Custom -> env.url
    }.let { if (it.endsWith("/")) it else "$it/" }

    /**
     * Without init the placement unloads with INIT_FAILED; a request that fails goes through
     * handleExecuteFailure (NETWORK_ERROR). Each response is handled by an ExecuteCollector.
     */
    fun execute(
        viewName: String,
        attributes: Map<String, String>,
        callback: Rokt.RoktCallback,
        placeholders: Map<String, WeakReference<Widget>>?,
        roktEventCallback: Rokt.RoktEventCallback?,
    ) {
        if (!isSdkInitialised) return callback.onUnload(Rokt.UnloadReasons.INIT_FAILED)
        val executeId = UUID.randomUUID().toString()
        val timeStampedViewName = viewName + System.currentTimeMillis()
        val callbackReference = WeakReference(callback)
        val partnerCacheConfig = CacheConfig().toPartnerCacheConfig()
        applicationStateRepository.addExecuteStateBag(executeId, viewName, attributes, callbackReference, placeholders, roktEventCallback)
        roktCoroutineApplicationScope.launch {
            callback.onShouldShowLoadingIndicator()
            applicationStateRepository.getAllEventListener(viewName).forEach { it.onEvent(RoktEvent.ShowLoadingIndicator) }
            try {
                layoutRepository.observeLayout(viewName, attributes, partnerCacheConfig, colorMode()).collect(
                    ExecuteCollector(
                        this@RoktInternalImplementation, executeId, this, callbackReference, viewName, attributes,
                        partnerCacheConfig, timeStampedViewName, PartnerAppConfigMode(null), null, placeholders,
                        callback, roktEventCallback,
                    ),
                )
            } catch (e: Exception) {
                handleExecuteFailure(this, viewName, attributes, callback, timeStampedViewName, e)
            }
        }
    }

    internal fun captureEventTimeStamps(response: PartnerExperienceResponse?) =
        timingsRepository.captureEventTimeStamps(response)

    internal fun updateEventEndTimestamp(executeId: String) {
        applicationStateRepository.getExecuteStateBag(executeId)?.eventEndTimeStamp = System.currentTimeMillis()
    }

    internal suspend fun sendTimings() {
        timingsRepository.postTimings()
    }

    /** A cached response was already counted: the events sent for it are not sent again. */
    internal suspend fun handleExperienceCache(
        viewName: String,
        attributes: Map<String, String>,
        partnerCacheConfig: PartnerCacheConfig,
    ) {
        layoutRepository.loadCachedLayout(viewName, attributes, partnerCacheConfig)?.let {
            roktEventRepository.updateKeys(it.sentEventHashes)
        }
    }

    /**
     * An experience without plugins has no offers to show, so the placement unloads with
     * NO_OFFERS and the listeners hear of the failure.
     */
    internal fun executeUxHelper(
        partnerDataInfo: PartnerDataInfo,
        plugins: List<NetworkPluginContainerV2>?,
        sessionId: String,
        placeholders: Map<String, WeakReference<Widget>>?,
        partnerAppConfigMode: PartnerAppConfigMode,
        callbackReference: WeakReference<Rokt.RoktCallback>?,
    ) {
        if (plugins.isNullOrEmpty()) {
            callbackReference?.get()?.onUnload(Rokt.UnloadReasons.NO_OFFERS)
            applicationStateRepository.getAllEventListener(partnerDataInfo.viewName).forEach {
                it.onEvent(RoktEvent.PlacementFailure())
            }
        }
    }

    /** Only the placeholders still held by the partner can take a placement. */
    internal fun transformWidgets(
        placeholders: Map<String, WeakReference<Widget>>?,
    ): Map<String, WeakReference<Widget>>? = placeholders?.filterValues { it.get() != null }

    /**
     * The legacy layer's report of a "placements" execute: a response it could not use or a
     * request that failed hides the loader and unloads; the legacy renderer of a placement is not
     * part of this SDK copy, so a mapped placement unloads with NO_WIDGET.
     */
    internal fun legacyExecute(
        viewName: String,
        attributes: Map<String, String>,
        callback: Rokt.RoktCallback?,
        placeholders: Map<String, WeakReference<Widget>>?,
        result: ResultWrapper<PlacementData>,
    ) {
        when (result) {
            is ResultWrapper.Success -> callback?.onUnload(Rokt.UnloadReasons.NO_WIDGET)
            is ResultWrapper.Failure -> {
                callback?.onShouldHideLoadingIndicator()
                callback?.onUnload(Rokt.UnloadReasons.UNKNOWN)
            }
            is ResultWrapper.Error -> {
                callback?.onShouldHideLoadingIndicator()
                callback?.onUnload(Rokt.UnloadReasons.NETWORK_ERROR)
            }
        }
    }

    /** The two-step form: the event callback only hears of engagements, which a placement not shown has none of. */
    internal fun legacyExecute2Step(
        viewName: String,
        attributes: Map<String, String>,
        callback: Rokt.RoktCallback?,
        placeholders: Map<String, WeakReference<Widget>>?,
        roktEventCallback: Rokt.RoktEventCallback,
        result: ResultWrapper<PlacementData>,
    ) = legacyExecute(viewName, attributes, callback, placeholders, result)

    fun setEnvironment(environment: Rokt.Environment) {
        this.environment = environment
    }

    fun setLoggingEnabled(debugEnabled: Boolean) {
        debugLogsEnabled = debugEnabled
    }
}

/** A new response starts a new timings session, keyed by the response's session and page. */
internal fun SessionApi.captureEventTimeStamps(response: PartnerExperienceResponse?) {
    // The session is stopped and reset before the new response's campaign params are set, so
    // the new timings start from an empty session.
    stopSession()
    resetSession()
    setCampaignParams(
        response?.sessionId,
        response?.pageContext?.pageId,
        response?.pageContext?.pageInstanceGuid,
    )
}
