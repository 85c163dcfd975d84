/*
 * Renders a media node as a button that, on click, reports a LinkClicked event carrying the node's
 * src and openLinks through onEventSent; ButtonLayout draws the button and invokes the handler.
 */
package com.raltetia.roktux.component.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.model.ComponentNode
import com.raltetia.roktux.component.LayoutUiModelFactory
import com.raltetia.roktux.component.ModifierFactory
import com.raltetia.roktux.component.RoktComponent
import com.raltetia.roktux.viewmodel.layout.LayoutAction
import com.raltetia.roktux.viewmodel.layout.LayoutAction.ComponentEvent
import com.raltetia.roktux.viewmodel.layout.OfferState

internal class StaticLinkComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : RoktComponent<ComponentNode.MediaNode> {

    @Composable
    override fun render(
        model: ComponentNode.MediaNode,
        modifier: Modifier,
        isVisible: Boolean,
        offerState: OfferState,
        isEnabled: Boolean,
        index: Int,
        onEventSent: (LayoutAction.ComponentEvent) -> Unit
    ) {
        // Remembered with onEventSent and model as keys, so the same handler is reused across
        // recompositions and replaced only when the callback or the link data changes.
        val onLinkClick = remember(onEventSent, model) {
            {
                onEventSent(
                    ComponentEvent.LinkClicked(src = model.src, openLinks = model.openLinks)
                )
            }
        }

        // isInteractive is not passed here, so ButtonLayout's default value for it applies.
        ButtonLayout(
            model = model,
            factory = factory,
            modifierFactory = modifierFactory,
            modifier = modifier,
            offerState = offerState,
            isEnabled = isEnabled,
            index = index,
            onEventSent = onEventSent,
            onClick = onLinkClick
        )
    }
}
