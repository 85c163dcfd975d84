/*
 * Builds a polymorphic kotlinx serializer for ComponentNode2 under the serial name
 * ScrollableLayoutVariantChildren, limited to the seventeen subclasses listed. Because the object
 * is a () -> KSerializer function, it can be passed as a value, and each call to invoke builds a
 * new SealedClassSerializer. The two arrays are matched by position: the subclass at each index is
 * encoded and decoded with the serializer at the same index.
 */
package com.raltetia.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Encoding or decoding through this serializer fails for any ComponentNode2 subclass not listed
 * here, even one that exists elsewhere.
 */
internal object ScrollableLayoutVariantChildrenSerializerProvider : () -> KSerializer<ComponentNode2> {
    /**
     * SealedClassSerializer is internal serialization API, so the opt-in is needed; the two arrays
     * must keep equal length and matching order, since mismatched sizes are rejected at
     * construction.
     */
    @OptIn(InternalSerializationApi::class)
    override operator fun invoke(): KSerializer<ComponentNode2> = SealedClassSerializer(
        "com.raltetia.network.model.ScrollableLayoutVariantChildren",
        ComponentNode2::class,
        arrayOf(
            ComponentNode2.AccessibilityGroupedNode::class,
            ComponentNode2.BasicTextNode::class,
            ComponentNode2.CatalogStackedCollectionNode::class,
            ComponentNode2.CloseButtonNode::class,
            ComponentNode2.ColumnNode::class,
            ComponentNode2.CreativeResponseNode::class,
            ComponentNode2.DataIconNode::class,
            ComponentNode2.DataImageNode::class,
            ComponentNode2.DataImageCarouselNode::class,
            ComponentNode2.RichTextNode::class,
            ComponentNode2.RowNode::class,
            ComponentNode2.StaticIconNode::class,
            ComponentNode2.StaticImageNode::class,
            ComponentNode2.StaticLinkNode::class,
            ComponentNode2.ToggleButtonStateTriggerNode::class,
            ComponentNode2.WhenNode::class,
            ComponentNode2.ZStackNode::class
        ),
        arrayOf(
            ComponentNode2.AccessibilityGroupedNode.serializer(),
            ComponentNode2.BasicTextNode.serializer(),
            ComponentNode2.CatalogStackedCollectionNode.serializer(),
            ComponentNode2.CloseButtonNode.serializer(),
            ComponentNode2.ColumnNode.serializer(),
            ComponentNode2.CreativeResponseNode.serializer(),
            ComponentNode2.DataIconNode.serializer(),
            ComponentNode2.DataImageNode.serializer(),
            ComponentNode2.DataImageCarouselNode.serializer(),
            ComponentNode2.RichTextNode.serializer(),
            ComponentNode2.RowNode.serializer(),
            ComponentNode2.StaticIconNode.serializer(),
            ComponentNode2.StaticImageNode.serializer(),
            ComponentNode2.StaticLinkNode.serializer(),
            ComponentNode2.ToggleButtonStateTriggerNode.serializer(),
            ComponentNode2.WhenNode.serializer(),
            ComponentNode2.ZStackNode.serializer()
        )
    )
}
