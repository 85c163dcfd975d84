/*
 * Renders a label node as a Material Text in an icon font. The modifier factory turns the node's
 * text and labels into the displayed value and text style using the "rokt-icons" font family. It
 * also builds the layout modifier from the node's modifiers and layout.
 */
package com.raltetia.roktux.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.model.ComponentNode
import com.raltetia.roktux.viewmodel.layout.LayoutAction
import com.raltetia.roktux.viewmodel.layout.OfferState

public class IconComponent(
    private val modifierFactory: ModifierFactory,
) : RoktComponent<ComponentNode.LabelNode> {
    @Composable
    override fun render(
        model: ComponentNode.LabelNode,
        modifier: Modifier,
        isVisible: Boolean,
        offerState: OfferState,
        isEnabled: Boolean,
        sessionId: Int,
        onEventSent: (LayoutAction.ComponentEvent) -> Unit,
    ) {
        // An empty text renders nothing, so no style or modifier is built for it.
        if (model.text.isNotEmpty()) {
            val textStyles =
                model.text.let { text ->
                    modifierFactory.createTextStyle(text,
                        model.labels,
                        sessionId,
                        isVisible,
                        isEnabled,
                        offerState,
                        fontFamily = "rokt-icons",
                        onEventSent = onEventSent)
                }

            // The factory-built modifier comes first, and the caller's modifier is chained after
            // it.
            Text(
                text = textStyles.valueText,
                modifier =
                    modifierFactory
                        .createModifier(model.modifiers,
                            model.layout,
                            sessionId,
                            isVisible,
                            isEnabled,
                            offerState)
                        .then(modifier),
                style = textStyles.textStyleValue,
            )
        }
    }
}
