/*
 * Renders an overlay placement with Compose and reports its lifecycle through onEventSent.
 * OverlayScreen builds SDK state from the window size and breakpoint, passes the model to
 * OverlayContent, and sets flags on the first pointer input and the first layout pass. Each flag
 * starts a one-shot LaunchedEffect that sends Interacted or Interactive. A backdrop click sets a
 * flag that stops a later back press from sending BackdropClosed. getParcelableCompat reads a
 * typed parcelable from a Bundle on every API level.
 */
package com.raltetia.roktsdk.ui.overlay

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.navigation.p0_2
import com.raltetia.core.compose.WindowSizing
import com.raltetia.core.ui.ViewEvent
import com.raltetia.core.uicomponent.OverlayContent
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.UiModel
import com.raltetia.core.utilities.ConfigurationUtils
import com.raltetia.roktsdk.ui.DistributionComponent
import com.raltetia.roktsdk.ui.rememberRoktSdkState

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun OverlayScreen(
    uiModel: UiModel,
    componentState: ComponentState,
    onEventSent: (ViewEvent.Event) -> Unit,
    navController: p0_2,
    modifier: Modifier = Modifier
) {
    // These three flags survive recomposition, and this code only ever moves them from false to
    // true.
    val isInteracted = remember { mutableStateOf(false) }
    val isInteractive = remember { mutableStateOf(false) }
    val isClosedByBackdrop = remember { mutableStateOf(false) }
    // Screen info is read twice: once for the window size, and once for the breakpoint, which also
    // uses the portrait aspect ratio.
    val sdkState = rememberRoktSdkState(
        windowSize = WindowSizing.rememberWindowSize(
            ConfigurationUtils.screenInfo(AndroidCompositionLocals_androidKt.g().current)
        ),
        breakpoint = WindowSizing.rememberBreakpoint(
            ConfigurationUtils.screenInfo(AndroidCompositionLocals_androidKt.g().current),
            componentState.portraitAspectRatio
        ),
        navigator = navController
    )
    // A back press reports the close only when the backdrop has not already closed the overlay
    BackHandler(true) {
        if (isClosedByBackdrop.value.not()) {
            onEventSent(ViewEvent.Event.BackdropClosed)
        }
    }
    OverlayContent(
        model = uiModel,
        windowSize = sdkState.windowSize,
        state = componentState,
        onEventSent = onEventSent,
        modifier = modifier
            .pointerInteropFilter {
                // Returning false leaves the touch unconsumed, so children still get it and the
                // flag only records that a touch happened.
                isInteracted.value = true
                false
            }
            .onGloballyPositioned { isInteractive.value = true },
        breakpoint = sdkState.breakpoint,
        onBackdropClick = {
            isClosedByBackdrop.value = true
        },
        distributionComponent = { item, childModifier ->
            DistributionComponent(
                item = item,
                breakpoint = sdkState.breakpoint,
                sdkUiState = sdkState,
                componentState = componentState,
                onEventSent = onEventSent,
                modifier = childModifier
            )
        }
    )
    // A LaunchedEffect keyed on Unit runs once while this branch stays composed, so repeated
    // layout passes send Interactive only once.
    if (isInteractive.value) {
        LaunchedEffect(Unit) {
            onEventSent(ViewEvent.Event.Interactive)
        }
    }
    // The same applies here: many touches produce a single Interacted event.
    if (isInteracted.value) {
        LaunchedEffect(Unit) {
            onEventSent(ViewEvent.Event.Interacted)
        }
    }
}

/**
 * On API 33 and later this uses the class-typed overload. Earlier versions fall back to the
 * deprecated untyped call with an unchecked cast. A null Bundle gives null.
 */
internal inline fun <reified T> Bundle?.getParcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this?.getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        this?.getParcelable(key) as T?
    }
