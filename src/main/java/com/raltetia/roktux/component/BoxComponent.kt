package com.raltetia.roktux.component

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import com.raltetia.roktux.viewmodel.layout.LayoutAction
import com.raltetia.roktux.viewmodel.layout.OfferState
import app.compose.model.ComponentNode

/**
 * Renders a [ComponentNode.ColumnNode] as a [Box].
 *
 * A Box aligns its children along the z-axis (stacking them on top of each other), so
 * horizontal / vertical alignment is applied per-child by wrapping each child in its own
 * [Modifier.align] call using the alignment value declared in that child's style properties.
 */
class BoxComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory
) : RoktComponent<ComponentNode.ColumnNode> {
    @Composable
    override fun render(
        model: ComponentNode.ColumnNode,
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

        val layoutMod = modifierFactory.createModifier(
            model.layout,
            model.modifiers,
            index,
            isSelected,
            isEnabled,
            offerState
        ).then(modifier)

        // Children without their own alignment fall back to this: horizontalBias horizontally, and
        // heightValue as the vertical bias.
        Box(
            modifier = layoutMod,
            contentAlignment = BiasAlignment(uiProperties.horizontalBias, uiProperties.heightValue)
        ) {
            // Null entries are skipped and render nothing.
            model.children.forEach { child ->
                if (child == null) return@forEach
                // Alignment is read from the unwrapped node's styles, but the original child is
                // the one rendered.
                val childNode = child.unwrapFirstChild()
                val childUiProperties = modifierFactory.createContainerUiProperties(
                    childNode.styles,
                    index,
                    isSelected
                )
                var childModifier: Modifier = Modifier

                // One value sets both biases, so children sit on the diagonal: -1 gives top-start,
                // 0 center, 1 bottom-end. When it is null, the Box's contentAlignment applies
                // instead.
                childUiProperties.gapValue?.let { bias ->
                    childModifier = childModifier.then(Modifier.align(BiasAlignment(bias, bias)))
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
