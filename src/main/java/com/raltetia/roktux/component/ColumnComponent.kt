/*
 * Renders a flex node as a Compose Column. Its modifier comes from the node's modifiers and
 * layout, and its sizing, scrolling and alignment come from container properties derived from the
 * node's styles. Each non-null child is rendered through the layout factory with a modifier built
 * from that child's own style properties: weight, self alignment and full width. A remembered flag
 * links the two stages. A child whose self-alignment bias is the TwoScale value sets the flag, and
 * on the following composition the column narrows to its minimum intrinsic width.
 */
package com.raltetia.roktux.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import app.compose.model.ComponentNode
import app.compose.model.ScaleFactor
import com.raltetia.roktux.viewmodel.layout.LayoutAction
import com.raltetia.roktux.viewmodel.layout.OfferState

public class ColumnComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : RoktComponent<ComponentNode.FlexNode> {
    @Composable
    override fun render(
        model: ComponentNode.FlexNode,
        modifier: Modifier,
        isVisible: Boolean,
        offerState: OfferState,
        isEnabled: Boolean,
        sessionId: Int,
        onEventSent: (LayoutAction.ComponentEvent) -> Unit,
    ) {
        val properties =
            modifierFactory.createContainerProperties(model.styles, sessionId, isVisible)

        // Set once a child stretches to full width, so the column sizes to its content
        var maxContentSize by remember { mutableStateOf(false) }
        val rememberedModifier =
            modifierFactory.createModifier(model.modifiers, model.layout, sessionId, isVisible, isEnabled, offerState)
                .then(modifier)
        // The column takes its minimum intrinsic width when its own alignment bias is the TwoScale
        // value or once any child has set the flag. Otherwise its width comes only from the passed
        // modifiers.
        val maxSizeModifier =
            if (properties.alignmentBiasValue == ScaleFactor.TwoScale.value ||
                maxContentSize
            ) {
                Modifier.width(IntrinsicSize.Min)
            } else {
                Modifier
            }
        val scrollableModifier =
            if (model.isScrollable) {
                Modifier.verticalScroll(rememberScrollState())
            } else {
                Modifier
            }
        // The TwoScale value is never handed to BiasAlignment. In that case the column's
        // horizontal alignment uses the NegativeOneScale bias, and the children are stretched with
        // fillMaxWidth below.
        var columnVerticalAlignMentBias = properties.alignmentBiasValue
        if (properties.alignmentBiasValue == ScaleFactor.TwoScale.value) {
            columnVerticalAlignMentBias = ScaleFactor.NegativeOneScale.value
        }
        Column(
            modifier =
                rememberedModifier
                    .then(maxSizeModifier)
                    .then(scrollableModifier),
            verticalArrangement = properties.verticalArrangementValue,
            horizontalAlignment = BiasAlignment.Horizontal(columnVerticalAlignMentBias),
        ) {
            // Null entries are skipped. Styles are read from the node returned by
            // unwrapFirstChild, but the factory still renders the original component.
            model.children.forEach { component ->
                if (component != null) {
                    val childNode = unwrapFirstChild(component)
                    val childProperties =
                        modifierFactory.createContainerProperties(childNode.styles, sessionId, isVisible)
                    // Modifiers chain in a fixed order: weight if the child has one, then its self
                    // alignment, then full width when the column's own bias is the TwoScale value.
                    // Weight and align come from ColumnScope, so this code must stay inside the
                    // Column block.
                    val finalModifier =
                        Modifier
                            .then(
                                childProperties.weightValue?.let {
                                    Modifier.weight(it.toFloat())
                                } ?: Modifier,
                            ).then(
                                childProperties.selfAlignmentBiasValue?.let { selfBiasValue ->
                                    if (selfBiasValue == ScaleFactor.TwoScale.value) {
                                        // Writing this remembered state during composition
                                        // triggers another composition, in which the column
                                        // switches to IntrinsicSize.Min. Nothing in this class
                                        // resets the flag.
                                        maxContentSize = true
                                        Modifier.fillMaxWidth()
                                    } else {
                                        Modifier.align(
                                            BiasAlignment.Horizontal(selfBiasValue),
                                        )
                                    }
                                } ?: Modifier,
                            ).then(
                                if (properties.alignmentBiasValue ==
                                    ScaleFactor.TwoScale.value
                                ) {
                                    Modifier.fillMaxWidth()
                                } else {
                                    Modifier
                                },
                            )

                    factory.renderComponent(
                        component,
                        finalModifier,
                        isVisible,
                        offerState,
                        isEnabled,
                        sessionId,
                        onEventSent,
                    )
                }
            }
        }
    }
}
