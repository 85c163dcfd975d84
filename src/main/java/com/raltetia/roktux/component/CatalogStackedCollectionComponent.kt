package com.raltetia.roktux.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import com.raltetia.roktux.viewmodel.layout.LayoutAction
import com.raltetia.roktux.viewmodel.layout.OfferState
import app.compose.model.ComponentNode
import app.compose.model.ScaleFactor

/**
 * Renders a [ComponentNode.StackNode] as a vertical [androidx.compose.foundation.layout.Column].
 *
 * Each child is aligned horizontally by the alignment value declared in its own style properties.
 * Weight (shrink/grow) is applied per child when present.
 */
class CatalogStackedCollectionComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory
) : RoktComponent<ComponentNode.StackNode> {
    @Composable
    override fun render(
        model: ComponentNode.StackNode,
        modifier: Modifier,
        isSelected: Boolean,
        offerState: OfferState,
        isEnabled: Boolean,
        index: Int,
        onEventSent: (LayoutAction.ComponentEvent) -> Unit
    ) {
        val uiProperties = modifierFactory.createContainerUiProperties(
            model.styles,
            index,
            isSelected
        )
        // A child sets this while the column is composing. Because it is remembered state, the
        // change recomposes the column, so intrinsic width applies from the next pass and then
        // stays on.
        var hasFillState by remember { mutableStateOf(false) }
        var fillModifier: Modifier = Modifier
        val stretchesChildren = uiProperties.heightValue == ScaleFactor.TwoScale.Default.value
        // Stretched alignment (on the column or on any child) sizes the column by intrinsic measurement
        if (stretchesChildren || hasFillState) {
            fillModifier = fillModifier.then(Modifier.width(IntrinsicSize.Max))
        }

        // The caller's modifier follows the factory's, and the intrinsic width is applied last.
        val layoutMod = modifierFactory.createModifier(
            model.layout,
            model.modifiers,
            index,
            isSelected,
            isEnabled,
            offerState
        ).then(modifier).then(fillModifier)

        Column(
            modifier = layoutMod,
            verticalArrangement = uiProperties.verticalArrangement,
            horizontalAlignment = BiasAlignment.Horizontal(
                if (stretchesChildren) {
                    ScaleFactor.OneScale.Default.value
                } else {
                    uiProperties.heightValue
                }
            )
        ) {
            model.children.forEach { child ->
                if (child == null) return@forEach
                // Styles come from the unwrapped node, but the original child is the one rendered.
                val childNode = child.unwrapFirstChild()
                val properties = modifierFactory.createContainerUiProperties(
                    childNode.styles,
                    index,
                    isSelected
                )

                var childModifier: Modifier = Modifier
                // Weight is applied only when the child declares one, so that child takes a
                // proportional share of the leftover column height.
                properties.weightValue?.let { weight ->
                    childModifier =
                        childModifier.then(Modifier.weight(weight))
                }
                // A stretching child fills the column width and switches the column to intrinsic
                // width.
                properties.gapValue?.let { gapValue ->
                    if (gapValue == ScaleFactor.TwoScale.Default.value) {
                        hasFillState = true
                        childModifier = childModifier.then(Modifier.fillMaxWidth())
                    } else {
                        childModifier =
                            childModifier.then(Modifier.align(BiasAlignment.Horizontal(gapValue)))
                    }
                }
                // In a stretching column every child fills the column width.
                if (stretchesChildren) {
                    childModifier = childModifier.then(Modifier.fillMaxWidth())
                }
                factory.renderComponent(
                    child,
                    childModifier,
                    isSelected,
                    offerState,
                    isEnabled,
                    index,
                    onEventSent
                )
            }
        }
    }
}
