/*
 * Defines the closed set of node kinds that a serialized content tree can contain, encoded and
 * decoded with kotlinx.serialization. Each subclass wraps exactly one model object in its node
 * property. Its SerialName string is the value written to the class discriminator, and that value
 * chooses the subclass when decoding. Column, Row, ZStack and When take ContentNode itself as
 * their child type, so trees can nest to any depth. Other kinds take narrower child types, and
 * every model also takes WhenPredicate as a type argument.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, the serialization plugin builds its polymorphic serializer from the
 * subclasses declared here. Two subclasses with the same SerialName would make that serializer
 * fail, so every name must stay unique.
 */
@Serializable
sealed class ContentNode {
    @Serializable
    @SerialName("AccessibilityGrouped")
    data class AccessibilityGrouped(
        val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>,
    ) : ContentNode()

    @Serializable
    @SerialName("BasicText")
    data class BasicText(
        val node: BasicTextModel<WhenPredicate>,
    ) : ContentNode()

    @Serializable
    @SerialName("CarouselDistribution")
    data class CarouselDistribution(val node: CarouselDistributionModel<WhenPredicate>) : ContentNode()

    @Serializable
    @SerialName("CatalogResponseButton")
    data class CatalogResponseButton(
        val node: CatalogResponseButtonModel<LayoutVariantNonInteractableChildren, WhenPredicate>
    ) : ContentNode()

    @Serializable
    @SerialName("CatalogStackedCollection")
    data class CatalogStackedCollection(
        val node: CatalogStackedCollectionModel<CatalogStackedCollectionTemplateNode, WhenPredicate>
    ) : ContentNode()


    /**
     * The wire name is CreativeResponse, not the class name. Renaming the Kotlin class leaves the
     * format unchanged, but editing the SerialName stops payloads that use the old name from
     * decoding.
     */
    @Serializable
    @SerialName("CreativeResponse")
    data class CreativeResponseNode(
        val node: CreativeResponseModel<LayoutVariantNonInteractableChildren, WhenPredicate>,
    ) : ContentNode()

    @Serializable
    @SerialName("CloseButton")
    data class CloseButtonNode(
        val node: CloseButtonModel<OuterLayoutNonInteractableChildren, WhenPredicate>,
    ) : ContentNode()

    /**
     * ColumnModel gets ContentNode as its child type, which is where the tree becomes recursive.
     */
    @Serializable
    @SerialName("Column")
    data class ColumnNode(
        val node: ColumnModel<ContentNode, WhenPredicate>,
    ) : ContentNode()

    @Serializable
    @SerialName("DataIcon")
    data class DataIcon(val node: DataIconModel<WhenPredicate>) : ContentNode()

    @Serializable
    @SerialName("DataImage")
    data class DataImage(val node: DataImageModel<WhenPredicate>) : ContentNode()

    @Serializable
    @SerialName("DataImageCarousel")
    data class DataImageCarousel(val node: DataImageCarouselModel<WhenPredicate>) : ContentNode()


    @Serializable
    @SerialName("GroupedDistribution")
    data class GroupedDistribution(
        val node: GroupedDistributionModel<WhenPredicate>,
    ) : ContentNode()

    @Serializable
    @SerialName("OneByOneDistribution")
    data class OneByOneDistribution(
        val node: OneByOneDistributionModel<WhenPredicate>,
    ) : ContentNode()

    @Serializable
    @SerialName("ProgressControl")
    data class ProgressControl(
        val node: ProgressControlModel<OuterLayoutNonInteractableChildren, WhenPredicate>,
    ) : ContentNode()

    @Serializable
    @SerialName("Row")
    data class RowNode(val node: RowModel<ContentNode, WhenPredicate>) : ContentNode()

    @Serializable
    @SerialName("RichText")
    data class RichTextNode(val node: RichTextModel<WhenPredicate>) : ContentNode()

    @Serializable
    @SerialName("ProgressIndicator")
    data class ProgressIndicatorNode(val node: ProgressIndicatorModel<WhenPredicate>) : ContentNode()


    // // Serializable content node variants, each a data class that holds one node.
    @Serializable
    @SerialName("StaticImage")
    internal data class StaticImage(
        val node: StaticImageModel<WhenPredicate>
    ) : ContentNode()

    /**
     * Internal visibility limits this class to its module, but it still belongs to the sealed
     * hierarchy and decodes like the public kinds.
     */
    @Serializable
    @SerialName("StaticIcon")
    internal data class StaticIcon(
        val node: StaticIconModel<WhenPredicate>
    ) : ContentNode()

    @Serializable
    @SerialName("StaticLink")
    internal data class StaticLink(
        val node: StaticLinkModel<NonInteractableChildren, WhenPredicate>
    ) : ContentNode()


    @Serializable
    @SerialName("ZStack")
    data class ZStack(
        val node: ZStackModel<ContentNode, WhenPredicate>,
    ) : ContentNode()

    /**
     * Like Column, When accepts ContentNode children, so a When node can contain any other kind,
     * including another When.
     */
    @Serializable
    @SerialName("When")
    data class When(
        val node: WhenModel<ContentNode, WhenPredicate>,
    ) : ContentNode()
    
    /**
     * Its children are limited to NonInteractableChildren, as with StaticLink, rather than the
     * full ContentNode set.
     */
    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    data class ToggleButtonStateTrigger(
        val node: ToggleButtonStateTriggerModel<NonInteractableChildren, WhenPredicate>,
    ) : ContentNode()
}
