/*
 * Draws a horizontal row of progress indicators with one item per page of offers, styling each
 * item as passed, current or upcoming. render derives the page count from the offer state's offset
 * and progress divisor. It builds one text per page from the node's indicator text source, then
 * hands each drawn page to IndicatorItemComponent with the icon chosen for its state. All styles,
 * alignment and modifiers come from the injected ModifierFactory, which receives the chosen icon's
 * properties alongside the base indicator's.
 */
package com.raltetia.roktux.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import com.raltetia.modelmapper.data.DataSource
import com.raltetia.modelmapper.data.OfferPositionType
import com.raltetia.roktux.viewmodel.layout.LayoutAction.ComponentEvent
import com.raltetia.roktux.viewmodel.layout.OfferState
import kotlin.math.ceil
import app.compose.model.ComponentNode.LabelListNode
import app.compose.model.ComponentNode.ProgressIndicatorNode

internal class ProgressIndicatorComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory
) : RoktComponent<ProgressIndicatorNode> {

    /**
     * Filled with the 1-based current position and offset + 1 to form the row's accessibility
     * description.
     */
    private val offerCountFormat = "Offer %d of %d"

    @Composable
    private fun IndicatorItemComponent(
        startIcon: LabelListNode,
        endIcon: LabelListNode,
        text: String,
        isActive: Boolean,
        isFocused: Boolean,
        position: Int,
        offerState: OfferState,
        onEventSent: (ComponentEvent) -> Unit
    ) {
        // As called from render, endIcon is always model.indicator, so the chosen icon's styles
        // are combined with the base indicator's.
        val container = modifierFactory.containerProperties(
            startIcon.styles,
            position,
            isActive,
            endIcon.styles,
        )
        Box(
            modifier = modifierFactory.modifierProperties(
                startIcon.modifiers,
                startIcon.layout,
                position,
                isActive,
                isFocused,
                offerState,
                endIcon.modifiers,
            ).semantics(mergeDescendants = true) {},
            contentAlignment = BiasAlignment(container.horizontalBias, container.verticalBias),
        ) {
            // With empty text the box is still drawn with its modifiers, just without a Text
            // child.
            if (text.isNotEmpty()) {
                val dataContainer = modifierFactory.textStyle(
                    text = text,
                    labelList = startIcon.labels,
                    position = position,
                    isActive = isActive,
                    isFocused = isFocused,
                    offerState = offerState,
                    endIconLabels = endIcon.labels,
                    onEventSent = onEventSent
                )
                Text(
                    text = dataContainer.valueText,
                    style = dataContainer.textStyleValue
                )
            }
        }
    }

    @Composable
    override fun render(
        model: ProgressIndicatorNode,
        modifier: Modifier,
        isActive: Boolean,
        offerState: OfferState,
        isFocused: Boolean,
        position: Int,
        onEventSent: (ComponentEvent) -> Unit,
    ) {
        // progress is treated as 1-based, so indexOffset is the first 0-based page drawn; progress
        // 1 gives 0 and draws every page.
        val indexOffset = remember(model.progress) {
            model.progress - 1
        }
        // The whole indicator stays hidden until the current position reaches indexOffset.
        if (offerState.currentPosition >= indexOffset) {
            val container = modifierFactory.containerProperties(
                styles = model.styles,
                position = position,
                isActive = isActive
            )
            // For example, offset 4 and divisor 2 give ceil(5 / 2.0) = 3 pages.
            val pageCount = remember(offerState.offset + 1, offerState.progressDivisor) {
                ceil((offerState.offset + 1).toDouble() / offerState.progressDivisor).toInt()
            }

            // ListSource repeats its single value for every page, PositionSource numbers pages "1"
            // to pageCount, and EmptySource yields null, which skips the let block below so
            // nothing is drawn.
            val indicatorTextList = remember(model, pageCount) {
                when (val source = model.indicatorText) {
                    is DataSource.ListSource -> List(pageCount) { source.value }

                    is DataSource.PositionSource -> when (source.position) {
                        OfferPositionType.OFFER_POSITION -> List(pageCount) { "${it + 1}" }
                    }

                    is DataSource.EmptySource -> null
                }
            }

            indicatorTextList?.let {
                val modifiers = modifierFactory.modifierProperties(
                    modifiers = model.modifiers,
                    layout = model.layout,
                    position = position,
                    isActive = isActive,
                    isFocused = isFocused,
                    offerState = offerState,
                )
                    .then(modifier)
                    .semantics(mergeDescendants = true) {}

                LazyRow(
                    modifier = modifiers.clearAndSetSemantics {
                        // Indeterminate indicators are hidden from accessibility. Otherwise
                        // currentPosition 1 and offset 4 read as "Offer 2 of 5".
                        if (model.isIndeterminate) {
                            hideFromAccessibility()
                        } else {
                            contentDescription =
                                offerCountFormat.format(offerState.currentPosition + 1, offerState.offset + 1)
                        }
                    },
                    horizontalArrangement = container.horizontalArrangement,
                    verticalAlignment = BiasAlignment.Vertical(container.verticalBias),
                ) {
                    // Only pages from indexOffset onward are drawn; pageCount 3 and indexOffset 1
                    // give items 0 and 1, mapped back to pages 1 and 2 so the text lookup uses the
                    // absolute page index.
                    items(count = pageCount - indexOffset) { index ->
                        val currentIndex = indexOffset + index

                        val currentIcon: LabelListNode = when {
                            // Pages below ceil(currentPosition / divisor) count as passed and use
                            // endIcon, or indicator if it is null. With currentPosition 3 and
                            // divisor 2 the boundary is 2, so pages 0 and 1 are passed, page 2
                            // takes the current-page icon, and later pages use indicator.
                            currentIndex < ceil(offerState.currentPosition.toDouble() / offerState.progressDivisor) -> (model.endIcon
                                ?: model.indicator)

                            // The current page prefers startIcon, then endIcon, then indicator.
                            currentIndex == ceil(offerState.currentPosition.toDouble() / offerState.progressDivisor).toInt() -> (model.startIcon
                                ?: model.endIcon ?: model.indicator)

                            else -> model.indicator
                        }

                        // currentIcon goes in the start slot and the plain indicator in the end
                        // slot, matching the parameter order of IndicatorItemComponent.
                        IndicatorItemComponent(
                            currentIcon,
                            model.indicator,
                            it[indexOffset + index],
                            isActive,
                            isFocused,
                            position,
                            offerState,
                            onEventSent,
                        )
                    }
                }
            }
        }
    }
}
