package com.raltetia.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Builds the sealed-class serializer for ScrollableChildren and all of its subtypes.
internal object ScrollableChildrenSerializerProvider : () -> KSerializer<ScrollableChildren> {
    /**
     * The two arrays are paired by position: the class at index i must sit beside its own
     * serializer at index i, and both arrays must be the same length, or construction fails. A new
     * ScrollableChildren subtype has to be added to both arrays at the same index. A subtype left
     * out cannot be encoded, and a payload naming it cannot be decoded. The opt-in is needed
     * because SealedClassSerializer is marked as an internal serialization API. Each call builds a
     * new serializer.
     */
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): KSerializer<ScrollableChildren> = SealedClassSerializer(
        "com.raltetia.network.model.ScrollableChildren",
        ScrollableChildren::class,
        arrayOf(
            ScrollableChildren.AccessibilityGrouped::class,
            ScrollableChildren.BasicText::class,
            ScrollableChildren.CarouselDistribution::class,
            ScrollableChildren.CatalogResponseButton::class,
            ScrollableChildren.CatalogStackedCollection::class,
            ScrollableChildren.CloseButtonNode::class,
            ScrollableChildren.ColumnNode::class,
            ScrollableChildren.CreativeResponseNode::class,
            ScrollableChildren.DataIcon::class,
            ScrollableChildren.DataImage::class,
            ScrollableChildren.DataImageCarousel::class,
            ScrollableChildren.GroupedDistribution::class,
            ScrollableChildren.OneByOneDistribution::class,
            ScrollableChildren.ProgressControl::class,
            ScrollableChildren.ProgressIndicatorNode::class,
            ScrollableChildren.RichTextNode::class,
            ScrollableChildren.RowNode::class,
            ScrollableChildren.StaticIcon::class,
            ScrollableChildren.StaticImage::class,
            ScrollableChildren.StaticLink::class,
            ScrollableChildren.ToggleButtonStateTrigger::class,
            ScrollableChildren.WhenNode::class,
            ScrollableChildren.ZStackNode::class,
        ),
        arrayOf(
            ScrollableChildren.AccessibilityGrouped.serializer(),
            ScrollableChildren.BasicText.serializer(),
            ScrollableChildren.CarouselDistribution.serializer(),
            ScrollableChildren.CatalogResponseButton.serializer(),
            ScrollableChildren.CatalogStackedCollection.serializer(),
            ScrollableChildren.CloseButtonNode.serializer(),
            ScrollableChildren.ColumnNode.serializer(),
            ScrollableChildren.CreativeResponseNode.serializer(),
            ScrollableChildren.DataIcon.serializer(),
            ScrollableChildren.DataImage.serializer(),
            ScrollableChildren.DataImageCarousel.serializer(),
            ScrollableChildren.GroupedDistribution.serializer(),
            ScrollableChildren.OneByOneDistribution.serializer(),
            ScrollableChildren.ProgressControl.serializer(),
            ScrollableChildren.ProgressIndicatorNode.serializer(),
            ScrollableChildren.RichTextNode.serializer(),
            ScrollableChildren.RowNode.serializer(),
            ScrollableChildren.StaticIcon.serializer(),
            ScrollableChildren.StaticImage.serializer(),
            ScrollableChildren.StaticLink.serializer(),
            ScrollableChildren.ToggleButtonStateTrigger.serializer(),
            ScrollableChildren.WhenNode.serializer(),
            ScrollableChildren.ZStackNode.serializer(),
        ),
    )
}
