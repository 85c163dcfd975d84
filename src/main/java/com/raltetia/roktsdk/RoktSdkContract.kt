/*
 * Groups the types for a view-state contract: a state that pairs the experience response string
 * with an optional view state, a sealed set of incoming events, and a sealed set of one-off
 * effects.
 */
package com.raltetia.roktsdk

import android.app.Activity
import com.raltetia.roktux.RoktViewState
import com.raltetia.roktux.event.PlatformEvent
import com.raltetia.roktux.event.RoktUxEvent
import java.lang.ref.WeakReference

class RoktSdkContract {

    data class SdkViewState(
        val experienceResponse: String,
        val viewState: RoktViewState?,
    )

    sealed class Event {
        object XmlInitialLoad : Event()

        object ComposableInitialLoad : Event()

        data class UxEventSelected(val event: RoktUxEvent) : Event()

        data class ViewStateChanged(val viewState: RoktViewState) : Event()

        data class PlatformEventSelected(val events: List<PlatformEvent>) : Event()
    }

    sealed class Effect {
        /**
         * Both URL effects carry the same OpenUrl payload, so only the effect class tells the
         * handler how to open the link.
         */
        class OpenUrlExternal(val openLink: RoktUxEvent.OpenUrl) : Effect()

        class OpenUrlInternal(val openLink: RoktUxEvent.OpenUrl) : Effect()

        /**
         * The activity is held weakly, so a pending effect does not keep it alive, and the handler
         * must cope with a cleared reference.
         */
        class StartModalActivity(
            val activity: WeakReference<Activity>,
            val partnerDataInfo: PartnerDataInfo,
            val pluginId: String,
        ) : Effect()

        object CloseLayout : Effect()
    }
}
