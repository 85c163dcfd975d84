/*
 * Models one node of a content tree as a closed set of variants that kotlinx.serialization encodes
 * polymorphically, choosing the subclass by the class discriminator value given in each
 * @SerialName. Every variant wraps one model in a `node` property, and its generic arguments fix
 * what that model may hold. Column, Row, When and ZStack use ContentNode2 itself as their child
 * type, so the tree nests through them, while the other variants use narrower child or predicate
 * types.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed lets the serialization plugin build the polymorphic serializer from the subclasses
 * declared here without manual registration, and a discriminator value matching none of their
 * names makes decoding fail.
 */
@Serializable
sealed class ContentNode2 {

    @Serializable
    @SerialName("AccessibilityGrouped")
    data class AccessibilityGrouped(
        val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>
    ) : ContentNode2()

    @Serializable
    @SerialName("BasicText")
    data class BasicText(
        val node: BasicTextModel<LayoutVariantWhenPredicate>
    ) : ContentNode2()

    @Serializable
    @SerialName("CatalogStackedCollection")
    data class CatalogStackedCollection(
        val node: CatalogStackedCollectionModel<CatalogStackedCollectionTemplateNode, LayoutVariantWhenPredicate>
    ) : ContentNode2()

    @Serializable
    @SerialName("CloseButton")
    data class CloseButton(
        val node: CloseButtonModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>
    ) : ContentNode2()

    /**
     * Taking ContentNode2 as the child type makes this a recursive container, so a Column can hold
     * any variant, including other Columns.
     */
    @Serializable
    @SerialName("Column")
    data class Column(
        val node: ColumnModel<ContentNode2, LayoutVariantWhenPredicate>
    ) : ContentNode2()

    @Serializable
    @SerialName("CreativeResponse")
    data class CreativeResponse(
        val node: CreativeResponseModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>
    ) : ContentNode2()

    @Serializable
    @SerialName("DataIcon")
    data class DataIcon(
        val node: DataIconModel<LayoutVariantWhenPredicate>
    ) : ContentNode2()

    @Serializable
    @SerialName("DataImage")
    data class DataImage(
        val node: DataImageModel<LayoutVariantWhenPredicate>
    ) : ContentNode2()

    @Serializable
    @SerialName("DataImageCarousel")
    data class DataImageCarousel(
        val node: DataImageCarouselModel<LayoutVariantWhenPredicate>
    ) : ContentNode2()

    @Serializable
    @SerialName("RichText")
    data class RichText(
        val node: RichTextModel<LayoutVariantWhenPredicate>
    ) : ContentNode2()

    @Serializable
    @SerialName("Row")
    data class Row(
        val node: RowModel<ContentNode2, LayoutVariantWhenPredicate>
    ) : ContentNode2()

    @Serializable
    @SerialName("StaticIcon")
    data class StaticIcon(
        val node: StaticIconModel<LayoutVariantWhenPredicate>
    ) : ContentNode2()

    @Serializable
    @SerialName("StaticImage")
    data class StaticImage(
        val node: StaticImageModel<LayoutVariantWhenPredicate>
    ) : ContentNode2()

    @Serializable
    @SerialName("StaticLink")
    data class StaticLink(
        val node: StaticLinkModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>
    ) : ContentNode2()

    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    data class ToggleButtonStateTrigger(
        val node: ToggleButtonStateTriggerModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>
    ) : ContentNode2()

    /**
     * Like the containers, When is parameterised on ContentNode2, so the nodes it holds can be any
     * variant, including further When nodes.
     */
    @Serializable
    @SerialName("When")
    data class When(
        val node: WhenModel<ContentNode2, LayoutVariantWhenPredicate>
    ) : ContentNode2()

    @Serializable
    @SerialName("ZStack")
    data class ZStack(
        val node: ZStackModel<ContentNode2, LayoutVariantWhenPredicate>
    ) : ContentNode2()
}
