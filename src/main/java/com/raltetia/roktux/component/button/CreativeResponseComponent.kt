/*
 * Renders an interactive node as a button that reports a creative response, but only when the node
 * has a navigation target. A click builds a CreativeResponse event from the current offer's id,
 * the node's openLinks value and the navigation URL, then passes it to onEventSent.
 */
package com.raltetia.roktux.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.model.ComponentNode
import com.raltetia.roktux.component.LayoutUiModelFactory
import com.raltetia.roktux.component.ModifierFactory
import com.raltetia.roktux.component.RoktComponent
import com.raltetia.roktux.viewmodel.layout.LayoutAction
import com.raltetia.roktux.viewmodel.layout.OfferState

/**
 * Keeps no state and only forwards its factories to ButtonLayout.
 */
internal class CreativeResponseComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : RoktComponent<ComponentNode.InteractiveNode> {

    /**
     * The click lambda is created anew on each recomposition and captures offerState and
     * navigation from that pass, so a click reports the offer id current at the latest
     * recomposition.
     */
    @Composable
    override fun render(
        model: ComponentNode.InteractiveNode,
        modifier: Modifier,
        isVisible: Boolean,
        offerState: OfferState,
        isEnabled: Boolean,
        index: Int,
        onEventSent: (LayoutAction.ComponentEvent) -> Unit,
    ) {
        // When navigation is null, nothing is composed at all, so no button appears for that node.
        model.navigation?.let { navigation ->
            ButtonLayout(
                buttonUiModel = model,
                layoutUiModelFactory = factory,
                modifierFactory = modifierFactory,
                modifier = modifier,
                offerState = offerState,
                isEnabled = isEnabled,
                index = index,
                isCloseButton = false,
                onEventSent = onEventSent,

                onClick = {
                    onEventSent(
                        LayoutAction.ComponentEvent.CreativeResponse(
                            catalogId = offerState.offerId,
                            openLink = model.openLinks,
                            responseUrl = navigation.url,
                        ),
                    )
                },
            )
        }
    }
}
