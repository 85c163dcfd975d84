package com.raltetia.roktux.viewmodel.layout

import app.compose.model.RoutingMode

/**
 * What passes between the layout's components, its view model and the screen: the components send
 * [ComponentEvent]s up, the view model answers with [Effect]s the screen carries out.
 */
sealed class LayoutAction {

    /** A user interaction or a change a component reports. */
    sealed class ComponentEvent : LayoutAction() {
        object ComponentRendered : ComponentEvent()
        object Dismiss : ComponentEvent()
        data class Dismissed(val byUser: Boolean) : ComponentEvent()
        data class Close(val integrationClosed: Boolean) : ComponentEvent()
        data class ViewableItemsChanged(val viewableItems: Int) : ComponentEvent()
        data class CurrentPageChanged(val page: Int) : ComponentEvent()
        data class TargetPageReached(val page: Int) : ComponentEvent()
        data class ProgressChanged(val position: Int) : ComponentEvent()
        data class OverlayExpanded(val expanded: Boolean) : ComponentEvent()
        data class ToggleState(val key: String, val desiredState: Int) : ComponentEvent()
        data class UrlClicked(val url: String, val openLinks: RoutingMode) : ComponentEvent()
        data class LinkClicked(val src: String, val openLinks: RoutingMode) : ComponentEvent()
        data class CreativeResponse(
            val catalogId: String?,
            val openLink: RoutingMode,
            val responseUrl: String?,
        ) : ComponentEvent()

        /** An event a component passes on for its parent; flag marks one sent from a single viewable item. */
        data class ActionEvent(val event: ComponentEvent, val flag: Boolean = false) : ComponentEvent()
    }

    /** What the screen does for the view model. */
    sealed class Effect : LayoutAction() {
        /** Hides the layout, then runs action. */
        data class Callback(val action: () -> Unit) : Effect()

        /** Opens url outside the app; onSuccess or onError gets the payload back. */
        data class Launch(
            val url: String,
            val payload: String,
            val onSuccess: (String) -> Unit,
            val onError: (String, Throwable) -> Unit,
        ) : Effect()

        /** Opens url in a custom tab; onUrlResult or onError gets requestId back. */
        data class UrlLaunchRequest(
            val url: String,
            val requestId: String,
            val onUrlResult: (String) -> Unit,
            val onError: (String, Throwable) -> Unit,
        ) : Effect()
    }
}
