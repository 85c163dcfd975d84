package com.raltetia.roktux.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PageSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.raltetia.roktux.viewmodel.layout.OfferState
import kotlinx.collections.immutable.ImmutableList
import app.compose.model.SizeModel
import kotlin.math.ceil
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.compose.model.ComponentNode
import com.raltetia.roktux.viewmodel.layout.LayoutAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val PAGE_INDICATOR_FORMAT = "Page %d of %d"

/**
 * Integer division drops the remainder, so 1000 px split across 3 gives 333 px per page.
 */
private fun pagerPageSize(pageSize: Int) =
    object : PageSize {
        override fun Density.calculateMainAxisPageSize(availableSpace: Int, pageSpacing: Int): Int =
            availableSpace / pageSize
    }

/**
 * With currentPage 0, totalPages 5 and pageCount 2, this computes ceil(1/2)=1 and ceil(6/2)=3,
 * giving "Page 1 of 3".
 */
private fun pageIndicatorText(offerState: OfferState): String =
    String.format(
        PAGE_INDICATOR_FORMAT,
        ceil((offerState.currentPosition + 1) / offerState.progressDivisor.toDouble()).toInt(),
        ceil((offerState.totalPages + 1) / offerState.progressDivisor.toDouble()).toInt()
    )

@Composable
private fun peekThroughDimension(
    index: Int,
    availableWidth: Int,
    sizes: ImmutableList<SizeModel>,
    peekThrough: Int
): PaddingValues {
    val density = LocalDensity.current
    return remember(index, availableWidth, peekThrough, density) {
        if (sizes.isEmpty()) return@remember PaddingValues(0.dp)
        // An index past the end reuses the last size.
        val childSize = sizes[if (index > sizes.size - 1) sizes.size - 1 else index]
        val padding = when (childSize) {
            is SizeModel.Fixed -> childSize.value.dp
            is SizeModel.Percent -> (availableWidth * (childSize.value / 100) / density.density).dp
        }
        PaddingValues(padding)
    }
}

/**
 * A distribution-channel implementation of [RoktComponent] for [ComponentNode.CarouselNode].
 *
 * Renders a horizontally scrollable pager of components using [LayoutUiModelFactory]
 * for each child item.
 *
 * @property factory Factory used for resolving pager child UI models.
 */
class CarouselDistributionComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory
) : RoktComponent<ComponentNode.CarouselNode> {
    /**
     * Renders a horizontal carousel of child layout components.
     *
     * Creates a [HorizontalPager] and populates it with child composables resolved
     * through the [LayoutUiModelFactory]. User scrolling is disabled while the pager
     * animates to a requested page, and pages are spaced by the model's gap value.
     *
     * @param model UI model containing the list of child components to display in the carousel
     * @param modifier Compose modifier applied to the pager
     * @param visible Visibility state of the component
     * @param offerState The current offer layout state for layout-related data and navigation
     * @param preview True if in preview mode, false otherwise
     * @param index Index used when resolving styles and passed on to the child components
     * @param onEventSent Callback to send component events
     */
    @Composable
    override fun render(
        model: ComponentNode.CarouselNode,
        modifier: Modifier,
        visible: Boolean,
        offerState: OfferState,
        preview: Boolean,
        index: Int,
        onEventSent: (LayoutAction.ComponentEvent) -> Unit
    ) {
        // One page for each offer, 0 to offerState.totalPages, as the page indicator counts them.
        // The pager starts on page 0.
        val carouselPagerState = rememberPagerState(
            initialPage = 0,
            pageCount = { offerState.totalPages + 1 },
        )
        // This is turned off while animateScrollToPage runs, so a user drag cannot fight the
        // scripted scroll. It is turned back on once the target is reached.
        var shouldHandleUserScroll by remember { mutableStateOf(true) }
        val focusManager = LocalFocusManager.current
        val rootFocusRequester = remember { FocusRequester() }
        val coroutineScope = rememberCoroutineScope()
        var currentVisiblePageIndex by remember { mutableIntStateOf(0) }

        // Report the number of viewable items when it changes
        val isViewable = calculateViewableItems(
            index = index,
            viewableItemsFromModel = model.viewableItems,
            currentPage = offerState.currentPosition
        )
        // Sent from an effect keyed on the count, so it goes out only when the count changes.
        LaunchedEffect(isViewable) {
            onEventSent(LayoutAction.ComponentEvent.ViewableItemsChanged(isViewable))
        }
        val containerProperties = modifierFactory.createContainerProperties(
            styles = model.styles,
            parentPadding = index,
            visible = visible
        )

        // snapshotFlow emits the first page and then only when currentPage changes. Keyed on the
        // remembered pager state, the collector keeps running across recompositions.
        LaunchedEffect(carouselPagerState) {
            snapshotFlow { carouselPagerState.currentPage }.collect { page ->
                onEventSent(LayoutAction.ComponentEvent.CurrentPageChanged(page))
            }
        }

        // This effect restarts whenever targetPage changes. The work is launched into the
        // composition-scoped coroutineScope, so it runs until that scope is cancelled, not until
        // the effect restarts.
        LaunchedEffect(offerState.targetPage) {
            coroutineScope.launch {
                // If the pager is already on the target page, nothing happens: no animation, no
                // TargetPageReached event and no change of focus.
                if (offerState.targetPage == carouselPagerState.currentPage) {
                    return@launch
                }
                shouldHandleUserScroll = false
                carouselPagerState.animateScrollToPage(offerState.targetPage)
                // This is sent only after the animation has finished suspending, so listeners see
                // the target page as settled.
                onEventSent(LayoutAction.ComponentEvent.TargetPageReached(offerState.targetPage))
                shouldHandleUserScroll = true
                // Clear focus, then move it back to the carousel shortly after the scroll
                focusManager.clearFocus(force = true)
                delay(10)
                rootFocusRequester.requestFocus()
            }
        }
        // Focus returns to this box after a programmatic scroll. The focusRequester must come
        // before focusable for the request to reach it.
        Box(
            modifier = Modifier
                .semantics { contentDescription = pageIndicatorText(offerState) }
                .focusRequester(rootFocusRequester)
                .focusable()
        ) {
            // One fling snaps across at most isViewable pages. The measured width in pixels is
            // kept for peekThroughDimension.
            HorizontalPager(
                state = carouselPagerState,
                modifier = modifierFactory.createModifier(
                    model.properties,
                    model.conditionalProperties,
                    index,
                    visible,
                    preview,
                    offerState
                ).then(modifier)
                    .onSizeChanged { currentVisiblePageIndex = it.width },
                verticalAlignment = BiasAlignment.Vertical(containerProperties.verticalBias),
                pageSize = pagerPageSize(isViewable),
                contentPadding = peekThroughDimension(
                    index,
                    currentVisiblePageIndex,
                    model.pagePaddings,
                    isViewable
                ),
                pageSpacing = containerProperties.gapValue ?: 0.dp,
                flingBehavior = PagerDefaults.flingBehavior(
                    state = carouselPagerState,
                    pagerSnapDistance = PagerSnapDistance.atMost(isViewable)
                ),
                userScrollEnabled = shouldHandleUserScroll
            ) { page ->
                factory.renderComponent(
                    model = ComponentNode.EmptyNode(),
                    modifier = Modifier,
                    visible = visible,
                    offerState = offerState.copy(
                        currentPosition = page,
                        targetPage = isViewable
                    ),
                    preview = preview,
                    index = index
                ) { event ->
                    coroutineScope.launch {
                        // An ActionEvent is passed on with flag set to true only when a single
                        // item is viewable. Otherwise it is passed on unchanged.
                        when (event) {
                            is LayoutAction.ComponentEvent.ActionEvent -> {
                                if(isViewable == 1) {
                                    onEventSent(event.copy(flag = true))
                                } else {
                                    onEventSent(event)
                                }
                            }

                            else -> onEventSent(event)
                        }
                    }
                }
            }
            // Keyed on Unit, ComponentRendered is sent once each time the component enters
            // composition, not on recompositions.
            LaunchedEffect(Unit) { onEventSent(LayoutAction.ComponentEvent.ComponentRendered) }
        }
    }
}
