/*
 * Defines the closed set of element kinds that make up a serialized UI tree, with each subclass
 * wrapping exactly one model. When decoding, kotlinx.serialization matches the class discriminator
 * against each @SerialName to choose the subclass, so those strings are the wire contract and
 * renaming one breaks existing payloads. The models' first type argument, where present, limits
 * what may nest inside: UiNode, ViewNode, OuterLayoutNonInteractableChildren or
 * AccessibilityGroupedLayoutChildren. All models but the accessibility group also take
 * OuterLayoutWhenPredicate.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class UiNode {
    /**
     * Children are typed as UiNode, so a column may hold any node here, including other columns,
     * with no depth limit in the types.
     */
    @Serializable
    @SerialName(value = "Column")
    public data class ColumnNode(
        public val node: ColumnModel<
            UiNode,
            OuterLayoutWhenPredicate,
        >,
    ) : UiNode()

    @Serializable
    @SerialName(value = "Row")
    public data class RowNode(
        public val node: RowModel<
            UiNode,
            OuterLayoutWhenPredicate,
        >,
    ) : UiNode()

    /**
     * Its model takes only the predicate type argument and has no child type argument.
     */
    @Serializable
    @SerialName(value = "StaticImage")
    public data class StaticImageNode(
        public val node: StaticImageModel<OuterLayoutWhenPredicate>,
    ) : UiNode()

    /**
     * Children are limited to OuterLayoutNonInteractableChildren rather than UiNode. ProgressControl,
     * ToggleButtonStateTrigger and StaticLink follow the same rule.
     */
    @Serializable
    @SerialName(value = "CloseButton")
    public data class CloseButtonNode(
        public val node: CloseButtonModel<
            OuterLayoutNonInteractableChildren,
            OuterLayoutWhenPredicate,
        >,
    ) : UiNode()

    @Serializable
    @SerialName(value = "StaticIcon")
    public data class StaticIconNode(
        public val node: StaticIconModel<OuterLayoutWhenPredicate>,
    ) : UiNode()

    @Serializable
    @SerialName(value = "BasicText")
    public data class BasicTextNode(
        public val node: BasicTextModel<OuterLayoutWhenPredicate>,
    ) : UiNode()

    @Serializable
    @SerialName(value = "RichText")
    public data class RichTextNode(
        public val node: RichTextModel<OuterLayoutWhenPredicate>,
    ) : UiNode()

    @Serializable
    @SerialName(value = "ProgressIndicator")
    public data class ProgressIndicatorNode(
        public val node: ProgressIndicatorModel<OuterLayoutWhenPredicate>,
    ) : UiNode()

    @Serializable
    @SerialName(value = "ProgressControl")
    public data class ProgressControlNode(
        public val node: ProgressControlModel<
            OuterLayoutNonInteractableChildren,
            OuterLayoutWhenPredicate,
        >,
    ) : UiNode()

    /**
     * Like the leaf nodes, the three distribution models take no child type argument.
     */
    @Serializable
    @SerialName(value = "CarouselDistribution")
    public data class CarouselDistributionNode(
        public val node: CarouselDistributionModel<OuterLayoutWhenPredicate>,
    ) : UiNode()

    @Serializable
    @SerialName(value = "OneByOneDistribution")
    public data class OneByOneDistributionNode(
        public val node: OneByOneDistributionModel<OuterLayoutWhenPredicate>,
    ) : UiNode()

    @Serializable
    @SerialName(value = "GroupedDistribution")
    public data class GroupedDistributionNode(
        public val node: GroupedDistributionModel<OuterLayoutWhenPredicate>,
    ) : UiNode()

    /**
     * This is the only model with no OuterLayoutWhenPredicate argument. Its single argument limits
     * children to AccessibilityGroupedLayoutChildren.
     */
    @Serializable
    @SerialName(value = "AccessibilityGrouped")
    public data class AccessibilityGroupedNode(
        public val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>,
    ) : UiNode()

    /**
     * Children are typed as ViewNode rather than UiNode, so what the scrollable variants accept is
     * governed by that type, not by this hierarchy.
     */
    @Serializable
    @SerialName(value = "ScrollableColumn")
    public data class ScrollableColumnNode(
        public val node: ScrollableColumnModel<
            ViewNode,
            OuterLayoutWhenPredicate,
        >,
    ) : UiNode()

    @Serializable
    @SerialName(value = "ScrollableRow")
    public data class ScrollableRowNode(
        public val node: ScrollableRowModel<
            ViewNode,
            OuterLayoutWhenPredicate,
        >,
    ) : UiNode()

    @Serializable
    @SerialName(value = "ToggleButtonStateTrigger")
    public data class ToggleButtonStateTriggerNode(
        public val node: ToggleButtonStateTriggerModel<
            OuterLayoutNonInteractableChildren,
            OuterLayoutWhenPredicate,
        >,
    ) : UiNode()

    @Serializable
    @SerialName(value = "StaticLink")
    public data class StaticLinkNode(
        public val node: StaticLinkModel<
            OuterLayoutNonInteractableChildren,
            OuterLayoutWhenPredicate,
        >,
    ) : UiNode()

    /**
     * Like Column and Row, this node is recursive over UiNode.
     */
    @Serializable
    @SerialName(value = "ZStack")
    public data class ZStackNode(
        public val node: ZStackModel<
            UiNode,
            OuterLayoutWhenPredicate,
        >,
    ) : UiNode()

    /**
     * Its model pairs UiNode children with OuterLayoutWhenPredicate, so what it holds may be any
     * node here, including another When.
     */
    @Serializable
    @SerialName(value = "When")
    public data class WhenNode(
        public val node: WhenModel<
            UiNode,
            OuterLayoutWhenPredicate,
        >,
    ) : UiNode()
}
