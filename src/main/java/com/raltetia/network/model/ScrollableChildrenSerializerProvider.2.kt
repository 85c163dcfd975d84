package com.raltetia.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Builds the polymorphic serializer covering every ScrollableOuterLayoutChildren subtype.
@OptIn(InternalSerializationApi::class)
internal object ScrollableChildrenSerializerProvider : () -> KSerializer<ScrollableOuterLayoutChildren> {
    /**
     * The two arrays are paired by index: the serializer at position i must belong to the class at
     * position i, and both arrays must have the same length. A new subtype has to be added to both
     * lists at the same position, or it cannot be encoded or decoded through this serializer. On
     * decode, the subtype is chosen by matching the JSON class discriminator against each
     * subtype's serial name, so no two subtypes may share a name. The first argument is the base
     * type's serial name. Each call builds a fresh serializer instance.
     */
    override fun invoke(): KSerializer<ScrollableOuterLayoutChildren> =
        SealedClassSerializer(
            "com.raltetia.network.model.ScrollableOuterLayoutChildren",
            ScrollableOuterLayoutChildren::class,
            arrayOf(
                ScrollableOuterLayoutChildren.AccessibilityGroupedNode::class,
                ScrollableOuterLayoutChildren.BasicTextNode::class,
                ScrollableOuterLayoutChildren.CarouselDistributionNode::class,
                ScrollableOuterLayoutChildren.CloseButtonNode::class,
                ScrollableOuterLayoutChildren.ColumnNode::class,
                ScrollableOuterLayoutChildren.GroupedDistributionNode::class,
                ScrollableOuterLayoutChildren.OneByOneDistributionNode::class,
                ScrollableOuterLayoutChildren.ProgressControlNode::class,
                ScrollableOuterLayoutChildren.ProgressIndicatorNode::class,
                ScrollableOuterLayoutChildren.RichTextNode::class,
                ScrollableOuterLayoutChildren.RowNode::class,
                ScrollableOuterLayoutChildren.StaticIconNode::class,
                ScrollableOuterLayoutChildren.StaticImageNode::class,
                ScrollableOuterLayoutChildren.StaticLinkNode::class,
                ScrollableOuterLayoutChildren.ToggleButtonStateTriggerNode::class,
                ScrollableOuterLayoutChildren.WhenNode::class,
                ScrollableOuterLayoutChildren.ZStackNode::class,
            ),
            arrayOf(
                ScrollableOuterLayoutChildren.AccessibilityGroupedNode.serializer(),
                ScrollableOuterLayoutChildren.BasicTextNode.serializer(),
                ScrollableOuterLayoutChildren.CarouselDistributionNode.serializer(),
                ScrollableOuterLayoutChildren.CloseButtonNode.serializer(),
                ScrollableOuterLayoutChildren.ColumnNode.serializer(),
                ScrollableOuterLayoutChildren.GroupedDistributionNode.serializer(),
                ScrollableOuterLayoutChildren.OneByOneDistributionNode.serializer(),
                ScrollableOuterLayoutChildren.ProgressControlNode.serializer(),
                ScrollableOuterLayoutChildren.ProgressIndicatorNode.serializer(),
                ScrollableOuterLayoutChildren.RichTextNode.serializer(),
                ScrollableOuterLayoutChildren.RowNode.serializer(),
                ScrollableOuterLayoutChildren.StaticIconNode.serializer(),
                ScrollableOuterLayoutChildren.StaticImageNode.serializer(),
                ScrollableOuterLayoutChildren.StaticLinkNode.serializer(),
                ScrollableOuterLayoutChildren.ToggleButtonStateTriggerNode.serializer(),
                ScrollableOuterLayoutChildren.WhenNode.serializer(),
                ScrollableOuterLayoutChildren.ZStackNode.serializer(),
            ),
        )
}
