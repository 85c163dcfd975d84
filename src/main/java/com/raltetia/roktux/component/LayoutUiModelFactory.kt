/*
 * Dispatches each component node to the renderer registered for its runtime class. A persistent
 * map, built once per factory, pairs node classes with renderer instances. Container renderers
 * receive this factory so they can call CreateComposable for their children, which makes rendering
 * recursive through the same map. Every renderer shares the one ModifierFactory given to the
 * constructor. A node whose class has no entry renders nothing.
 */
package com.raltetia.roktux.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import app.compose.model.ComponentNode
import com.raltetia.roktux.component.button.CloseButtonComponent
import com.raltetia.roktux.component.button.CreativeResponseComponent
import com.raltetia.roktux.component.button.GestureButtonComponent
import com.raltetia.roktux.component.button.ProgressControlComponent
import com.raltetia.roktux.component.button.StaticLinkComponent
import com.raltetia.roktux.component.button.ToggleButtonStateTriggerComponent
import com.raltetia.roktux.viewmodel.layout.LayoutAction
import com.raltetia.roktux.viewmodel.layout.OfferState
import kotlin.reflect.KClass
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf

/**
 * Marks the factory as unchanging after construction, so Compose can treat it as stable and skip
 * recomposing callers that receive the same instance.
 */
@Immutable
internal class LayoutUiModelFactory(
    modifierFactory: ModifierFactory = ModifierFactory(),
) {
    /**
     * Lookups match the exact runtime class, so a subclass of a listed node type does not reach
     * its parent's entry. Renderers get this while the map is still being initialized, so none of
     * them may call CreateComposable from its constructor.
     */
    private val componentRenderers: PersistentMap<KClass<out ComponentNode>, RoktComponent<out ComponentNode>> =
        persistentMapOf(
            ComponentNode.BoundValueNode::class to BasicTextComponent(modifierFactory),
            ComponentNode.RichTextNode::class to RichTextComponent(modifierFactory),
            ComponentNode.FlexNode::class to FlexComponent(this, modifierFactory),
            ComponentNode.GroupNode::class to RowComponent(this, modifierFactory),
            ComponentNode.ColumnNode::class to BoxComponent(this, modifierFactory),
            ComponentNode.ProgressIndicatorNode::class to ProgressIndicatorComponent(this, modifierFactory),
            ComponentNode.EmptyNode::class to EmptyComponent(this),
            ComponentNode.InteractiveNode::class to CreativeResponseComponent(this, modifierFactory),
            ComponentNode.LinkNode::class to CloseButtonComponent(this, modifierFactory),
            ComponentNode.MediaNode::class to StaticLinkComponent(this, modifierFactory),
            ComponentNode.CustomStateNode::class to ToggleButtonStateTriggerComponent(this, modifierFactory),
            ComponentNode.GestureNode::class to GestureButtonComponent(this, modifierFactory),
            ComponentNode.ProgressionNode::class to ProgressControlComponent(this, modifierFactory),
            ComponentNode.AnimatedNode::class to AnimatedComponent(this, modifierFactory),
            ComponentNode.TransitionNode::class to TransitionComponent(this, modifierFactory),
            ComponentNode.CarouselNode::class to CarouselDistributionComponent(this, modifierFactory),
            ComponentNode.SwitchNode::class to OverlayComponent(this, modifierFactory),
            ComponentNode.ToggleNode::class to BottomSheetComponent(this, modifierFactory),
            ComponentNode.ImageNode::class to ImageComponent(modifierFactory),
            ComponentNode.LabelNode::class to IconComponent(modifierFactory),
            ComponentNode.ConditionalNode::class to WhenComponent(this, modifierFactory),
            ComponentNode.StatefulImageNode::class to StatefulImageComponent(this, modifierFactory),
            ComponentNode.StackNode::class to CatalogStackedCollectionComponent(this, modifierFactory)
        )

    /**
     * Forwards every argument unchanged to the chosen renderer, so index, visibility, theme and
     * the event callback are all decided by the caller.
     */
    @Composable
    fun <T : ComponentNode> CreateComposable(
        model: T,
        modifier: Modifier,
        visible: Boolean,
        offerState: OfferState,
        isDarkMode: Boolean,
        index: Int,
        onEventSent: (event: LayoutAction.ComponentEvent) -> Unit
    ) {
        // model::class is the runtime class, so an ImageNode instance finds the ImageComponent
        // entry. A class with no entry yields null, and the safe call below then skips rendering
        // without an error.
        val renderer = componentRenderers[model::class]
        // Generics are erased, so this cast cannot check the node type. It relies on each entry
        // pairing a node class with a renderer for that same node type. A mismatched pair would
        // fail inside render, not here.
        @Suppress("UNCHECKED_CAST")
        (renderer as? RoktComponent<T>)?.render(
            model,
            modifier,
            visible,
            offerState,
            isDarkMode,
            index,
            onEventSent
        )
    }
}
