package com.raltetia.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Builds the polymorphic serializer for OuterLayoutSchemaModel and all of its subtypes.
@OptIn(InternalSerializationApi::class)
internal object OuterLayoutSchemaModelSerializerProvider : () -> KSerializer<OuterLayoutSchemaModel> {
    /**
     * Each call builds a new serializer instance, and nothing here caches it.
     */
    override fun invoke(): KSerializer<OuterLayoutSchemaModel> {
        // The class and serializer arrays are paired by index, so a new subtype must be added to
        // both at the same position. Arrays of different lengths fail when this serializer is
        // built. Subtypes missing from both lists cannot be encoded or decoded through it. The
        // first argument names the base type in the serial descriptor.
        return SealedClassSerializer(
            "com.raltetia.network.model.OuterLayoutSchemaModel",
            OuterLayoutSchemaModel::class,
            arrayOf(OuterLayoutSchemaModel.AccessibilityGroupedNode::class, OuterLayoutSchemaModel.BasicTextNode::class, OuterLayoutSchemaModel.BottomSheetNode::class, OuterLayoutSchemaModel.CarouselDistributionNode::class, OuterLayoutSchemaModel.CloseButtonNode::class, OuterLayoutSchemaModel.ColumnNode::class, OuterLayoutSchemaModel.GroupedDistributionNode::class, OuterLayoutSchemaModel.OneByOneDistributionNode::class, OuterLayoutSchemaModel.OverlayNode::class, OuterLayoutSchemaModel.ProgressControlNode::class, OuterLayoutSchemaModel.ProgressIndicatorNode::class, OuterLayoutSchemaModel.RichTextNode::class, OuterLayoutSchemaModel.RowNode::class, OuterLayoutSchemaModel.ScrollableColumnNode::class, OuterLayoutSchemaModel.ScrollableRowNode::class, OuterLayoutSchemaModel.StaticIconNode::class, OuterLayoutSchemaModel.StaticImageNode::class, OuterLayoutSchemaModel.StaticLinkNode::class, OuterLayoutSchemaModel.ToggleButtonStateTriggerNode::class, OuterLayoutSchemaModel.WhenNode::class, OuterLayoutSchemaModel.ZStackNode::class),
            arrayOf(OuterLayoutSchemaModel.AccessibilityGroupedNode.serializer(), OuterLayoutSchemaModel.BasicTextNode.serializer(), OuterLayoutSchemaModel.BottomSheetNode.serializer(), OuterLayoutSchemaModel.CarouselDistributionNode.serializer(), OuterLayoutSchemaModel.CloseButtonNode.serializer(), OuterLayoutSchemaModel.ColumnNode.serializer(), OuterLayoutSchemaModel.GroupedDistributionNode.serializer(), OuterLayoutSchemaModel.OneByOneDistributionNode.serializer(), OuterLayoutSchemaModel.OverlayNode.serializer(), OuterLayoutSchemaModel.ProgressControlNode.serializer(), OuterLayoutSchemaModel.ProgressIndicatorNode.serializer(), OuterLayoutSchemaModel.RichTextNode.serializer(), OuterLayoutSchemaModel.RowNode.serializer(), OuterLayoutSchemaModel.ScrollableColumnNode.serializer(), OuterLayoutSchemaModel.ScrollableRowNode.serializer(), OuterLayoutSchemaModel.StaticIconNode.serializer(), OuterLayoutSchemaModel.StaticImageNode.serializer(), OuterLayoutSchemaModel.StaticLinkNode.serializer(), OuterLayoutSchemaModel.ToggleButtonStateTriggerNode.serializer(), OuterLayoutSchemaModel.WhenNode.serializer(), OuterLayoutSchemaModel.ZStackNode.serializer()),
        )
    }
}
