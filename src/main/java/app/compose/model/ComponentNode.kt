/*
 * Defines the node tree that describes a UI. A sealed base holds optional modifier, style and
 * layout blocks, and each nested subclass adds the data one kind of node needs. Container kinds
 * hold lists of the same base type, so a tree is built by nesting; ToggleNode and SwitchNode
 * instead take a single FlexNode. Subclasses pass modifiers, styles and layout to the base as
 * plain constructor parameters, so those values are read through the base properties. Because the
 * base is sealed, an exhaustive when over it must be updated whenever a kind is added.
 */
package app.compose.model

import androidx.compose.runtime.Immutable
import app.state2.LocalStore
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.modelmapper.data.a_2
import kotlinx.collections.immutable.ImmutableList

/**
 * Base of the UI node tree; every node carries optional modifiers, styles and layout.
 */
@Immutable
sealed class ComponentNode(
    open val modifiers: ImmutableList<BasicStateStylingBlock<ModifierProperties>>? = null,
    open val styles: ImmutableList<BasicStateStylingBlock<LayoutNode>>? = null,
    open val layout : LayoutSpec? = null) {

    /**
     * Holds its children directly, plus a scrollable flag. Its fields match FlexNode's, so only
     * the node kind tells the two apart.
     */
    class GroupNode(
        modifiers: ImmutableList<BasicStateStylingBlock<ModifierProperties>>?,
        styles: ImmutableList<BasicStateStylingBlock<LayoutNode>>?,
        layout: LayoutSpec?,
        val scrollable: Boolean,
        val children: ImmutableList<ComponentNode>
    ) : ComponentNode(modifiers, styles, layout)

    /**
     * images is keyed by Int, and nothing here limits which keys are present, so a missing key is
     * just a failed lookup for whatever reads it. durationMillis is a Long. The four state fields
     * are each an optional LabelListNode. customStateKey is a required String, the same field name
     * CustomStateNode uses.
     */
    class StatefulImageNode(
        modifiers: ImmutableList<BasicStateStylingBlock<ModifierProperties>>?,
        styles: ImmutableList<BasicStateStylingBlock<LayoutNode>>?,
        layout: LayoutSpec?,
        val images: Map<Int, ImageNode>,
        val durationMillis: Long,
        val idleState: LabelListNode?,
        val hoverState: LabelListNode?,
        val focusState: LabelListNode?,
        val pressedState: LabelListNode?,
        val customStateKey: String
    ) : ComponentNode(modifiers, styles, layout)

    /**
     * value is the required plain text, and labels may hold state-dependent span styles.
     * contentDescription is the only parameter with a default, null, so callers may leave it out.
     */
    class LabelNode(
        modifiers: ImmutableList<BasicStateStylingBlock<ModifierProperties>>?,
        styles: ImmutableList<BasicStateStylingBlock<LayoutNode>>?,
        layout: LayoutSpec?,
        val labels: ImmutableList<BasicStateStylingBlock<SpanStyleModel>>?,
        val multiline: Boolean,
        val value: String,
        val contentDescription: String? = null,
    ) : ComponentNode(modifiers, styles, layout)

    /**
     * progress is an Int with no range enforced here, and indeterminate is a separate flag.
     * indicator is required, while startIcon and endIcon may be null.
     */
    class ProgressIndicatorNode(
        modifiers: ImmutableList<BasicStateStylingBlock<ModifierProperties>>?,
        styles: ImmutableList<BasicStateStylingBlock<LayoutNode>>?,
        layout: LayoutSpec?,
        val progress: Int,
        val indeterminate: Boolean,
        val indicatorText: a_2,
        val indicator: LabelListNode,
        val startIcon: LabelListNode?,
        val endIcon: LabelListNode?,
    ) : ComponentNode(modifiers, styles, layout)

    /**
     * lightUrl is the only URL that is always present, since darkUrl, tabletUrl and wideUrl may
     * each be null.
     */
    class ImageNode(
        modifiers: ImmutableList<BasicStateStylingBlock<ModifierProperties>>?,
        styles: ImmutableList<BasicStateStylingBlock<LayoutNode>>?,
        layout: LayoutSpec?,
        val lightUrl: String,
        val darkUrl: String?,
        val tabletUrl: String?,
        val wideUrl: String?,
    ) : ComponentNode(modifiers, styles, layout)

    /**
     * Shares action, texts and value with BoundValueNode and adds secondaryTexts and openLinks.
     * openLinks is required, while action may be null.
     */
    class RichTextNode(
        modifiers: ImmutableList<BasicStateStylingBlock<ModifierProperties>>?,
        styles: ImmutableList<BasicStateStylingBlock<LayoutNode>>?,
        layout: LayoutSpec?,
        val action: ActionSpec?,
        val texts: ImmutableList<BasicStateStylingBlock<SpanStyleModel>>?,
        val secondaryTexts: ImmutableList<BasicStateStylingBlock<SpanStyleModel>>?,
        val openLinks: RoutingMode,
        val value: a_2,
    ) : ComponentNode(modifiers, styles, layout)

    /**
     * Besides the base fields, it carries only a Transition and has no children.
     */
    class AnimatedNode(
        modifiers: ImmutableList<BasicStateStylingBlock<ModifierProperties>>?,
        styles: ImmutableList<BasicStateStylingBlock<LayoutNode>>?,
        layout: LayoutSpec?,
        val transition: Transition
    ) : ComponentNode(modifiers, styles, layout)

    /**
     * Uses the base defaults, so its modifiers, styles and layout are always null. It holds no
     * other data.
     */
    class EmptyNode : ComponentNode()

    /**
     * Unlike GroupNode, children is a plain parameter handed to ChildrenNode rather than a
     * property declared here, so it is read through ChildrenNode. openLinks is required, while
     * navigation may be null.
     */
    class InteractiveNode(
        modifiers: ImmutableList<BasicStateStylingBlock<ModifierProperties>>?,
        styles: ImmutableList<BasicStateStylingBlock<LayoutNode>>?,
        layout: LayoutSpec?,
        children: ImmutableList<ComponentNode>,
        val openLinks: RoutingMode,
        val navigation: NavigationTarget?
    ) : ChildrenNode(modifiers, styles, layout, children)

    /**
     * src is a required String, and its format is not checked here. Children are handed to
     * ChildrenNode, as in InteractiveNode.
     */
    class MediaNode(
        modifiers: ImmutableList<BasicStateStylingBlock<ModifierProperties>>?,
        styles: ImmutableList<BasicStateStylingBlock<LayoutNode>>?,
        layout: LayoutSpec?,
        children: ImmutableList<ComponentNode>,
        val openLinks: RoutingMode,
        val src: String
    ) : ChildrenNode(modifiers, styles, layout, children)

    /**
     * customStateKey is a required String, and its format is not checked here.
     */
    class CustomStateNode(
        modifiers: ImmutableList<BasicStateStylingBlock<ModifierProperties>>?,
        styles: ImmutableList<BasicStateStylingBlock<LayoutNode>>?,
        layout: LayoutSpec?,
        children: ImmutableList<ComponentNode>,
        val customStateKey: String
    ) : ChildrenNode(modifiers, styles, layout, children)

    /**
     * gesture is an optional LocalStore, so the type allows null.
     */
    class GestureNode(
        modifiers: ImmutableList<BasicStateStylingBlock<ModifierProperties>>?,
        styles: ImmutableList<BasicStateStylingBlock<LayoutNode>>?,
        layout: LayoutSpec?,
        children: ImmutableList<ComponentNode>,
        val gesture: LocalStore?
    ) : ChildrenNode(modifiers, styles, layout, children)

    /**
     * label is optional and is the only data besides the children passed to ChildrenNode.
     */
    class LinkNode(
        modifiers: ImmutableList<BasicStateStylingBlock<ModifierProperties>>?,
        styles: ImmutableList<BasicStateStylingBlock<LayoutNode>>?,
        layout: LayoutSpec?,
        children: ImmutableList<ComponentNode>,
        val label: String?
    ) : ChildrenNode(modifiers, styles, layout, children)

    /**
     * progressionDirection is required and is the only data besides the children.
     */
    class ProgressionNode(
        modifiers: ImmutableList<BasicStateStylingBlock<ModifierProperties>>?,
        styles: ImmutableList<BasicStateStylingBlock<LayoutNode>>?,
        layout: LayoutSpec?,
        children: ImmutableList<ComponentNode>,
        val progressionDirection: Direction
    ) : ChildrenNode(modifiers, styles, layout, children)

    /**
     * Holds its children directly like GroupNode but has no scrollable flag.
     */
    class ColumnNode(
        modifiers: ImmutableList<BasicStateStylingBlock<ModifierProperties>>?,
        styles: ImmutableList<BasicStateStylingBlock<LayoutNode>>?,
        layout: LayoutSpec?,

        val children: ImmutableList<ComponentNode>
    ) : ComponentNode(modifiers, styles, layout)

    /**
     * Has the same fields as ColumnNode, so only the node kind tells them apart.
     */
    class StackNode(
        modifiers: ImmutableList<BasicStateStylingBlock<ModifierProperties>>?,
        styles: ImmutableList<BasicStateStylingBlock<LayoutNode>>?,
        layout: LayoutSpec?,
        val children: ImmutableList<ComponentNode>
    ) : ComponentNode(modifiers, styles, layout)

    /**
     * ToggleNode and SwitchNode require this kind as their single child, so changing its
     * constructor affects both of them.
     */
    class FlexNode(
        modifiers: ImmutableList<BasicStateStylingBlock<ModifierProperties>>?,
        styles: ImmutableList<BasicStateStylingBlock<LayoutNode>>?,
        layout: LayoutSpec?,
        val scrollable: Boolean,
        val children: ImmutableList<ComponentNode>
    ) : ComponentNode(modifiers, styles, layout)

    /**
     * viewableItems and peekThroughSizeUiModel are separate lists, and nothing here ties their
     * lengths together. This kind has no child list.
     */
    class CarouselNode(
        modifiers: ImmutableList<BasicStateStylingBlock<ModifierProperties>>?,
        styles: ImmutableList<BasicStateStylingBlock<LayoutNode>>?,
        layout: LayoutSpec?,
        val viewableItems: ImmutableList<Int>,
        val peekThroughSizeUiModel: ImmutableList<SizeModel>
    ) : ComponentNode(modifiers, styles, layout)

    /**
     * Combines CarouselNode's viewableItems list with AnimatedNode's Transition.
     */
    class TransitionNode(
        modifiers: ImmutableList<BasicStateStylingBlock<ModifierProperties>>?,
        styles: ImmutableList<BasicStateStylingBlock<LayoutNode>>?,
        layout: LayoutSpec?,
        val viewableItems: ImmutableList<Int>,
        val transition: Transition
    ) : ComponentNode(modifiers, styles, layout)

    /**
     * dismissible defaults to true, so callers that leave it out get a dismissible node. Its
     * fields match SwitchNode's exactly.
     */
    class ToggleNode(
        modifiers: ImmutableList<BasicStateStylingBlock<ModifierProperties>>?,
        styles: ImmutableList<BasicStateStylingBlock<LayoutNode>>?,
        layout: LayoutSpec?,
        val enabled: Boolean,
        val child: FlexNode,
        val dismissible: Boolean = true
    ) : ComponentNode(modifiers, styles, layout)

    /**
     * Has the same fields and default as ToggleNode, so only the node kind differs.
     */
    class SwitchNode(
        modifiers: ImmutableList<BasicStateStylingBlock<ModifierProperties>>?,
        styles: ImmutableList<BasicStateStylingBlock<LayoutNode>>?,
        layout: LayoutSpec?,
        val enabled: Boolean,
        val child: FlexNode,
        val dismissible: Boolean = true
    ) : ComponentNode(modifiers, styles, layout)

    /**
     * Passes nothing to the base, so modifiers, styles and layout are always null for this kind.
     * predicates, children and transition are required, while fallback may be null.
     */
    class ConditionalNode(
        val predicates: ImmutableList<TargetingRule>,
        val children: ImmutableList<ComponentNode>,
        val transition: WhenUiTransition,
        val fallback: AccessibilityMode?
    ) : ComponentNode()

    /**
     * Serves as the type of the state and icon fields in StatefulImageNode and
     * ProgressIndicatorNode. labels may be null.
     */
    class LabelListNode(
        modifiers: ImmutableList<BasicStateStylingBlock<ModifierProperties>>?,
        styles: ImmutableList<BasicStateStylingBlock<LayoutNode>>?,
        layout: LayoutSpec?,
        val labels : ImmutableList<BasicStateStylingBlock<SpanStyleModel>>?,
    ) : ComponentNode(modifiers, styles, layout)

    /**
     * Has RichTextNode's action, texts and value fields but neither secondaryTexts nor openLinks.
     */
    class BoundValueNode(
        modifiers: ImmutableList<BasicStateStylingBlock<ModifierProperties>>?,
        styles: ImmutableList<BasicStateStylingBlock<LayoutNode>>?,
        layout: LayoutSpec?,
        val action: ActionSpec?,
        val texts: ImmutableList<BasicStateStylingBlock<SpanStyleModel>>?,
        val value: a_2
    ) : ComponentNode(modifiers, styles, layout)
}
