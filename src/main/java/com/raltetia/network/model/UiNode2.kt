/*
 * Defines the serializable tree of UI nodes, where each subclass wraps exactly one model object
 * and its @SerialName value identifies which subclass a serialized node decodes to. Container
 * nodes such as ZStack, Column, Row and When take UiNode2 as their child type, so a payload
 * decodes recursively into a tree. The scrollable containers hold ViewNode children instead, and
 * the link, button and progress-control nodes hold OuterLayoutNonInteractableChildren. Every node
 * except AccessibilityGrouped is parameterized with OuterLayoutWhenPredicate.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class UiNode2 {
    @Serializable
    @SerialName("ZStack")
    public data class ZStack(val node: ZStackModel<UiNode2, OuterLayoutWhenPredicate>) : UiNode2()

    @Serializable
    @SerialName("Column")
    public data class Column(val node: ColumnModel<UiNode2, OuterLayoutWhenPredicate>) : UiNode2()

    @Serializable
    @SerialName("Row")
    public data class Row(val node: RowModel<UiNode2, OuterLayoutWhenPredicate>) : UiNode2()

    @Serializable
    @SerialName("RichText")
    public data class RichText(val node: RichTextModel<OuterLayoutWhenPredicate>) : UiNode2()

    /**
     * Unlike Row, this takes ViewNode children, so its content is decoded with ViewNode's
     * serializer rather than this class's.
     */
    @Serializable
    @SerialName("ScrollableRow")
    public data class ScrollableRow(val node: ScrollableRowModel<ViewNode, OuterLayoutWhenPredicate>) : UiNode2()

    @Serializable
    @SerialName("StaticImage")
    public data class StaticImage(val node: StaticImageModel<OuterLayoutWhenPredicate>) : UiNode2()

    /**
     * This is the only node without an OuterLayoutWhenPredicate argument; its sole type argument
     * is the child type.
     */
    @Serializable
    @SerialName("AccessibilityGrouped")
    public data class AccessibilityGrouped(val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>) :
        UiNode2()

    /**
     * The child type is OuterLayoutNonInteractableChildren rather than UiNode2. CloseButton,
     * ToggleButtonStateTrigger and ProgressControl use the same type.
     */
    @Serializable
    @SerialName("StaticLink")
    public data class StaticLink(
        val node: StaticLinkModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>
    ) : UiNode2()

    @Serializable
    @SerialName("StaticIcon")
    public data class StaticIcon(val node: StaticIconModel<OuterLayoutWhenPredicate>) : UiNode2()

    /**
     * The three distribution nodes take no child type argument, only the predicate type.
     */
    @Serializable
    @SerialName("OneByOneDistribution")
    public data class OneByOneDistribution(
        val node: OneByOneDistributionModel<OuterLayoutWhenPredicate>
    ) : UiNode2()

    @Serializable
    @SerialName("CarouselDistribution")
    public data class CarouselDistribution(
        val node: CarouselDistributionModel<OuterLayoutWhenPredicate>
    ) : UiNode2()

    @Serializable
    @SerialName("GroupedDistribution")
    public data class GroupedDistribution(
        val node: GroupedDistributionModel<OuterLayoutWhenPredicate>
    ) : UiNode2()

    @Serializable
    @SerialName("CloseButton")
    public data class CloseButton(
        val node: CloseButtonModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>
    ) : UiNode2()

    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    public data class ToggleButtonStateTrigger(
        val node: ToggleButtonStateTriggerModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>
    ) : UiNode2()

    /**
     * Its children are UiNode2, so a branch may hold any node in this hierarchy, including another
     * When.
     */
    @Serializable
    @SerialName("When")
    public data class When(
        val node: WhenModel<UiNode2, OuterLayoutWhenPredicate>
    ) : UiNode2()

    @Serializable
    @SerialName("BasicText")
    public data class BasicText(val node: BasicTextModel<OuterLayoutWhenPredicate>) : UiNode2()

    @Serializable
    @SerialName("ProgressIndicator")
    public data class ProgressIndicator(
        val node: ProgressIndicatorModel<OuterLayoutWhenPredicate>
    ) : UiNode2()

    @Serializable
    @SerialName("ScrollableColumn")
    public data class ScrollableColumn(
        val node: ScrollableColumnModel<ViewNode, OuterLayoutWhenPredicate>
    ) : UiNode2()

    /**
     * This shares the non-interactable child type with StaticLink, CloseButton and
     * ToggleButtonStateTrigger.
     */
    @Serializable
    @SerialName("ProgressControl")
    public data class ProgressControl(
        val node: ProgressControlModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>
    ) : UiNode2()
}
