/*
 * Renders a layout button that steps the offer position by progressDivisor in the direction the
 * model gives. Page numbers are derived from OfferState, a click handler is built from them and
 * remembered, and ButtonLayout draws the button and calls that handler on click. The component
 * changes no state itself; it only reports the new position through onEventSent.
 */
package com.raltetia.roktux.component.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.model.ComponentNode
import app.compose.model.Direction
import com.raltetia.roktux.component.LayoutUiModelFactory
import com.raltetia.roktux.component.ModifierFactory
import com.raltetia.roktux.component.RoktComponent
import com.raltetia.roktux.viewmodel.layout.LayoutAction
import com.raltetia.roktux.viewmodel.layout.LayoutAction.ComponentEvent
import com.raltetia.roktux.viewmodel.layout.OfferState
import kotlin.math.ceil

internal class ProgressControlComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : RoktComponent<ComponentNode.ProgressionNode> {

    @Composable
    override fun render(
        model: ComponentNode.ProgressionNode,
        modifier: Modifier,
        isVisible: Boolean,
        offerState: OfferState,
        isEnabled: Boolean,
        index: Int,
        onEventSent: (LayoutAction.ComponentEvent) -> Unit
    ) {
        // State
        val currentPage = remember(offerState.currentPosition, offerState.progressDivisor) {
            // Rounds up, so a partial step counts as a page: position 5 with divisor 2 gives
            // ceil(2.5) = 3.
            ceil(offerState.currentPosition.toDouble() / offerState.progressDivisor).toInt()
        }
        val totalPages = remember(offerState.totalCount, offerState.progressDivisor) {
            ceil(offerState.totalCount.toDouble() / offerState.progressDivisor).toInt()
        }

        // Keyed on offerState and model so the lambda is rebuilt whenever the values it captures
        // change; otherwise a click would act on a stale position.
        val onPageNavigation = remember(model, currentPage, totalPages, onEventSent, offerState) {
            {
                if (model.progressionDirection == Direction.Forward) {
                    // Forward moves only while the next position stays below totalCount: with
                    // divisor 2 and total 5, position 2 sends 4, while position 4 sends nothing
                    // since 6 is not below 5.
                    if (offerState.currentPosition + offerState.progressDivisor < offerState.totalCount) {
                        onEventSent(
                            ComponentEvent.ProgressChanged(
                                offerState.currentPosition + offerState.progressDivisor
                            )
                        )
                    }
                } else {
                    // Backward moves only when currentPage is above zero, so position 0 sends
                    // nothing.
                    if (currentPage > 0) {
                        onEventSent(
                            ComponentEvent.ProgressChanged(
                                offerState.currentPosition - offerState.progressDivisor
                            )
                        )
                    }
                }
            }
        }

        ButtonLayout(
            model = model,
            factory = factory,
            modifierFactory = modifierFactory,
            modifier = modifier,
            offerState = offerState,
            isEnabled = isEnabled,
            index = index,
            isInteractive = true,
            onEventSent = onEventSent,
            onClick = onPageNavigation
        )
    }
}
