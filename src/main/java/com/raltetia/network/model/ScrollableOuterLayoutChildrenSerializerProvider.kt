/*
 * Builds by hand the sealed-class serializer for a UiNode in the ScrollableOuterLayoutChildren
 * position, and only the 17 UiNode subclasses listed are accepted. The object is itself a function
 * value, so a caller invokes it to get a serializer, and each call builds a new one. The opt-in is
 * needed because SealedClassSerializer belongs to the internal serialization API.
 */
package com.raltetia.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Builds the polymorphic serializer covering every ScrollableOuterLayoutChildren subtype.
@OptIn(InternalSerializationApi::class)
internal object ScrollableOuterLayoutChildrenSerializerProvider : () -> KSerializer<UiNode> {
    /**
     * The two arrays pair by index, so each class and its serializer must stand at the same
     * position. Arrays of different lengths, or two subclasses with the same serial name, make the
     * constructor throw. Decoding picks the subclass whose serial name matches the payload's class
     * discriminator, and any other tag fails.
     */
    override fun invoke(): KSerializer<UiNode> =
        SealedClassSerializer(
            "com.raltetia.network.model.ScrollableOuterLayoutChildren",
            UiNode::class,
            arrayOf(
                UiNode.AccessibilityGroupedNode::class,
                UiNode.BasicTextNode::class,
                UiNode.CarouselDistributionNode::class,
                UiNode.CloseButtonNode::class,
                UiNode.ColumnNode::class,
                UiNode.GroupedDistributionNode::class,
                UiNode.OneByOneDistributionNode::class,
                UiNode.ProgressControlNode::class,
                UiNode.ProgressIndicatorNode::class,
                UiNode.RichTextNode::class,
                UiNode.RowNode::class,
                UiNode.StaticIconNode::class,
                UiNode.StaticImageNode::class,
                UiNode.StaticLinkNode::class,
                UiNode.ToggleButtonStateTriggerNode::class,
                UiNode.WhenNode::class,
                UiNode.ZStackNode::class,
            ),
            arrayOf(
                UiNode.AccessibilityGroupedNode.serializer(),
                UiNode.BasicTextNode.serializer(),
                UiNode.CarouselDistributionNode.serializer(),
                UiNode.CloseButtonNode.serializer(),
                UiNode.ColumnNode.serializer(),
                UiNode.GroupedDistributionNode.serializer(),
                UiNode.OneByOneDistributionNode.serializer(),
                UiNode.ProgressControlNode.serializer(),
                UiNode.ProgressIndicatorNode.serializer(),
                UiNode.RichTextNode.serializer(),
                UiNode.RowNode.serializer(),
                UiNode.StaticIconNode.serializer(),
                UiNode.StaticImageNode.serializer(),
                UiNode.StaticLinkNode.serializer(),
                UiNode.ToggleButtonStateTriggerNode.serializer(),
                UiNode.WhenNode.serializer(),
                UiNode.ZStackNode.serializer(),
            ),
        )
}
