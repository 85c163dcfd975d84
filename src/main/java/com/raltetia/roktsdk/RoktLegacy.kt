package com.raltetia.roktsdk

import ad.PlacementData
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import com.raltetia.roktsdk.internal.di.singleton.ApplicationComponent
import com.raltetia.roktsdk.internal.widget.RoktImplementation
import java.lang.ref.WeakReference
import kotlin.reflect.KFunction
import qc.ResultWrapper
import zc.CardDetails

/**
 * The main entry point for the deprecated Rokt SDK.
 *
 * This object provides methods for initializing the SDK, executing placements, and managing the SDK's lifecycle.
 * It is annotated with @Deprecated to indicate that it is no longer the recommended way to use the Rokt SDK.
 */
@Deprecated(message = "This class is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
object RoktLegacy {

    /** The main implementation of the SDK. */
    @SuppressLint("StaticFieldLeak")
    internal val roktImplementation: RoktImplementation = RoktImplementation()

    /**
     * Read through to the shared implementation on every access instead of being cached here, so
     * callers always see its current value. Because it is nullable, every caller has to handle the
     * absent case.
     */
    internal val appComponent: ApplicationComponent?
        get() = roktImplementation.appComponent

    /**
     * Like appComponent, this is re-read on each access. Its type is inferred from the
     * implementation's property, so changing that property's type changes this one too.
     */
    internal val debugLogsEnabled
        get() = roktImplementation.debugLogsEnabled

    /**
     * Closes any active Rokt widget.
     */
    @Deprecated(message = "This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    fun close() {
        // All entry points here forward to the one `roktImplementation` instance. Closing
        // therefore acts on whatever that shared instance is showing, not on a particular
        // `execute` call.
        roktImplementation.close()
    }

    /**
     * Executes a Rokt placement.
     *
     * @param viewName The name of the view.
     * @param attributes A map of attributes to pass to Rokt.
     * @param callback The callback to receive events from the placement.
     * @param placementContext A map of names to weak references of widgets.
     */
    @Deprecated(message = "This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    @JvmOverloads
    fun execute(
        viewName: String,
        attributes: Map<String, String>? = null,
        callback: RoktLegacyCallback?,
        placementContext: Map<String, WeakReference<WidgetLegacy>>? = null,
        executeId: ResultWrapper<PlacementData>? = null
    ) = roktImplementation.execute(viewName, attributes, callback, placementContext, executeId = executeId)

    /**
     * Executes a Rokt placement.
     *
     * @param viewName The name of the view.
     * @param attributes A map of attributes to pass to Rokt.
     * @param callback The callback to receive events from the placement.
     * @param placementContext A map of names to weak references of widgets.
     * @param roktEventCallback The callback to receive events from the placement.
     */
    @Deprecated(message = "This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    @JvmOverloads
    fun execute2Step(
        viewName: String,
        attributes: Map<String, String>? = null,
        callback: RoktLegacyCallback?,
        placementContext: Map<String, WeakReference<WidgetLegacy>>? = null,
        roktEventCallback: RoktLegacyEventCallback,
        executeId: ResultWrapper<PlacementData>? = null
    ) = roktImplementation.execute(
        viewName,
        attributes,
        callback,
        placementContext,
        roktEventCallback,
        executeId
    )

    /**
     * Initializes the Rokt SDK.
     *
     * @param roktTagId The Rokt tag ID.
     * @param appVersion The app version.
     * @param activity The activity.
     */
    @Deprecated(message = "This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    fun init(
        roktTagId: String,
        appVersion: String,
        activity: Activity,
        cardDetails: CardDetails? = null
    ) {
        // `cardDetails` has a Kotlin default, but this overload has no `@JvmOverloads`. Java
        // callers therefore see only the four-argument form and must pass `null` explicitly.
        roktImplementation.init(roktTagId, appVersion, activity, cardDetails)
    }

    /**
     * Initializes the Rokt SDK.
     *
     * @param roktTagId The Rokt tag ID.
     * @param appVersion The app version.
     * @param application The application.
     */
    @Deprecated(message = "This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    fun init(
        roktTagId: String,
        appVersion: String,
        application: Application,
        cardDetails: CardDetails? = null
    ) {
        // This is the same forwarding as the Activity overload. It takes an `Application` instead,
        // and the same Java rule about passing `cardDetails` explicitly applies.
        roktImplementation.init(roktTagId, appVersion, application, cardDetails)
    }

    /**
     * This is internal and not part of the deprecated public surface. The id here is a plain
     * `String`, unlike the `ResultWrapper` passed as `executeId` to `execute`, so callers must
     * supply the string form.
     */
    internal fun isExecuteSuccess(executeId: String) =
        roktImplementation.isExecuteSuccess(executeId)

    /**
     * Sets the environment for the Rokt SDK.
     *
     * @param environment The environment to use.
     */
    @Deprecated(message = "This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    @JvmOverloads
    fun setEnvironment(environment: Environment) {
        // The chosen environment is only handed on to the implementation. A `Custom` environment
        // carries its own `url`, while the other cases carry no data.
        roktImplementation.setEnvironment(environment)
    }

    /**
     * Sets the SDK framework type.
     *
     * @param sdkFrameworkType The SDK framework type.
     */
    @Deprecated(message = "This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    fun setFrameworkType(sdkFrameworkType: SdkFrameworkType) {
        // This only forwards the value. `SdkFrameworkType` is an open interface rather than a
        // sealed type, so values other than the listed objects can reach the implementation.
        roktImplementation.setFrameworkType(sdkFrameworkType)
    }

    /**
     * Enables or disables logging.
     *
     * @param debugEnabled Whether logging is enabled.
     */
    @Deprecated(message = "This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    @JvmOverloads
    fun setLoggingEnabled(debugEnabled: Boolean) {
        // This forwards the flag to the implementation. `debugLogsEnabled` above is read back from
        // that same instance rather than stored here.
        roktImplementation.setLoggingEnabled(debugEnabled)
    }

    /**
     * The environment to use for the Rokt SDK.
     */
    @Deprecated(message = "This sealed class is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    sealed class Environment {
        /** The staging environment. */
        @Deprecated(message = "This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        object Stage : Environment()
        /** The test environment. */
        @Deprecated(message = "This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        object Test : Environment()
        /** The production environment. */
        @Deprecated(message = "This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        object Prod : Environment()
        /** The production demo environment. */
        @Deprecated(message = "This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        object ProdDemo : Environment()
        /** A custom environment. */
        @Deprecated(message = "This class is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        class Custom(val url: String) : Environment()

        /**
         * Uses the runtime class name, so `Prod.toString()` gives `"Prod"` and
         * `ProdDemo.toString()` gives `"ProdDemo"`. `Custom` prints only `"Custom"`, without its
         * `url`, so two custom environments look identical in logs.
         */
        override fun toString(): String {
            return this::class.java.simpleName
        }
    }

    /**
     * The reasons for unloading a placement.
     */
    @Deprecated(message = "This enum is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    enum class UnloadReasons {
        /** No offers were available. */
        NO_OFFERS,
        /** The placement has finished. */
        FINISHED,
        /** The placement has timed out. */
        TIMEOUT,
        /** A network error occurred. */
        NETWORK_ERROR,
        /** There are no widgets available. */
        NO_WIDGET,
        /** The SDK failed to initialize. */
        INIT_FAILED,
        /** An unknown error occurred. */
        UNKNOWN
    }

    /**
     * The framework type to use for the Rokt SDK.
     */
    @Deprecated(message = "This interface is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    interface SdkFrameworkType {

        /** The object type representing Android. */
        @Deprecated(message = "This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        object Android : SdkFrameworkType

        /** The flutter type constant. */
        @Deprecated(message = "This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        object Flutter : SdkFrameworkType

        /** The maui type constant. */
        @Deprecated(message = "This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        object Maui : SdkFrameworkType
        /** The reactNative type constant. */
        @Deprecated(message = "This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        object ReactNative : SdkFrameworkType
        /** The cordova type constant. */
        @Deprecated(message = "This object is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        object Cordova : SdkFrameworkType
    }

    /**
     * A wrapper to provide legacy ad events to the SDK client.
     */
    @Deprecated(message = "This interface is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    interface RoktLegacyCallback {

        /**
         * Notifies the client that the ad is ready to be displayed in the UI.
         */
        @Deprecated(message = "This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        fun onLoad()

        /**
         * Notifies the client that a request should be made to show a loading indicator.
         */
        @Deprecated(message = "This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        fun onShouldShowLoadingIndicator()

        /**
         * Notifies the client that a request should be made to hide the loading indicator.
         */
        @Deprecated(message = "This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        fun onShouldHideLoadingIndicator()

        /**
         * Notifies the client that the placement is interactive and is able to handle user interaction.
         *
         * @param placementId The Rokt placement name.
         */
        @Deprecated(message = "This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        fun onPlacementInteractive(placementId: String)

        /**
         * Notifies the client that the placement is ready to be displayed.
         *
         * @param placementId The Rokt placement name.
         */
        @Deprecated(message = "This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        fun onPlacementReady(placementId: String)

        /**
         * Notifies the client that the placement has been closed.
         *
         * @param placementId The Rokt placement name.
         */
        @Deprecated(message = "This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        fun onPlacementClosed(placementId: String)

        /**
         * Notifies the client that the placement has completed.
         *
         * @param placementId The Rokt placement name.
         */
        @Deprecated(message = "This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        fun onPlacementCompleted(placementId: String)

        /**
         * Notifies the client of a positive engagement.
         *
         * @param placementId The Rokt placement name.
         */
        @Deprecated(message = "This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        fun onPositiveEngagement(placementId: String)

        /**
         * Notifies the client of the first positive engagement.
         *
         * This API provides a callback to handle the first positive engagement.
         *
         * @param placementId The Rokt placement name.
         * @param callback RoktLegacyEventHandler
         */
        @Deprecated(message = "This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        fun onFirstPositiveEngagement(placementId: String, callback: RoktLegacyEventHandler)

        /**
         * Notifies the client of an engagement with an offer.
         *
         * @param placementId The Rokt placement name.
         */
        @Deprecated(message = "This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        fun onOfferEngagement(placementId: String)

        /**
         * Notifies the client that the placement failed.
         *
         * @param placementId The Rokt placement name.
         */
        @Deprecated(message = "This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        fun onPlacementFailure(placementId: String? = null)

        /**
         * Notifies the client that the ad has been unloaded.
         *
         * @param reason The reason for the unload.
         */
        @Deprecated(message = "This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        fun onUnload(reason: UnloadReasons)
    }

    /**
     * A callback to provide legacy ad events to the SDK client.
     */
    @Deprecated(message = "This interface is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    interface RoktLegacyEventCallback {

        /**
         * Notifies the client that an event has occurred in the ad.
         *
         * @param type The type of event that occurred.
         * @param callback A callback to send fulfillment attributes.
         */
        @Deprecated(message = "This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        fun onEvent(type: RoktLegacyEventType, callback: RoktLegacyEventHandler)
    }

    /**
     * This enum class represents the event types that can be received in the RoktEvents callback.
     */
    @Deprecated(message = "This enum is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    enum class RoktLegacyEventType {
        /**
         * Indicates that the user has performed the first positive engagement.
         */
        FirstPositiveEngagement,
    }

    /**
     * Wraps a function reference so that the client can send fulfillment attributes back into the
     * SDK. The reference's signature is not checked when the handler is built, only when
     * `setFulfillmentAttributes` runs.
     */
    @Deprecated(message = "This class is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    class RoktLegacyEventHandler(
        private val eventSender: KFunction<Unit>
    ) {
        /**
         * The unchecked cast requires the wrapped function to take exactly one `Map<String,
         * String>` argument and return `Unit`. A reference of another arity fails with a cast
         * error at call time, not at construction. Because the element types are erased, a
         * map-typed parameter with different key or value types is not caught by the cast.
         */
        @Deprecated(message = "This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
        fun setFulfillmentAttributes(attributes: Map<String, String>) {
            // The sender is a reference to a function that takes the attributes map.
            @Suppress("UNCHECKED_CAST")
            (eventSender as (Map<String, String>) -> Unit).invoke(attributes)
        }
    }
}
