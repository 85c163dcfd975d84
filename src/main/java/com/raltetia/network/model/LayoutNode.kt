/*
 * Defines a layout tree as a closed set of node types that kotlinx.serialization decodes
 * polymorphically. Each subclass's @SerialName is matched against the class discriminator, and its
 * single node property holds the model. Column, Row, When and ZStack pass LayoutNode as their
 * child type, so the tree nests recursively. CatalogResponseButton, StaticLink and
 * ToggleButtonStateTrigger pass LayoutVariantNonInteractableChildren instead. All of them use
 * LayoutVariantWhenPredicate as their predicate type.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, the serializer knows every subclass at compile time, so no
 * SerializersModule registration is needed. A discriminator value with no matching subclass makes
 * decoding throw a SerializationException.
 */
@Serializable
public sealed class LayoutNode {
    @Serializable
    @SerialName("BasicText")
    public data class BasicTextNode(val node: BasicTextModel<LayoutVariantWhenPredicate>) : LayoutNode()

    @Serializable
    @SerialName("CatalogResponseButton")
    public data class CatalogResponseButtonNode(val node: CatalogResponseButtonModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>) : LayoutNode()

    @Serializable
    @SerialName("Column")
    public data class ColumnNode(val node: ColumnModel<LayoutNode, LayoutVariantWhenPredicate>) : LayoutNode()

    @Serializable
    @SerialName("Row")
    public data class RowNode(val node: RowModel<LayoutNode, LayoutVariantWhenPredicate>) : LayoutNode()

    @Serializable
    @SerialName("DataIcon")
    public data class DataIconNode(val node: DataIconModel<LayoutVariantWhenPredicate>) : LayoutNode()

    @Serializable
    @SerialName("DataImage")
    public data class DataImageNode(val node: DataImageModel<LayoutVariantWhenPredicate>) : LayoutNode()

    @Serializable
    @SerialName("SlideStateTrigger")
    public data class SlideStateTriggerNode(val node: SlideStateTriggerModel<LayoutVariantWhenPredicate>) : LayoutNode()

    @Serializable
    @SerialName("When")
    public data class WhenNode(val node: WhenModel<LayoutNode, LayoutVariantWhenPredicate>) : LayoutNode()

    @Serializable
    @SerialName("StaticIcon")
    public data class StaticIconNode(val node: StaticIconModel<LayoutVariantWhenPredicate>) : LayoutNode()

    @Serializable
    @SerialName("StaticImage")
    public data class StaticImageNode(val node: StaticImageModel<LayoutVariantWhenPredicate>) : LayoutNode()

    @Serializable
    @SerialName("StaticLink")
    public data class StaticLinkNode(val node: StaticLinkModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>) : LayoutNode()

    @Serializable
    @SerialName("RichText")
    public data class RichTextNode(val node: RichTextModel<LayoutVariantWhenPredicate>) : LayoutNode()

    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    public data class ToggleButtonStateTriggerNode(val node: ToggleButtonStateTriggerModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>) : LayoutNode()

    @Serializable
    @SerialName("ZStack")
    public data class ZStackNode(val node: ZStackModel<LayoutNode, LayoutVariantWhenPredicate>) : LayoutNode()
}
