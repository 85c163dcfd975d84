/*
 * Renders one bound text node as a Material3 Text. The displayed string comes from
 * AppMetadata.resolveText over the node's data and the offer state; if that yields null, nothing
 * is composed. The resolved text, the node's text variants, the selection and enabled flags and
 * the node action go to modifierFactory.updateTextStyleTransitionData, which supplies the value
 * text, style and line limit. A separate createModifier call builds the layout modifier from the
 * node's modifiers and layout.
 */
package com.raltetia.roktux.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.t_2
import com.raltetia.roktux.utils.AppMetadata
import com.raltetia.roktux.viewmodel.layout.LayoutAction
import com.raltetia.roktux.viewmodel.layout.OfferState
import app.compose.model.ComponentNode

class BasicTextComponent(private val modifierFactory: ModifierFactory) :
    RoktComponent<ComponentNode.BoundValueNode> {
    @Composable
    override fun render(
        model: ComponentNode.BoundValueNode,
        modifier: Modifier,
        isSelected: Boolean,
        offerState: OfferState,
        isEnabled: Boolean,
        index: Int,
        onEventSent: (LayoutAction.ComponentEvent) -> Unit,
    ) {

        val effectiveTexts = model.texts
        val text =
            AppMetadata.resolveText(
                model.data,
                offerState,
                offerState.progressDivisor,
            ) ?: return

        // This runs before the emptiness check, so an empty resolved string still goes through the
        // style step even though no Text is drawn.
        val textProperties =
            modifierFactory.updateTextStyleTransitionData(
                text = text,
                texts = effectiveTexts,
                index = index,
                isSelected = isSelected,
                isEnabled = isEnabled,
                offerState = offerState,
                action = model.action,
                onEventSent = onEventSent,
            )

        if (text.isNotEmpty()) {
            val valueText = textProperties.valueText
            val textStyle = textProperties.textStyleValue
            // The factory-built modifier comes first, and the caller's modifier is chained after
            // it with then.
            val modifier =
                modifierFactory
                    .createModifier(
                        styles = model.modifiers,
                        layout = model.layout,
                        index = index,
                        isSelected = isSelected,
                        isEnabled = isEnabled,
                        offerState = offerState,
                    ).then(modifier)
            Text(
                text = valueText,
                modifier = modifier,
                overflow = t_2.c(),
                maxLines = textProperties.lineLimitValue,
                style = textStyle,
            )
        }
    }
}
