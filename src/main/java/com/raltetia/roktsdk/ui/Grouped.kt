/*
 * Renders a group of offers by hosting the marketing feature's navigation graph inside a Box, and
 * moves that NavHost to the page holding componentState.offerIndex. A change of offerIndex runs a
 * keyed effect. It either navigates at once, or, when both enter and exit use the fade tween,
 * fades the NavHost out and navigates from the animation's finished listener before fading back
 * in. onNextOffer is the shared step that replaces the destination, reports OfferChanged and
 * records the page start shown. The remembered states firstCompose, currentOfferShown and
 * animationState carry that progress across recompositions.
 */
package com.raltetia.roktsdk.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.navigation.compose.NavHost
import com.raltetia.api.MarketingFeature
import com.raltetia.core.ui.ViewEvent
import com.raltetia.core.uimodel.AnimationType
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.OfferPaging
import com.raltetia.core.uimodel.UiModel
import com.raltetia.roktsdk.di.LocalSdkProvider

@Composable
fun Grouped(
    uiModel: UiModel,
    breakpointIndex: Int,
    sdkState: RoktSdkState,
    componentState: ComponentState,
    onEventSent: (ViewEvent.Event) -> Unit,
    modifier: Modifier = Modifier
) {
    val sdkProvider = LocalSdkProvider.current

    // A missing feature fails composition with IllegalStateException instead of rendering without
    // the graph.
    val marketingFeature = sdkProvider.features[MarketingFeature::class.java] as? MarketingFeature
        ?: throw IllegalStateException("Unable to find '${MarketingFeature::class.java}' feature.")
    val items = uiModel.items

    // Clamp the breakpoint to the last available item, or 0 when there are none
    val index =
        if ((items?.size ?: 0) - 1 >= breakpointIndex) {
            breakpointIndex
        } else {
            // With 3 items and breakpointIndex 5 the test 2 >= 5 fails, so index is 2; null or
            // empty items give 0.
            if (items?.isNotEmpty() == true) {
                (items?.size ?: 0) - 1
            } else {
                0
            }
        }

    // Stays true until the offer effect's first run finishes, so the initial offer is never faded.
    val firstCompose = remember { mutableStateOf(true) }
    // Starts at 0, so the first run skips navigation when offerIndex lies in the page starting at
    // 0, leaving the NavHost on startRoute.
    val currentOfferShown = remember { mutableStateOf(0) }
    val animationState = remember { mutableStateOf(AnimationState.Show) }

    // Both enter and exit must be FadeInOutWithTween; either one alone gives no animation and
    // direct navigation.
    val fadeAnimation = uiModel.animation.enter == AnimationType.FadeInOutWithTween &&
        uiModel.animation.exit == AnimationType.FadeInOutWithTween

    // Keyed on offerIndex. The first run navigates straight away if needed. With the fade
    // animation, later changes only start the fade-out, and the navigation waits for the fade to
    // finish; otherwise they navigate straight away.
    LaunchedEffect(componentState.offerIndex) {
        if (!firstCompose.value && fadeAnimation) {
            // Only retargets alpha to 0; the navigation itself happens in finishedListener once
            // the fade-out ends.
            animationState.value = AnimationState.Hide
        } else {
            val pageSize = OfferPaging.pageSize(breakpointIndex, uiModel.pageCount)
            // Offers are shown by page, so on the first run the index is rounded down to the first
            // offer of its page. With offerIndex 5 and pageSize 2, page start 4 is compared with
            // the one shown.
            if (!firstCompose.value ||
                (componentState.offerIndex - (componentState.offerIndex % pageSize)) != currentOfferShown.value
            ) {
                onNextOffer(
                    breakpointIndex,
                    uiModel,
                    componentState,
                    sdkState,
                    marketingFeature,
                    onEventSent,
                    currentOfferShown
                )
            }
            // Cleared only after the first run, so every later offerIndex change goes through the
            // hide animation when the fade animation is used.
            firstCompose.value = false
        }
    }

    // Alpha runs between 1 for Show and 0 for Hide over durationMillis. The listener acts only
    // when a fade-out ends: it navigates, then sets Show to fade the new page in, and the end of
    // that fade-in is ignored.
    val animationModifier = if (fadeAnimation) {
        Modifier.graphicsLayer(
            alpha = animateFloatAsState(
                targetValue = when (animationState.value) {
                    AnimationState.Hide -> 0f
                    AnimationState.Show -> 1f
                },
                animationSpec = tween(
                    durationMillis = uiModel.animation.durationMillis,
                    easing = FastOutSlowInEasing
                ),
                label = "",
                finishedListener = {
                    if (animationState.value == AnimationState.Hide) {
                        onNextOffer(
                            breakpointIndex,
                            uiModel,
                            componentState,
                            sdkState,
                            marketingFeature,
                            onEventSent,
                            currentOfferShown
                        )
                        animationState.value = AnimationState.Show
                    }
                }
            ).value
        )
    } else {
        Modifier
    }

    val provider =
        items?.getOrNull(index)?.value?.modifier

    // uiModel.alignments is indexed with the index clamped to items, so it needs at least index +
    // 1 entries.
    Box(
        modifier = modifier
            .then(provider ?: Modifier),
        contentAlignment = uiModel.alignments[index].value
    ) {
        NavHost(
            navController = sdkState.navController,
            startDestination = marketingFeature.startRoute(),
            modifier = animationModifier,
            builder = {
                with(marketingFeature) {
                    // The graph gets the same page size that onNextOffer uses to round offer
                    // indices to page starts.
                    addGraph(
                        builder = this@NavHost,
                        navController = sdkState.navController,
                        features = sdkProvider.features,
                        pageSize = OfferPaging.pageSize(
                            breakpoint = breakpointIndex,
                            configPageCount = uiModel.pageCount
                        ),
                        onVisibilityChanged = {
                            if (it) onEventSent(ViewEvent.Event.Visible)
                        },
                        onEventSent = {
                            if (it is ViewEvent.Event.PageChanged) {
                                // isFirstPage is replaced with true exactly when the page size is
                                // 1, whatever the graph sent.
                                onEventSent(
                                    it.copy(
                                        isFirstPage = (OfferPaging.pageSize(breakpointIndex, uiModel.pageCount) == 1)
                                    )
                                )
                            } else {
                                onEventSent(it)
                            }
                        }
                    )
                }
            }
        )
    }

    // Keyed on Unit, so Initialized is sent once each time Grouped enters composition.
    LaunchedEffect(Unit) {
        onEventSent(ViewEvent.Event.Initialized)
    }
}

private fun onNextOffer(
    breakpointIndex: Int,
    uiModel: UiModel,
    componentState: ComponentState,
    sdkState: RoktSdkState,
    marketingFeature: MarketingFeature,
    onEventSent: (ViewEvent.Event) -> Unit,
    currentOfferShown: MutableState<Int>
) {
    val pageSize = OfferPaging.pageSize(breakpointIndex, uiModel.pageCount)
    // Rounds down to the page start: offerIndex 7 with pageSize 3 gives 6.
    val offerIndex = componentState.offerIndex - (componentState.offerIndex % pageSize)
    // Popping first replaces the current offer destination, so the back stack does not grow with
    // each offer change.
    sdkState.navController.popBackStack()
    sdkState.navController.navigate(marketingFeature.route(offerIndex))
    onEventSent(ViewEvent.Event.OfferChanged(offerIndex, pageSize))
    // Stored as the page start so the first-run comparison in Grouped matches the rounded value.
    currentOfferShown.value = offerIndex
}
