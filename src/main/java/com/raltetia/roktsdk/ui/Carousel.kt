/*
 * Shows offers in a horizontal pager whose page width, snap distance, peek padding and spoken page
 * text all depend on a viewable-items count chosen by breakpoint. When the user pages, the
 * carousel sends a PageChanged event through onEventSent. When componentState.currentOffer
 * changes, the pager scrolls, but only when one item is viewable at a time. Page content comes
 * from the MarketingFeature found through localSdkProvider, and its events are passed on, with
 * Swiped events tagged by whether one item is viewable. Peek padding needs the pager's measured
 * width, which is stored in viewWidth after layout, so it settles on a later recomposition.
 */
package com.raltetia.roktsdk.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.raltetia.api.MarketingFeature
import com.raltetia.core.compose.ComposeFeature
import com.raltetia.core.ui.ViewEvent
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.PeekSize
import com.raltetia.core.uimodel.UiModel
import com.raltetia.core.uimodel.clampedValue
import com.raltetia.roktsdk.di.localSdkProvider
import kotlin.math.ceil
import kotlinx.coroutines.launch

private const val OFFSCREEN_PAGE_COUNT = 5
/**
 * Filled with the current page number first and the total page count second.
 */
private const val ACCESSIBILITY_READOUT_TEXT = "Page %d of %d"
private const val SNAP_VELOCITY_THRESHOLD = 20

@OptIn(ExperimentalFoundationApi::class)
@Composable
@Suppress("LongParameterList")
internal fun Carousel(
    uiModel: UiModel,
    breakpointIndex: Int,
    sdkState: RoktSdkState,
    componentState: ComponentState,
    onEventSent: (ViewEvent.Event) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Composition throws if the provider has no MarketingFeature registered, so the carousel
    // cannot render without it.
    val feature = localSdkProvider.current.features[MarketingFeature::class.java] as? MarketingFeature
        ?: throw IllegalStateException("Unable to find '${MarketingFeature::class.java}' feature.")

    // Clamps breakpointIndex to the last offer index: with 3 offers and breakpoint 5 it yields 2,
    // and null or empty offers yield 0.
    val offerIndex = if (breakpointIndex <= (uiModel.offers?.size ?: 0) - 1) {
        breakpointIndex
    } else if (uiModel.offers?.isNotEmpty() == true) {
        uiModel.offers?.size?.minus(1) ?: 0
    } else {
        0
    }
    // The pager starts at currentOffer. Later changes to currentOffer do not recreate this state;
    // the effect keyed on currentOffer moves it instead.
    val lazyListState = rememberPagerState(
        initialPage = componentState.currentOffer,
    )
    // we want to request focus on the carousel on load - to enable accessibility
    val focusRequester = remember { FocusRequester() }
    // width of viewslot is needed
    val viewWidth = remember { mutableStateOf(0) }

    LaunchedEffect(lazyListState) {
        // snapshotFlow emits the current page at once and again on each change, so scrolls started
        // by the currentOffer effect also produce PageChanged events.
        snapshotFlow { lazyListState.currentPage }.collect { currentPage ->
            onEventSent(
                ViewEvent.Event.PageChanged(
                    offerIndex = currentPage,
                    viewableCount = clampedValue(breakpointIndex, uiModel.viewableItems),
                ),
            )
        }
    }

    LaunchedEffect(componentState.currentOffer) {
        // Programmatic scrolling runs only when one item is viewable at a time; with several
        // visible, paging is left to user flings.
        if (shouldAllowNavigateToNext(breakpointIndex, uiModel.viewableItems)) {
            // Launched in this effect's scope, so the animation and focus request are cancelled
            // when this effect restarts or leaves composition.
            launch {
                lazyListState.animateScrollToPage(page = componentState.currentOffer)
                // animateScrollToPage suspends until the animation ends, so focus moves only after
                // the pager has settled.
                focusRequester.requestFocus()
            }
        }
    }

    Box(
        modifier = Modifier
            .semantics {
                // Reads componentState.currentOffer, so the spoken page text updates whenever the
                // offer changes.
                contentDescription = getAccessibilityDescription(
                    componentState.currentOffer,
                    breakpointIndex,
                    uiModel,
                    componentState,
                )
            }
            .focusRequester(focusRequester)
            .focusable(),
        contentAlignment = Alignment.Center,
    ) {
        // The selected offer's own modifier is chained after the caller's modifier; if it has
        // none, the caller's modifier is used alone.
        val enhancedModifier = uiModel.offers?.getOrNull(offerIndex)?.value?.modifier
            ?.let { modifier.then(it) } ?: modifier
        HorizontalPager(
            modifier = enhancedModifier
                .onSizeChanged {
                    // Writing the width into state triggers recomposition so the peek padding uses
                    // the real width. Before the first layout it is 0, so percent peeks start at
                    // 0.
                    viewWidth.value = it.width
                },
            pageCount = componentState.offerCount,
            state = lazyListState,
            verticalAlignment = uiModel.alignments[offerIndex].value,
            pageSize = carouselPageSize(breakpointIndex, uiModel.viewableItems),
            contentPadding = getPeekThroughDimension(
                breakpointIndex,
                viewWidth.value,
                uiModel.sizes,
                LocalDensity.current,
                componentState.currentOffer,
                componentState.offerCount,
                uiModel.viewableItems,
            ),
            beyondBoundsPageCount = OFFSCREEN_PAGE_COUNT, // we want to only keep up to 5 offers rendered.
            pageSpacing = uiModel.spacings?.getOrNull(offerIndex)?.value ?: 0.dp,
            flingBehavior = PagerDefaults.flingBehavior(
                state = lazyListState,
                pagerSnapDistance = PagerSnapDistance.atMost(
                    clampedValue(breakpointIndex, uiModel.viewableItems),
                ),
            ),
            reverseLayout = false,
            key = null,
        ) { pageIndex ->
            val offerData: ComposeFeature = feature
            offerData.Content(
                offerIndex = pageIndex,
                onReachedEnd = { isEnd ->
                    if (isEnd) {
                        onEventSent(ViewEvent.Event.ReachedEnd)
                    }
                },
            ) { event ->
                if (event is ViewEvent.Event.Swiped) {
                    onEventSent(
                        event.copy(
                            isSingleItem = clampedValue(
                                breakpointIndex,
                                uiModel.viewableItems,
                            ) == 1,
                        ),
                    )
                } else {
                    onEventSent(event)
                }
            }
            // Runs each time a page enters composition, so a page scrolled out and back sends
            // Ready again.
            LaunchedEffect(Unit) {
                onEventSent(ViewEvent.Event.Ready)
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
private fun carouselPageSize(breakpointIndex: Int, viewableItemsList: List<Int>): PageSize {
    return object : PageSize {
        override fun Density.calculateMainAxisPageSize(availableSpace: Int, pageSpacing: Int): Int {
            // Integer division ignores pageSpacing: 1000 px shared by 3 viewable items gives 333
            // px pages.
            return (availableSpace / clampedValue(breakpointIndex, viewableItemsList))
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
private fun shouldAllowNavigateToNext(
    breakpointIndex: Int,
    viewableItemsList: List<Int>,
): Boolean {
    // An empty list allows scrolling, the same as a single viewable item.
    if (viewableItemsList.isEmpty()) {
        return true
    }
    // An out-of-range breakpoint uses the last entry: with [1, 2] and breakpoint 4 the count is 2,
    // so the result is false.
    val viewableCount = viewableItemsList[
        if (breakpointIndex > viewableItemsList.size - 1) viewableItemsList.size - 1 else breakpointIndex,
    ]
    return viewableCount <= 1
}

@OptIn(ExperimentalFoundationApi::class)
private fun getAccessibilityDescription(
    currentOffer: Int,
    breakpointIndex: Int,
    uiModel: UiModel,
    componentState: ComponentState,
): String {
    // With 2 viewable items, offer 3 gives ceil(1.5) + 1 = 3 and offer 0 gives 1.
    val currentPage = ceil(
        currentOffer.toDouble() / clampedValue(breakpointIndex, uiModel.viewableItems),
    ).toInt() + 1

    // With 5 offers and 2 viewable items, the total is ceil(2.5) = 3, so offer 3 reads "Page 3 of
    // 3".
    val totalPages = ceil(
        componentState.offerCount.toDouble() / clampedValue(breakpointIndex, uiModel.viewableItems),
    ).toInt()
    // String.format uses the default locale to render the numbers.
    return String.format(
        ACCESSIBILITY_READOUT_TEXT,
        currentPage,
        totalPages,
    )
}

@OptIn(ExperimentalFoundationApi::class)
@SuppressWarnings("LongParameterList")
@Composable
private fun getPeekThroughDimension(
    breakpointIndex: Int,
    viewWidth: Int,
    sizes: List<PeekSize>,
    density: Density,
    currentOffer: Int,
    offerCount: Int,
    viewableItems: List<Int>,
): PaddingValues {
    val viewableCount = clampedValue(breakpointIndex, viewableItems)

    // With no peek sizes, both sides get zero padding.
    if (sizes.isEmpty()) {
        return PaddingValues(0.dp)
    }

    // A breakpoint beyond the list reuses the last size, matching the clamping used for offers.
    val currentSize = if (breakpointIndex > sizes.size - 1) {
        sizes[sizes.size - 1]
    } else {
        sizes[breakpointIndex]
    }
    // A percent is taken of the measured pixel width and then converted: 10% of 1000 px is 100 px,
    // which is 40 dp at density 2.5.
    val dimension = when (currentSize) {
        is PeekSize.Fixed -> currentSize.value.dp
        is PeekSize.Percent -> with(density) {
            (viewWidth * (currentSize.value.toFloat() / 100)).toDp()
        }
    }

    // the start peek is only shown once the carousel has moved past the first page
    val start = if (currentOffer != 0 && (viewableCount <= 1 || currentOffer > viewableCount)) {
        // With 2 viewable items, offer 2 gets no start peek but offer 3 does; with 1 viewable
        // item, any offer past 0 does.
        dimension
    } else {
        0.dp
    }

    // The end peek is dropped once the last items are in view: 3 viewable of 5 offers at offer 2
    // gives 5 >= 5, while offer 1 keeps the peek; with 1 viewable, offer 4 of 5 drops it.
    val end = if (viewableCount > 1 && currentOffer + viewableCount >= offerCount ||
        viewableCount == 1 && currentOffer >= offerCount - 1
    ) {
        0.dp
    } else {
        dimension
    }

    return PaddingValues(start = start, end = end)
}
