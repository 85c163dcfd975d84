/*
 * Models a tree of UI component nodes that kotlinx.serialization encodes and decodes
 * polymorphically. The sealed base lets the generated serializer pick a subclass from the class
 * discriminator, whose value is that subclass's @SerialName. Every subclass wraps one model in a
 * field named node and fixes that model's generic parameters. Column, Row, ZStack and When take
 * ComponentNode2 itself as a type argument, so trees nest to any depth, while the scrollable
 * containers use ContentNode2 instead.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
sealed class ComponentNode2 {
    /**
     * Its first type argument is AccessibilityGroupedLayoutChildren rather than ComponentNode2, so
     * that type decides what can be decoded inside it.
     */
    @Serializable
    @SerialName("AccessibilityGrouped")
    data class AccessibilityGroupedNode(
        val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>,
    ) : ComponentNode2()

    /**
     * Leaf nodes like this one take only LayoutVariantWhenPredicate as a type argument, with no
     * child type.
     */
    @Serializable
    @SerialName("BasicText")
    data class BasicTextNode(
        val node: BasicTextModel<LayoutVariantWhenPredicate>,
    ) : ComponentNode2()

    @Serializable
    @SerialName("DataIcon")
    data class DataIconNode(
        val node: DataIconModel<LayoutVariantWhenPredicate>,
    ) : ComponentNode2()

    @Serializable
    @SerialName("DataImage")
    data class DataImageNode(
        val node: DataImageModel<LayoutVariantWhenPredicate>,
    ) : ComponentNode2()

    @Serializable
    @SerialName("DataImageCarousel")
    data class DataImageCarouselNode(
        val node: DataImageCarouselModel<LayoutVariantWhenPredicate>,
    ) : ComponentNode2()

    /**
     * This node, CloseButton, StaticLink and ToggleButtonStateTrigger all take
     * LayoutVariantNonInteractableChildren as their first type argument instead of ComponentNode2.
     */
    @Serializable
    @SerialName("CreativeResponse")
    data class CreativeResponseNode(
        val node: CreativeResponseModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : ComponentNode2()

    /**
     * Its first type argument is CatalogStackedCollectionTemplateNode rather than ComponentNode2.
     */
    @Serializable
    @SerialName("CatalogStackedCollection")
    data class CatalogStackedCollectionNode(
        val node: CatalogStackedCollectionModel<
            CatalogStackedCollectionTemplateNode,
            LayoutVariantWhenPredicate,
        >,
    ) : ComponentNode2()

    @Serializable
    @SerialName("CloseButton")
    data class CloseButtonNode(
        val node: CloseButtonModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : ComponentNode2()

    /**
     * Passing ComponentNode2 as a type argument makes the hierarchy recursive, so nested values of
     * that type are decoded by this same sealed serializer.
     */
    @Serializable
    @SerialName("Column")
    data class ColumnNode(
        // Fully qualified: the nested class of the same name would otherwise shadow the model type.
        val node: ColumnModel<ComponentNode2, LayoutVariantWhenPredicate>,
    ) : ComponentNode2()

    @Serializable
    @SerialName("RichText")
    data class RichTextNode(
        val node: RichTextModel<LayoutVariantWhenPredicate>,
    ) : ComponentNode2()

    @Serializable
    @SerialName("Row")
    data class RowNode(
        val node: RowModel<ComponentNode2, LayoutVariantWhenPredicate>,
    ) : ComponentNode2()

    @Serializable
    @SerialName("StaticImage")
    data class StaticImageNode(
        val node: StaticImageModel<LayoutVariantWhenPredicate>,
    ) : ComponentNode2()

    @Serializable
    @SerialName("StaticIcon")
    data class StaticIconNode(
        val node: StaticIconModel<LayoutVariantWhenPredicate>,
    ) : ComponentNode2()

    /**
     * Unlike Column and Row, the scrollable containers take ContentNode2 rather than
     * ComponentNode2 as their first type argument.
     */
    @Serializable
    @SerialName("ScrollableColumn")
    data class ScrollableColumnNode(
        val node: ScrollableColumnModel<ContentNode2, LayoutVariantWhenPredicate>,
    ) : ComponentNode2()

    @Serializable
    @SerialName("ScrollableRow")
    data class ScrollableRowNode(
        val node: ScrollableRowModel<ContentNode2, LayoutVariantWhenPredicate>,
    ) : ComponentNode2()

    @Serializable
    @SerialName("StaticLink")
    data class StaticLinkNode(
        val node: StaticLinkModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : ComponentNode2()

    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    data class ToggleButtonStateTriggerNode(
        val node: ToggleButtonStateTriggerModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : ComponentNode2()

    @Serializable
    @SerialName("ZStack")
    data class ZStackNode(
        // Fully qualified: the nested class of the same name would otherwise shadow the model type.
        val node: ZStackModel<ComponentNode2, LayoutVariantWhenPredicate>,
    ) : ComponentNode2()

    /**
     * Its first type argument is also ComponentNode2, so its nested values can be any node in this
     * hierarchy, including other When nodes.
     */
    @Serializable
    @SerialName("When")
    data class WhenNode(
        val node: WhenModel<ComponentNode2, LayoutVariantWhenPredicate>,
    ) : ComponentNode2()
}
