/*
 * Builds a serializer for UiNode values that covers only a fixed set of node subclasses, under the
 * serial name "com.raltetia.network.model.OuterLayoutChildren". It implements a plain function
 * type returning KSerializer<Any>, so each call to invoke builds a new serializer. When decoding,
 * the type discriminator in the input is matched against the serial names of the listed subclass
 * serializers.
 */
package com.raltetia.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * SealedClassSerializer is marked as internal API in kotlinx.serialization, so this opt-in is
 * needed to construct it directly.
 */
@OptIn(InternalSerializationApi::class)
class OuterLayoutChildrenSerializerProvider : () -> KSerializer<Any> {
    /**
     * The cast widens KSerializer<UiNode> to the KSerializer<Any> that the function type requires;
     * only the UiNode subclasses listed below can be encoded or decoded through it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> {
        // The class array and serializer array are paired by position, so adding or reordering a
        // subtype must change both arrays at the same index; arrays of different lengths make the
        // constructor throw.
        return SealedClassSerializer(
            "com.raltetia.network.model.OuterLayoutChildren",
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
                UiNode.ScrollableColumnNode::class,
                UiNode.ScrollableRowNode::class,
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
                UiNode.ScrollableColumnNode.serializer(),
                UiNode.ScrollableRowNode.serializer(),
                UiNode.StaticIconNode.serializer(),
                UiNode.StaticImageNode.serializer(),
                UiNode.StaticLinkNode.serializer(),
                UiNode.ToggleButtonStateTriggerNode.serializer(),
                UiNode.WhenNode.serializer(),
                UiNode.ZStackNode.serializer(),
            ),
        ) as KSerializer<Any>
    }
}
