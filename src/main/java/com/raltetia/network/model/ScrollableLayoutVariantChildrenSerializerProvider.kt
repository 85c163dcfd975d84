package com.raltetia.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The class array and serializer array are paired by index, so a new subtype must go into both at
 * the same position. A subtype missing from them cannot be encoded or decoded through this
 * serializer.
 */
internal object ScrollableLayoutVariantChildrenSerializerProvider : () -> KSerializer<ScrollableLayoutVariantChildren> {
    /**
     * SealedClassSerializer is internal kotlinx.serialization API, so it needs this opt-in and may
     * change between library releases. The string names the base type. Each subtype is matched by
     * its own serial name.
     */
    @OptIn(InternalSerializationApi::class)
    override operator fun invoke(): KSerializer<ScrollableLayoutVariantChildren> = SealedClassSerializer(
        "com.raltetia.network.model.ScrollableLayoutVariantChildren",
        ScrollableLayoutVariantChildren::class,
        arrayOf(
            ScrollableLayoutVariantChildren.AccessibilityGroupedNode::class,
            ScrollableLayoutVariantChildren.BasicTextNode::class,
            ScrollableLayoutVariantChildren.CatalogStackedCollectionNode::class,
            ScrollableLayoutVariantChildren.CloseButtonNode::class,
            ScrollableLayoutVariantChildren.ColumnNode::class,
            ScrollableLayoutVariantChildren.CreativeResponseNode::class,
            ScrollableLayoutVariantChildren.DataIconNode::class,
            ScrollableLayoutVariantChildren.DataImageNode::class,
            ScrollableLayoutVariantChildren.DataImageCarouselNode::class,
            ScrollableLayoutVariantChildren.RichTextNode::class,
            ScrollableLayoutVariantChildren.RowNode::class,
            ScrollableLayoutVariantChildren.StaticIconNode::class,
            ScrollableLayoutVariantChildren.StaticImageNode::class,
            ScrollableLayoutVariantChildren.StaticLinkNode::class,
            ScrollableLayoutVariantChildren.ToggleButtonStateTriggerNode::class,
            ScrollableLayoutVariantChildren.WhenNode::class,
            ScrollableLayoutVariantChildren.ZStackNode::class
        ),
        arrayOf(
            ScrollableLayoutVariantChildren.AccessibilityGroupedNode.serializer(),
            ScrollableLayoutVariantChildren.BasicTextNode.serializer(),
            ScrollableLayoutVariantChildren.CatalogStackedCollectionNode.serializer(),
            ScrollableLayoutVariantChildren.CloseButtonNode.serializer(),
            ScrollableLayoutVariantChildren.ColumnNode.serializer(),
            ScrollableLayoutVariantChildren.CreativeResponseNode.serializer(),
            ScrollableLayoutVariantChildren.DataIconNode.serializer(),
            ScrollableLayoutVariantChildren.DataImageNode.serializer(),
            ScrollableLayoutVariantChildren.DataImageCarouselNode.serializer(),
            ScrollableLayoutVariantChildren.RichTextNode.serializer(),
            ScrollableLayoutVariantChildren.RowNode.serializer(),
            ScrollableLayoutVariantChildren.StaticIconNode.serializer(),
            ScrollableLayoutVariantChildren.StaticImageNode.serializer(),
            ScrollableLayoutVariantChildren.StaticLinkNode.serializer(),
            ScrollableLayoutVariantChildren.ToggleButtonStateTriggerNode.serializer(),
            ScrollableLayoutVariantChildren.WhenNode.serializer(),
            ScrollableLayoutVariantChildren.ZStackNode.serializer()
        )
    )
}
