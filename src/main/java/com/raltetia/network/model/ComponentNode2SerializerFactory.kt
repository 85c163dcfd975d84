/*
 * Builds the polymorphic serializer for the sealed type ComponentNode2 from
 * kotlinx.serialization's SealedClassSerializer, so JSON can name any of its node subclasses and
 * be decoded into the right one. The object is itself a function of type () -> KSerializer, so
 * code that wants the serializer calls it and gets a new instance from each call. The serializer
 * selects a subclass by that subclass's serial name and then hands the node's body to the paired
 * serializer. A subclass absent from the lists below cannot be encoded or decoded through this
 * serializer.
 */
package com.raltetia.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The opt-in is required because the SealedClassSerializer constructor is marked as internal
 * serialization API.
 */
@OptIn(InternalSerializationApi::class)
internal object ComponentNode2SerializerFactory : () -> KSerializer<ComponentNode2> {
    /**
     * The two arrays are matched by position: the third class, CatalogStackedCollectionNode, uses
     * the third serializer. Both arrays hold 19 entries, and a new node type must go into each at
     * the same index. The first argument is the serial name of the sealed type, which differs from
     * the Kotlin class name.
     */
    override fun invoke() = SealedClassSerializer(
        "com.raltetia.network.model.LayoutVariantChildren",
        ComponentNode2::class,
        arrayOf(ComponentNode2.AccessibilityGroupedNode::class,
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
            ComponentNode2.ScrollableColumnNode::class,
            ComponentNode2.ScrollableRowNode::class,
            ComponentNode2.StaticIconNode::class,
            ComponentNode2.StaticImageNode::class,
            ComponentNode2.StaticLinkNode::class,
            ComponentNode2.ToggleButtonStateTriggerNode::class,
            ComponentNode2.WhenNode::class,
            ComponentNode2.ZStackNode::class),
        arrayOf(ComponentNode2.AccessibilityGroupedNode.serializer(),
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
            ComponentNode2.ScrollableColumnNode.serializer(),
            ComponentNode2.ScrollableRowNode.serializer(),
            ComponentNode2.StaticIconNode.serializer(),
            ComponentNode2.StaticImageNode.serializer(),
            ComponentNode2.StaticLinkNode.serializer(),
            ComponentNode2.ToggleButtonStateTriggerNode.serializer(),
            ComponentNode2.WhenNode.serializer(),
            ComponentNode2.ZStackNode.serializer()),
    )
}
