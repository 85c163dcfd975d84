/*
 * Defines the closed set of node kinds a layout variant tree can hold, each wrapping a generic
 * node model whose predicate and child types are fixed for layout variants. kotlinx.serialization
 * picks the subclass by matching the discriminator value to a @SerialName, then decodes the
 * wrapped model from the node field. The type arguments decide what may nest where: containers
 * take ComponentNode2 or ContentNode2 children, and link-like nodes take
 * LayoutVariantNonInteractableChildren.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, the serialization plugin knows every subclass at compile time and
 * builds the polymorphic serializer without manual registration, and a when over it can be
 * exhaustive. Under default Json settings, a discriminator value not listed here fails decoding.
 */
@Serializable
public sealed class LayoutVariantSchemaModel {
    @Serializable
    @SerialName("StaticImage")
    public data class StaticImage(val node: StaticImageModel<LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("DataImage")
    public data class DataImage(val node: DataImageModel<LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("DataImageCarousel")
    public data class DataImageCarousel(val node: DataImageCarouselModel<LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("BasicText")
    public data class BasicText(val node: BasicTextModel<LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("RichText")
    public data class RichText(val node: RichTextModel<LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("StaticIcon")
    public data class StaticIcon(val node: StaticIconModel<LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("DataIcon")
    public data class DataIcon(val node: DataIconModel<LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    /**
     * The children are typed as non-interactable, so an interactive node cannot be nested inside a
     * link through this type.
     */
    @Serializable
    @SerialName("StaticLink")
    public data class StaticLink(val node: StaticLinkModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("CreativeResponse")
    public data class CreativeResponse(val node: CreativeResponseModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    /**
     * Branch content is typed as ComponentNode2, not as this class, so conditionally shown content
     * follows that node type's allowed kinds.
     */
    @Serializable
    @SerialName("When")
    public data class When(val node: WhenModel<ComponentNode2, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("CloseButton")
    public data class CloseButton(val node: CloseButtonModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("Column")
    public data class Column(val node: ColumnModel<ComponentNode2, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("Row")
    public data class Row(val node: RowModel<ComponentNode2, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("ZStack")
    public data class ZStack(val node: ZStackModel<ComponentNode2, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    /**
     * Children are typed by CatalogStackedCollectionTemplateNode rather than by a general
     * component type.
     */
    @Serializable
    @SerialName("CatalogStackedCollection")
    public data class CatalogStackedCollection(val node: CatalogStackedCollectionModel<CatalogStackedCollectionTemplateNode, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    /**
     * The scrollable containers take ContentNode2 children, whereas Column, Row and ZStack take
     * ComponentNode2.
     */
    @Serializable
    @SerialName("ScrollableColumn")
    public data class ScrollableColumn(val node: ScrollableColumnModel<ContentNode2, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("ScrollableRow")
    public data class ScrollableRow(val node: ScrollableRowModel<ContentNode2, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    /**
     * This is the only variant whose model takes no LayoutVariantWhenPredicate type argument.
     */
    @Serializable
    @SerialName("AccessibilityGrouped")
    public data class AccessibilityGrouped(val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>) : LayoutVariantSchemaModel()

    /**
     * This shares the non-interactable child restriction used by StaticLink, CreativeResponse and
     * CloseButton.
     */
    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    public data class ToggleButtonStateTrigger(val node: ToggleButtonStateTriggerModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()
}
