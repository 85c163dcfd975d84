/*
 * Renders a group node as a horizontal Row, building the row's modifier and alignment from the
 * node's container styles and rendering each non-null child through the layout factory. A TwoScale
 * alignment bias, on the row or in any child's self-alignment, means stretch: children fill the
 * row, and the row's height is pinned to its intrinsic minimum so they stretch to the tallest
 * child. Child self-alignment is only found while the children are composed, so it is kept in
 * remembered state that changes the row's sizing on the next recomposition.
 */
package com.raltetia.roktux.component

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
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

internal class RowComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : RoktComponent<ComponentNode.GroupNode> {

    @Composable
    override fun render(
        model: ComponentNode.GroupNode,
        modifier: Modifier,
        isVisible: Boolean,
        offerState: OfferState,
        isEnabled: Boolean,
        index: Int,
        onEventSent: (LayoutAction.ComponentEvent) -> Unit
    ) {
        val containerProps = modifierFactory.createContainerUiProperties(
            model.styles,
            index,
            isVisible
        )

        // Set to true while the children below are composed. Nothing here resets it, so once any
        // child asks to stretch, the row keeps its intrinsic height.
        var isExpanded by remember { mutableStateOf(false) }
        val rowModifier = modifierFactory.createModifier(
            model.modifiers,
            model.layout,
            index,
            isVisible,
            isEnabled,
            offerState = offerState
        ).then(modifier)

        // IntrinsicSize.Min gives the row a finite height equal to its tallest child. Without it,
        // fillMaxSize children would take all the available height instead of matching each other.
        val sizedModifier = if (containerProps.alignmentBiasValue == ScaleFactor.TwoScale.value || isExpanded) {
            rowModifier.height(IntrinsicSize.Min)
        } else {
            rowModifier
        }

        val scrollModifier = if (model.isScrollable) {
            sizedModifier.horizontalScroll(
                rememberScrollState(0),
            )
        } else {
            sizedModifier
        }

        Row(
            scrollModifier,
            horizontalArrangement = containerProps.horizontalArrangementValue,
            verticalAlignment = BiasAlignment.Vertical(
                if (containerProps.alignmentBiasValue == ScaleFactor.TwoScale.value) {
                    // A TwoScale bias is not a position, so the row aligns with NegativeOneScale
                    // while the children stretch themselves.
                    ScaleFactor.NegativeOneScale.value
                } else {
                    containerProps.alignmentBiasValue
                }
            )
        ) {
            model.children.forEach { childNode ->
                childNode?.let { originalNode ->
                    val componentNode = originalNode.unwrapFirstChild()
                    // Styles are read from the unwrapped node, but the original node is the one
                    // rendered.
                    var child: Modifier = Modifier
                    val props = modifierFactory.createContainerUiProperties(
                        componentNode.styles,
                        index,
                        isVisible
                    )

                    // Weight and align come from RowScope, so this modifier only works when it is
                    // passed to a direct child of this Row.
                    props.weightValue?.let {
                        child = child.weight(it.toFloat())
                    }
                    props.selfAlignmentBiasValue?.let {
                        if (it.toFloat() == ScaleFactor.TwoScale.value) { // fill max size for 2x scale
                            isExpanded = true
                            child = child.fillMaxSize()
                        } else {
                            child = child.align(BiasAlignment.Vertical(it.toFloat()))
                        }
                    }
                    // A stretching row makes every child fill its space, so any self-alignment set
                    // above has no visible effect.
                    if (containerProps.alignmentBiasValue == ScaleFactor.TwoScale.value) {
                        child = child.fillMaxSize()
                    }
                    // Each child gets the row's own index, visibility, offer state and enabled
                    // flag unchanged.
                    factory.renderComponent(
                        node = originalNode,
                        modifier = child,
                        isVisible = isVisible,
                        offerState = offerState,
                        isEnabled = isEnabled,
                        index = index,
                        onEventSent = onEventSent
                    )
                }
            }
        }
    }
}
