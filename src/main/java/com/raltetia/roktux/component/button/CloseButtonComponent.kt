/*
 * Renders a link node as a close button by handing it to ButtonLayout with a fixed accessibility
 * label and isCloseButton set to true. Clicking it sends a Close component event with
 * integrationClosed set to false through the same onEventSent callback that ButtonLayout also
 * receives directly.
 */
package com.raltetia.roktux.component.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.compose.model.ComponentNode
import com.raltetia.roktux.component.LayoutUiModelFactory
import com.raltetia.roktux.component.ModifierFactory
import com.raltetia.roktux.component.RoktComponent
import com.raltetia.roktux.viewmodel.layout.LayoutAction
import com.raltetia.roktux.viewmodel.layout.OfferState

/**
 * Keeps no state of its own and only forwards the two factories it is built with to ButtonLayout
 * on each render.
 */
internal class CloseButtonComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : RoktComponent<ComponentNode.LinkNode> {
    @Composable
    override fun render(
        model: ComponentNode.LinkNode,
        modifier: Modifier,
        isVisible: Boolean,
        offerState: OfferState,
        isEnabled: Boolean,
        index: Int,
        onEventSent: (LayoutAction.ComponentEvent) -> Unit,
    ) {
        // The click lambda is wrapped in remember keyed on onEventSent, so the same lambda
        // instance is reused across recompositions until the callback itself changes.
        ButtonLayout(
            buttonUiModel = model,
            layoutUiModelFactory = factory,
            modifierFactory = modifierFactory,
            modifier = modifier.semantics {
                // The semantics block is chained onto the caller's modifier, so the content
                // description is added to whatever the caller supplied rather than replacing it.
                contentDescription = "Close"
            },
            offerState = offerState,
            isEnabled = isEnabled,
            index = index,
            isCloseButton = true,
            onEventSent = onEventSent,

            onClick = remember(onEventSent) {
                { onEventSent(LayoutAction.ComponentEvent.Close(integrationClosed = false)) }
            },
        )
    }
}
