/*
 * Decodes one node of a placement layout tree from JSON as a sealed, polymorphic type. The
 * @SerialName of each subclass is the tag kotlinx.serialization reads from the class discriminator
 * to choose the subclass; with default Json settings that tag is under "type". Models whose first
 * type argument is LayoutNode2 take child nodes of this same type, so trees nest to any depth.
 * WhenPredicate is the last type argument of every model except AccessibilityGroupedModel.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class LayoutNode2 {
    /**
     * Its only type argument is AccessibilityGroupedLayoutChildren, so its children are not
     * LayoutNode2 and it takes no WhenPredicate.
     */
    @Serializable
    @SerialName("AccessibilityGrouped")
    data class AccessibilityGrouped(
        val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>,
    ) : LayoutNode2()

    /**
     * Its model takes no child node type, only WhenPredicate.
     */
    @Serializable
    @SerialName("BasicText")
    data class BasicText(
        val node: BasicTextModel<WhenPredicate>,
    ) : LayoutNode2()

    // // Serializable UI node types; each one wraps its model under the "node" key.
    @Serializable
    @SerialName("BottomSheet")
    data class BottomSheet(
        val node: BottomSheetModel<LayoutNode2, WhenPredicate>
    ) : LayoutNode2()

    /**
     * Unlike BottomSheet, no LayoutNode2 appears among this model's type arguments.
     */
    @Serializable
    @SerialName("CarouselDistribution")
    data class CarouselDistribution(
        val node: CarouselDistributionModel<WhenPredicate>
    ) : LayoutNode2()

    // // this is the root of the polymorphic serialization
    companion object

    /**
     * Nests LayoutNode2 children, which decode with the same polymorphic rules.
     */
    @Serializable
    @SerialName("CatalogResponseButton")
    data class CatalogResponseButton(
        val node: CatalogResponseButtonModel<LayoutNode2, WhenPredicate>
    ) : LayoutNode2()

    /**
     * Takes LayoutNode2 children, like CatalogResponseButton.
     */
    @Serializable
    @SerialName("CloseButton")
    data class CloseButton(
        val node: CloseButtonModel<LayoutNode2, WhenPredicate>
    ) : LayoutNode2()

    /**
     * Children here are CatalogStackedCollectionLayoutSchemaTemplateNode, not LayoutNode2.
     */
    @Serializable
    @SerialName("CatalogStackedCollection")
    data class CatalogStackedCollection(
        val node: CatalogStackedCollectionModel<CatalogStackedCollectionLayoutSchemaTemplateNode, WhenPredicate>
    ) : LayoutNode2()

    /**
     * Children decode recursively as LayoutNode2, so a Column may hold further Columns.
     */
    @Serializable
    @SerialName("Column")
    data class Column(val node: ColumnModel<LayoutNode2, WhenPredicate>) : LayoutNode2()

    /**
     * Also recursive, since its model takes LayoutNode2 as the child type.
     */
    @Serializable
    @SerialName("CreativeResponse")
    data class CreativeResponse(val node: CreativeResponseModel<LayoutNode2, WhenPredicate>) : LayoutNode2()

    /**
     * Takes only WhenPredicate, as do the other image and icon nodes.
     */
    @Serializable
    @SerialName("DataIcon")
    data class DataIcon(val node: DataIconModel<WhenPredicate>) : LayoutNode2()

    @SerialName("DataImage")
    @Serializable
    data class DataImage(
        val node: DataImageModel<WhenPredicate>
    ) : LayoutNode2()

    /**
     * Takes only WhenPredicate, with no LayoutNode2 in its type.
     */
    @SerialName("DataImageCarousel")
    @Serializable
    data class DataImageCarousel(
        val node: DataImageCarouselModel<WhenPredicate>
    ) : LayoutNode2()

    /**
     * Takes only WhenPredicate, the same shape as the other distribution nodes.
     */
    @SerialName("GroupedDistribution")
    @Serializable
    data class GroupedDistribution(
        val node: GroupedDistributionModel<WhenPredicate>
    ) : LayoutNode2()


    // // Polymorphic UI node; each variant wraps the model of one node type.
    @Serializable
    @SerialName("OneByOneDistribution")
    data class OneByOneDistribution(
        public val node: OneByOneDistributionModel<WhenPredicate>,
    ) : LayoutNode2()

    /**
     * Children are LayoutNode2, so nodes nest recursively.
     */
    @Serializable
    @SerialName("Overlay")
    data class Overlay(
        public val node: OverlayModel<LayoutNode2, WhenPredicate>,
    ) : LayoutNode2()

    /**
     * Takes LayoutNode2 children, unlike ProgressIndicator below.
     */
    @Serializable
    @SerialName("ProgressControl")
    data class ProgressControl(
        public val node: ProgressControlModel<LayoutNode2, WhenPredicate>,
    ) : LayoutNode2()

    /**
     * Takes only WhenPredicate.
     */
    @Serializable
    @SerialName("ProgressIndicator")
    data class ProgressIndicator(val node: ProgressIndicatorModel<WhenPredicate>) : LayoutNode2()

    /**
     * Takes no child node type, only WhenPredicate.
     */
    @Serializable
    @SerialName("RichText")
    data class RichText(val node: RichTextModel<WhenPredicate>) : LayoutNode2()

    /**
     * Row recurses into LayoutNode2 children.
     */
    @Serializable
    @SerialName("Row")
    data class Row(val node: RowModel<LayoutNode2, WhenPredicate>) : LayoutNode2()

    // // Nested node types ScrollableColumn, ScrollableRow and SlideStateTrigger, each wrapping one model.
    // @Suppress("unused")
    @Serializable
    @SerialName("ScrollableColumn")
    data class ScrollableColumn(
        val node: ScrollableColumnModel<LayoutNode2, WhenPredicate>,
    ) : LayoutNode2()

    /**
     * Recursive through LayoutNode2, as ScrollableColumn is.
     */
    @Serializable
    @SerialName("ScrollableRow")
    data class ScrollableRow(
        val node: ScrollableRowModel<LayoutNode2, WhenPredicate>,
    ) : LayoutNode2()

    /**
     * Has no LayoutNode2 in its type, unlike ToggleButtonStateTrigger, which nests children.
     */
    @Serializable
    @SerialName("SlideStateTrigger")
    data class SlideStateTrigger(
        val node: SlideStateTriggerModel<WhenPredicate>,
    ) : LayoutNode2()


    /**
     * Takes only WhenPredicate.
     */
    @Serializable
    @SerialName("StaticIcon")
    data class StaticIcon(val node: StaticIconModel<WhenPredicate>): LayoutNode2()
    /**
     * Takes only WhenPredicate.
     */
    @Serializable
    @SerialName("StaticImage")
    data class StaticImage(val node: StaticImageModel<WhenPredicate>): LayoutNode2()
    /**
     * Link children are LayoutNode2 again, so node trees nest recursively.
     */
    @Serializable
    @SerialName("StaticLink")
    data class StaticLink(val node: StaticLinkModel<LayoutNode2, WhenPredicate>): LayoutNode2()


    /**
     * A recursive container whose children decode as LayoutNode2.
     */
    @Serializable
    @SerialName("ZStack")
    data class ZStack(val node: ZStackModel<LayoutNode2, WhenPredicate>) : LayoutNode2()

    /**
     * Takes both LayoutNode2 children and WhenPredicate, like the other containers.
     */
    @Serializable
    @SerialName("When")
    data class When(val node: WhenModel<LayoutNode2, WhenPredicate>) : LayoutNode2()

    /**
     * Nests LayoutNode2 children.
     */
    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    data class ToggleButtonStateTrigger(val node: ToggleButtonStateTriggerModel<LayoutNode2, WhenPredicate>) : LayoutNode2()
}
