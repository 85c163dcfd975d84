/*
 * Defines the closed set of component kinds that a payload can decode into, using
 * kotlinx.serialization sealed-class polymorphism. Each variant is a data class with a single
 * field, node, that wraps a generic model. The variant's @SerialName is the discriminator value
 * matched during decoding. The type arguments passed to each model then fix which child and
 * predicate serializers read the rest of that payload.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class ComponentNode {

    /**
     * This is the only variant whose model takes a single type argument,
     * AccessibilityGroupedLayoutChildren, with no OuterLayoutWhenPredicate.
     */
    @SerialName("AccessibilityGrouped")
    @Serializable
    public data class AccessibilityGrouped(
        val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>,
    ) : ComponentNode()

    /**
     * BasicText, CarouselDistribution, GroupedDistribution, OneByOneDistribution,
     * ProgressIndicator, RichText, StaticIcon and StaticImage pass their models only
     * OuterLayoutWhenPredicate and no child type.
     */
    @SerialName("BasicText")
    @Serializable
    public data class BasicText(
        val node: BasicTextModel<OuterLayoutWhenPredicate>,
    ) : ComponentNode()

    /**
     * BottomSheet and Overlay type their children as UiNode2, while Column, Row, When and ZStack
     * use UiNode, so swapping one for the other changes which child payloads decode.
     */
    @SerialName("BottomSheet")
    @Serializable
    public data class BottomSheet(
        val node: BottomSheetModel<UiNode2, OuterLayoutWhenPredicate>,
    ) : ComponentNode()

    @SerialName("CarouselDistribution")
    @Serializable
    public data class CarouselDistribution(
        val node: CarouselDistributionModel<OuterLayoutWhenPredicate>,
    ) : ComponentNode()

    /**
     * The child type here is OuterLayoutNonInteractableChildren rather than UiNode, so decoding
     * accepts only children from that narrower set.
     */
    @SerialName("CloseButton")
    @Serializable
    public data class CloseButton(
        val node: CloseButtonModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>,
    ) : ComponentNode()

    @SerialName("Column")
    @Serializable
    public data class Column(
        val node: ColumnModel<UiNode, OuterLayoutWhenPredicate>,
    ) : ComponentNode()

    @SerialName("GroupedDistribution")
    @Serializable
    public data class GroupedDistribution(
        val node: GroupedDistributionModel<OuterLayoutWhenPredicate>,
    ) : ComponentNode()

    @SerialName("OneByOneDistribution")
    @Serializable
    public data class OneByOneDistribution(
        val node: OneByOneDistributionModel<OuterLayoutWhenPredicate>,
    ) : ComponentNode()

    @SerialName("Overlay")
    @Serializable
    public data class Overlay(
        val node: OverlayModel<UiNode2, OuterLayoutWhenPredicate>,
    ) : ComponentNode()

    /**
     * Like CloseButton, StaticLink and ToggleButtonStateTrigger, this variant narrows its children
     * to OuterLayoutNonInteractableChildren.
     */
    @SerialName("ProgressControl")
    @Serializable
    public data class ProgressControl(
        val node: ProgressControlModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>,
    ) : ComponentNode()

    @SerialName("ProgressIndicator")
    @Serializable
    public data class ProgressIndicator(
        val node: ProgressIndicatorModel<OuterLayoutWhenPredicate>,
    ) : ComponentNode()

    @SerialName("RichText")
    @Serializable
    public data class RichText(
        val node: RichTextModel<OuterLayoutWhenPredicate>,
    ) : ComponentNode()

    @SerialName("Row")
    @Serializable
    public data class Row(
        val node: RowModel<UiNode, OuterLayoutWhenPredicate>,
    ) : ComponentNode()

    /**
     * ScrollableColumn and ScrollableRow are the only variants whose children are typed ViewNode.
     */
    @SerialName("ScrollableColumn")
    @Serializable
    public data class ScrollableColumn(
        val node: ScrollableColumnModel<ViewNode, OuterLayoutWhenPredicate>,
    ) : ComponentNode()

    @SerialName("ScrollableRow")
    @Serializable
    public data class ScrollableRow(
        val node: ScrollableRowModel<ViewNode, OuterLayoutWhenPredicate>,
    ) : ComponentNode()

    @SerialName("StaticIcon")
    @Serializable
    public data class StaticIcon(
        val node: StaticIconModel<OuterLayoutWhenPredicate>,
    ) : ComponentNode()

    @SerialName("StaticImage")
    @Serializable
    public data class StaticImage(
        val node: StaticImageModel<OuterLayoutWhenPredicate>,
    ) : ComponentNode()

    @SerialName("StaticLink")
    @Serializable
    public data class StaticLink(
        val node: StaticLinkModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>,
    ) : ComponentNode()

    @SerialName("ToggleButtonStateTrigger")
    @Serializable
    public data class ToggleButtonStateTrigger(
        val node: ToggleButtonStateTriggerModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>,
    ) : ComponentNode()

    /**
     * Here the model receives both UiNode children and OuterLayoutWhenPredicate, so a change to
     * either type alters how this variant decodes.
     */
    @SerialName("When")
    @Serializable
    public data class When(
        val node: WhenModel<UiNode, OuterLayoutWhenPredicate>,
    ) : ComponentNode()

    @SerialName("ZStack")
    @Serializable
    public data class ZStack(
        val node: ZStackModel<UiNode, OuterLayoutWhenPredicate>,
    ) : ComponentNode()
}
