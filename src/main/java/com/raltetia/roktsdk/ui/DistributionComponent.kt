/*
 * Sends a UiModel to the composable for its layout kind and passes breakpoint, SDK state,
 * component state, event callback and modifier on unchanged. OneByOne, Carousel and Grouped models
 * each have their own renderer, and any other model type renders nothing.
 */
package com.raltetia.roktsdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import com.raltetia.core.ui.ViewEvent
import com.raltetia.core.uimodel.CarouselUiModel
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.GroupedUiModel
import com.raltetia.core.uimodel.OneByOneUiModel
import com.raltetia.core.uimodel.UiModel

/**
 * UiComposable tells the Compose compiler that this function emits layout nodes, so it may only be
 * called from UI-tree composables.
 */
@Composable
@UiComposable
public fun DistributionComponent(
    uiModel: UiModel,
    breakpointIndex: Int,
    sdkState: RoktSdkState,
    componentState: ComponentState,
    onEventSent: (viewEvent: ViewEvent.Event) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Branches are tested in order, so a model that matches more than one of these types goes to
    // the first match.
    when (uiModel) {
        is OneByOneUiModel -> OneByOne(
            uiModel = uiModel,
            breakpointIndex = breakpointIndex,
            sdkState = sdkState,
            componentState = componentState,
            onEventSent = onEventSent,
            modifier = modifier
        )

        is CarouselUiModel -> Carousel(
            uiModel = uiModel,
            breakpointIndex = breakpointIndex,
            sdkState = sdkState,
            componentState = componentState,
            onEventSent = onEventSent,
            modifier = modifier
        )

        is GroupedUiModel -> Grouped(
            uiModel = uiModel,
            breakpointIndex = breakpointIndex,
            sdkState = sdkState,
            componentState = componentState,
            onEventSent = onEventSent,
            modifier = modifier
        )

        else -> {}
    }
}
