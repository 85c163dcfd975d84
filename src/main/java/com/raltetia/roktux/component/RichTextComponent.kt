/*
 * Renders a rich text node as a Compose Text whose value is parsed as HTML, with the node's
 * secondary styles applied to its spans and link clicks sent out as events. render resolves the
 * text for the offer state and locale, then builds a primary and a secondary style through the
 * shared ModifierFactory. It combines these into one annotated string. Nothing is drawn when the
 * text resolves to null or is empty.
 */
package com.raltetia.roktux.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextOverflow
import app.compose.model.ComponentNode
import com.raltetia.roktux.utils.resolveText
import com.raltetia.roktux.viewmodel.layout.LayoutAction.ComponentEvent
import com.raltetia.roktux.viewmodel.layout.OfferState

class RichTextComponent(
    private val modifierFactory: ModifierFactory,
) : RoktComponent<ComponentNode.RichTextNode> {
    @Composable
    override fun render(
        model: ComponentNode.RichTextNode,
        modifier: Modifier,
        isEnabled: Boolean,
        offerState: OfferState,
        isVisible: Boolean,
        index: Int,
        onEventSent: (ComponentEvent) -> Unit,
    ) {
        // A null result returns before any style is built, so the composable emits nothing.
        val text = resolveText(model.data, offerState, offerState.locale) ?: return
        val textState = modifierFactory.createTextStyle(text, model.texts, index, isEnabled, isVisible, offerState, action = model.action, isRichText = true, onEventSent = onEventSent)
        // The secondary style takes model.texts as its parent list and is given no action.
        val secondaryTextState = modifierFactory.createTextStyle(text, model.secondaryTexts, index, isEnabled, isVisible, offerState, parentTextList = model.texts, isRichText = true, onEventSent = onEventSent)
        if (text.isNotEmpty()) {
            // set the style on the span object from the secondary text style
            val spanStyle =
                SpanStyle(
                    color = secondaryTextState.textStyleValue.color,
                    fontSize = secondaryTextState.textStyleValue.fontSize,
                    fontWeight = secondaryTextState.textStyleValue.fontWeight,
                    fontStyle = secondaryTextState.textStyleValue.fontStyle,
                    fontFamily = secondaryTextState.textStyleValue.fontFamily,
                    letterSpacing = secondaryTextState.textStyleValue.letterSpacing,
                    baselineShift = secondaryTextState.textStyleValue.baselineShift,
                    textDecoration = secondaryTextState.textStyleValue.textDecoration,
                )

            // remember, keyed on onEventSent and model, keeps the same link callback across
            // recompositions until either changes; each clicked url becomes a UrlClicked event
            // carrying model.openLinks.
            val annotatedString =
                textState.valueText.asHTML(textState.textStyleValue.fontSize, spanStyle, textState.textTransformValue, secondaryTextState.textTransformValue, onLinkClicked = remember(onEventSent, model) {
                    { url: String ->
                        onEventSent(ComponentEvent.UrlClicked(url, model.openLinks))
                    }
                })

            // The factory-built modifier comes first and the caller's modifier is chained after
            // it.
            val modifier = modifierFactory.createModifier(model.modifiers, model.layout, index, isEnabled, isVisible, offerState).then(modifier)

            // With Clip overflow, text beyond lineLimitValue lines is cut off without an ellipsis.
            Text(
                text = annotatedString,
                modifier = modifier,
                style = textState.textStyleValue,
                maxLines = textState.lineLimitValue,
                overflow = TextOverflow.Clip,
            )
        }
    }
}
