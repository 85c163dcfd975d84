/*
 * Supplies the serializer for ComponentNode trees by registering each listed ComponentNode
 * subclass with its generated serializer in a SealedClassSerializer. The object holds no state,
 * and each invoke call builds a fresh serializer instance. The @OptIn is needed because
 * SealedClassSerializer is marked as internal serialization API.
 */
package com.raltetia.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Builds the polymorphic serializer for OuterLayoutSchemaModel and all of its subtypes.
@OptIn(InternalSerializationApi::class)
internal object OuterLayoutSchemaModelSerializerProvider : () -> KSerializer<ComponentNode> {
    override fun invoke(): KSerializer<ComponentNode> {
        // The two arrays are paired by index, so the nth class must sit beside its own serializer
        // and both lists must stay the same length. A ComponentNode subclass left out here fails
        // at runtime when encoded. When decoding, a type name that matches none of these
        // subclasses' serial names is rejected.
        return SealedClassSerializer(
            "com.raltetia.network.model.OuterLayoutSchemaModel",
            ComponentNode::class,
            arrayOf(ComponentNode.AccessibilityGrouped::class, ComponentNode.BasicText::class, ComponentNode.BottomSheet::class, ComponentNode.CarouselDistribution::class, ComponentNode.CloseButton::class, ComponentNode.Column::class, ComponentNode.GroupedDistribution::class, ComponentNode.OneByOneDistribution::class, ComponentNode.Overlay::class, ComponentNode.ProgressControl::class, ComponentNode.ProgressIndicator::class, ComponentNode.RichText::class, ComponentNode.Row::class, ComponentNode.ScrollableColumn::class, ComponentNode.ScrollableRow::class, ComponentNode.StaticIcon::class, ComponentNode.StaticImage::class, ComponentNode.StaticLink::class, ComponentNode.ToggleButtonStateTrigger::class, ComponentNode.When::class, ComponentNode.ZStack::class),
            arrayOf(ComponentNode.AccessibilityGrouped.serializer(), ComponentNode.BasicText.serializer(), ComponentNode.BottomSheet.serializer(), ComponentNode.CarouselDistribution.serializer(), ComponentNode.CloseButton.serializer(), ComponentNode.Column.serializer(), ComponentNode.GroupedDistribution.serializer(), ComponentNode.OneByOneDistribution.serializer(), ComponentNode.Overlay.serializer(), ComponentNode.ProgressControl.serializer(), ComponentNode.ProgressIndicator.serializer(), ComponentNode.RichText.serializer(), ComponentNode.Row.serializer(), ComponentNode.ScrollableColumn.serializer(), ComponentNode.ScrollableRow.serializer(), ComponentNode.StaticIcon.serializer(), ComponentNode.StaticImage.serializer(), ComponentNode.StaticLink.serializer(), ComponentNode.ToggleButtonStateTrigger.serializer(), ComponentNode.When.serializer(), ComponentNode.ZStack.serializer()),
        )
    }
}
