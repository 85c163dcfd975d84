/*
 * Builds a kotlinx.serialization polymorphic serializer for LayoutNode values that accepts only a
 * fixed set of fourteen subclasses. Every call to invoke constructs a new serializer.
 */
package com.raltetia.network.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * SealedClassSerializer is marked as internal API in kotlinx.serialization, so using it requires
 * this opt-in.
 */
@OptIn(InternalSerializationApi::class)
internal object ChildrenSerializerProvider : () -> KSerializer<Any> {
    /**
     * The cast is unchecked because the built serializer is typed to LayoutNode. Only the
     * subclasses listed below can be encoded through it.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalSerializationApi::class)
    override fun invoke(): KSerializer<Any> {
        // The two arrays are matched by position, so the class at index i must sit beside its own
        // serializer at index i. Arrays of unequal length are rejected. Decoding a discriminator
        // that is not among these fourteen subclasses fails.
        return SealedClassSerializer(
            "com.raltetia.network.model.CatalogStackedCollectionTemplateNodeChildren",
            LayoutNode::class,
            arrayOf(
                LayoutNode.BasicTextNode::class,
                LayoutNode.CatalogResponseButtonNode::class,
                LayoutNode.ColumnNode::class,
                LayoutNode.DataIconNode::class,
                LayoutNode.DataImageNode::class,
                LayoutNode.RichTextNode::class,
                LayoutNode.RowNode::class,
                LayoutNode.SlideStateTriggerNode::class,
                LayoutNode.StaticIconNode::class,
                LayoutNode.StaticImageNode::class,
                LayoutNode.StaticLinkNode::class,
                LayoutNode.ToggleButtonStateTriggerNode::class,
                LayoutNode.WhenNode::class,
                LayoutNode.ZStackNode::class
            ),
            arrayOf(
                LayoutNode.BasicTextNode.serializer(),
                LayoutNode.CatalogResponseButtonNode.serializer(),
                LayoutNode.ColumnNode.serializer(),
                LayoutNode.DataIconNode.serializer(),
                LayoutNode.DataImageNode.serializer(),
                LayoutNode.RichTextNode.serializer(),
                LayoutNode.RowNode.serializer(),
                LayoutNode.SlideStateTriggerNode.serializer(),
                LayoutNode.StaticIconNode.serializer(),
                LayoutNode.StaticImageNode.serializer(),
                LayoutNode.StaticLinkNode.serializer(),
                LayoutNode.ToggleButtonStateTriggerNode.serializer(),
                LayoutNode.WhenNode.serializer(),
                LayoutNode.ZStackNode.serializer()
            )
        ) as KSerializer<Any>
    }
}
