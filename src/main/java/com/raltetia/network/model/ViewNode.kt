/*
 * Describes a tree of view nodes that kotlinx.serialization decodes polymorphically. Each subclass
 * of the sealed ViewNode wraps one model in its node property. Its SerialName string is the
 * discriminator value that selects that subclass when decoding and is written back when encoding.
 * Column, When, Row and ZStack use ViewNode itself as their child type, so those nodes can nest
 * any node to any depth; the other subclasses take no ViewNode type argument. Apart from
 * AccessibilityGrouped, every subclass passes OuterLayoutWhenPredicate as its predicate type.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, the serializer knows every subclass at compile time. Each
 * SerialName must stay unique, and changing one changes which input strings decode to that
 * subclass.
 */
@Serializable
sealed class ViewNode {
    @SerialName("Column")
    @Serializable
    data class ColumnNode(val node: ColumnModel<ViewNode, OuterLayoutWhenPredicate>) : ViewNode()

    @SerialName("OneByOneDistribution")
    @Serializable
    data class OneByOneDistributionNode(val node: OneByOneDistributionModel<OuterLayoutWhenPredicate>) : ViewNode()

    @SerialName("StaticIcon")
    @Serializable
    data class StaticIconNode(val node: StaticIconModel<OuterLayoutWhenPredicate>) : ViewNode()

    @SerialName("ProgressIndicator")
    @Serializable
    data class ProgressIndicatorNode(val node: ProgressIndicatorModel<OuterLayoutWhenPredicate>) : ViewNode()

    /**
     * Here the children are OuterLayoutNonInteractableChildren rather than ViewNode, so the content
     * can't be any arbitrary view node. The same applies to CloseButton, ProgressControl and
     * ToggleButtonStateTrigger.
     */
    @SerialName("StaticLink")
    @Serializable
    data class StaticLinkNode(val node: StaticLinkModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>) : ViewNode()

    @SerialName("RichText")
    @Serializable
    data class RichTextNode(val node: RichTextModel<OuterLayoutWhenPredicate>) : ViewNode()

    @SerialName("StaticImage")
    @Serializable
    data class StaticImageNode(val node: StaticImageModel<OuterLayoutWhenPredicate>) : ViewNode()

    @SerialName("CarouselDistribution")
    @Serializable
    data class CarouselDistributionNode(
        val node: CarouselDistributionModel<OuterLayoutWhenPredicate>,
    ) : ViewNode()

    @SerialName("BasicText")
    @Serializable
    data class BasicTextNode(val node: BasicTextModel<OuterLayoutWhenPredicate>) : ViewNode()

    @SerialName("CloseButton")
    @Serializable
    data class CloseButtonNode(
        val node: CloseButtonModel<
            OuterLayoutNonInteractableChildren,
            OuterLayoutWhenPredicate,
            >,
    ) : ViewNode()

    /**
     * ProgressControl has the same type arguments as CloseButton and ToggleButtonStateTrigger, so
     * changing OuterLayoutNonInteractableChildren affects all three.
     */
    @SerialName("ProgressControl")
    @Serializable
    data class ProgressControlNode(
        val node: ProgressControlModel<
            OuterLayoutNonInteractableChildren,
            OuterLayoutWhenPredicate,
            >,
    ) : ViewNode()

    @SerialName("GroupedDistribution")
    @Serializable
    data class GroupedDistributionNode(
        val node: GroupedDistributionModel<OuterLayoutWhenPredicate>,
    ) : ViewNode()

    /**
     * Children are limited to AccessibilityGroupedLayoutChildren, and no OuterLayoutWhenPredicate is
     * taken.
     */
    @SerialName("AccessibilityGrouped")
    @Serializable
    data class AccessibilityGroupedNode(
        val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>,
    ) : ViewNode()

    /**
     * When takes ViewNode children along with the predicate type, so its content can be any node,
     * including another When.
     */
    @SerialName("When")
    @Serializable
    data class WhenNode(val node: WhenModel<ViewNode, OuterLayoutWhenPredicate>) : ViewNode()

    @SerialName("Row")
    @Serializable
    data class RowNode(val node: RowModel<ViewNode, OuterLayoutWhenPredicate>) : ViewNode()

    @SerialName("ToggleButtonStateTrigger")
    @Serializable
    data class ToggleButtonStateTriggerNode(
        val node: ToggleButtonStateTriggerModel<
            OuterLayoutNonInteractableChildren,
            OuterLayoutWhenPredicate,
            >,
    ) : ViewNode()

    @SerialName("ZStack")
    @Serializable
    data class ZStackNode(val node: ZStackModel<ViewNode, OuterLayoutWhenPredicate>) : ViewNode()
}
