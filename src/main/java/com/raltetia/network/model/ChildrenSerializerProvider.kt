package com.raltetia.network.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Each invoke call builds a new serializer; nothing is cached.
 */
@OptIn(InternalSerializationApi::class)
internal object ChildrenSerializerProvider : () -> KSerializer<Any> {
    /**
     * The cast is unchecked because the serializer is typed for HeaderBinding; encoding a value
     * that is not one of the listed subclasses fails at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalSerializationApi::class)
    override fun invoke(): KSerializer<Any> {
        // The two arrays are parallel: the serializer at index i must handle the class at index i.
        // A length mismatch throws on construction. Only these subclasses decode as children, and
        // an unlisted discriminator fails.
        return SealedClassSerializer(
            "com.raltetia.network.model.CatalogStackedCollectionTemplateNodeChildren",
            HeaderBinding::class,
            arrayOf(
                HeaderBinding.BasicTextNode::class,
                HeaderBinding.CatalogResponseButtonNode::class,
                HeaderBinding.ColumnNode::class,
                HeaderBinding.DataIconNode::class,
                HeaderBinding.DataImageNode::class,
                HeaderBinding.RichTextNode::class,
                HeaderBinding.RowNode::class,
                HeaderBinding.SlideStateTriggerNode::class,
                HeaderBinding.StaticIconNode::class,
                HeaderBinding.StaticImageNode::class,
                HeaderBinding.StaticLinkNode::class,
                HeaderBinding.ToggleButtonStateTriggerNode::class,
                HeaderBinding.WhenNode::class,
                HeaderBinding.ZStackNode::class
            ),
            arrayOf(
                HeaderBinding.BasicTextNode.BasicTextNodeSerializer,
                HeaderBinding.CatalogResponseButtonNode.CatalogResponseButtonNodeSerializer,
                HeaderBinding.ColumnNode.ColumnNodeSerializer,
                HeaderBinding.DataIconNode.DataIconNodeSerializer,
                HeaderBinding.DataImageNode.DataImageNodeSerializer,
                HeaderBinding.RichTextNode.RichTextNodeSerializer,
                HeaderBinding.RowNode.RowNodeSerializer,
                HeaderBinding.SlideStateTriggerNode.SlideStateTriggerNodeSerializer,
                HeaderBinding.StaticIconNode.StaticIconNodeSerializer,
                HeaderBinding.StaticImageNode.StaticImageNodeSerializer,
                HeaderBinding.StaticLinkNode.StaticLinkNodeSerializer,
                HeaderBinding.ToggleButtonStateTriggerNode.ToggleButtonStateTriggerNodeSerializer,
                HeaderBinding.WhenNode.WhenNodeSerializer,
                HeaderBinding.ZStackNode.ZStackNodeSerializer
            )
        ) as KSerializer<Any>
    }
}
