/*
 * Renders a button that flips a custom on/off state for the model's customStateKey. The click
 * handler reads the current value from OfferState.customStates and sends a ToggleState event with
 * the opposite value through onEventSent. The component stores no state itself, so the new value
 * only shows once a later OfferState carries it.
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

internal class ToggleButtonStateTriggerComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : RoktComponent<ComponentNode.CustomStateNode> {

    @Composable
    override fun render(
        model: ComponentNode.CustomStateNode,
        modifier: Modifier,
        isVisible: Boolean,
        offerState: OfferState,
        isEnabled: Boolean,
        index: Int,
        onEventSent: (LayoutAction.ComponentEvent) -> Unit
    ) {
        // Keyed on offerState so the captured customStates map is the current one when the click
        // happens.
        val onToggle = remember(offerState, model, onEventSent) {
            {
                val currentState = offerState.customStates.getOrDefault(model.customStateKey, 0)
                // Only 0 maps to 1; a missing key reads as 0 and so sends 1, and any other value,
                // such as 2, sends 0.
                val newState = if (currentState == 0) 1 else 0
                onEventSent(
                    ComponentEvent.ToggleState(
                        key = model.customStateKey,
                        desiredState = newState
                    )
                )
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
            onClick = onToggle
        )
    }
}
