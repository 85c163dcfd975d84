/*
 * Supplies a kotlinx.serialization polymorphic serializer that reads and writes ContentNode values
 * under the serial name ScrollableChildren. The object is itself a no-argument function, so it can
 * be passed wherever a serializer provider is expected, and each call builds a new serializer.
 * Only the twenty-three ContentNode subtypes listed here are accepted. Encoding any other subtype,
 * or decoding a type name that matches none of their serial names, raises a
 * SerializationException.
 */
package com.raltetia.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Builds the sealed-class serializer for ScrollableChildren and all of its subtypes.
internal object ScrollableChildrenSerializerProvider : () -> KSerializer<ContentNode> {
    /**
     * The opt-in is needed because SealedClassSerializer is an internal kotlinx.serialization API.
     * Its two arrays are paired by position, so the class at index i is handled by the serializer
     * at index i. Changing one array without the same change at the same place in the other pairs
     * types with the wrong serializers or fails on unequal lengths. The descriptor is named
     * ScrollableChildren while the value type stays ContentNode.
     */
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): KSerializer<ContentNode> = SealedClassSerializer(
        "com.raltetia.network.model.ScrollableChildren",
        ContentNode::class,
        arrayOf(
            ContentNode.AccessibilityGrouped::class,
            ContentNode.BasicText::class,
            ContentNode.CarouselDistribution::class,
            ContentNode.CatalogResponseButton::class,
            ContentNode.CatalogStackedCollection::class,
            ContentNode.CloseButtonNode::class,
            ContentNode.ColumnNode::class,
            ContentNode.CreativeResponseNode::class,
            ContentNode.DataIcon::class,
            ContentNode.DataImage::class,
            ContentNode.DataImageCarousel::class,
            ContentNode.GroupedDistribution::class,
            ContentNode.OneByOneDistribution::class,
            ContentNode.ProgressControl::class,
            ContentNode.ProgressIndicatorNode::class,
            ContentNode.RichTextNode::class,
            ContentNode.RowNode::class,
            ContentNode.StaticIcon::class,
            ContentNode.StaticImage::class,
            ContentNode.StaticLink::class,
            ContentNode.ToggleButtonStateTrigger::class,
            ContentNode.When::class,
            ContentNode.ZStack::class,
        ),
        arrayOf(
            ContentNode.AccessibilityGrouped.serializer(),
            ContentNode.BasicText.serializer(),
            ContentNode.CarouselDistribution.serializer(),
            ContentNode.CatalogResponseButton.serializer(),
            ContentNode.CatalogStackedCollection.serializer(),
            ContentNode.CloseButtonNode.serializer(),
            ContentNode.ColumnNode.serializer(),
            ContentNode.CreativeResponseNode.serializer(),
            ContentNode.DataIcon.serializer(),
            ContentNode.DataImage.serializer(),
            ContentNode.DataImageCarousel.serializer(),
            ContentNode.GroupedDistribution.serializer(),
            ContentNode.OneByOneDistribution.serializer(),
            ContentNode.ProgressControl.serializer(),
            ContentNode.ProgressIndicatorNode.serializer(),
            ContentNode.RichTextNode.serializer(),
            ContentNode.RowNode.serializer(),
            ContentNode.StaticIcon.serializer(),
            ContentNode.StaticImage.serializer(),
            ContentNode.StaticLink.serializer(),
            ContentNode.ToggleButtonStateTrigger.serializer(),
            ContentNode.When.serializer(),
            ContentNode.ZStack.serializer(),
        ),
    )
}
