package com.raltetia.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * SealedClassSerializer is marked as an internal serialization API, so this opt-in is required to
 * call it.
 */
@OptIn(InternalSerializationApi::class)
internal object ModalChildrenSerializerProvider : () -> KSerializer<ModalChildren> {
    /**
     * A new serializer is built on every invoke. The two arrays are paired by index: the i-th
     * class uses the i-th serializer. A reorder in only one array mismatches subtypes, and unequal
     * lengths throw at construction. A ModalChildren subtype missing from both arrays can't be
     * encoded or decoded through this serializer.
     */
    override fun invoke(): KSerializer<ModalChildren> = SealedClassSerializer(
        "com.raltetia.network.model.ModalChildren",
        ModalChildren::class,
        arrayOf(
            ModalChildren.AccessibilityGrouped::class,
            ModalChildren.BasicText::class,
            ModalChildren.CarouselDistribution::class,
            ModalChildren.CloseButton::class,
            ModalChildren.Column::class,
            ModalChildren.GroupedDistribution::class,
            ModalChildren.OneByOneDistribution::class,
            ModalChildren.ProgressControl::class,
            ModalChildren.ProgressIndicator::class,
            ModalChildren.RichText::class,
            ModalChildren.Row::class,
            ModalChildren.ScrollableColumn::class,
            ModalChildren.ScrollableRow::class,
            ModalChildren.StaticIcon::class,
            ModalChildren.StaticImage::class,
            ModalChildren.StaticLink::class,
            ModalChildren.ToggleButtonStateTrigger::class,
            ModalChildren.When::class,
            ModalChildren.ZStack::class
        ),
        arrayOf(
            ModalChildren.AccessibilityGrouped.serializer(),
            ModalChildren.BasicText.serializer(),
            ModalChildren.CarouselDistribution.serializer(),
            ModalChildren.CloseButton.serializer(),
            ModalChildren.Column.serializer(),
            ModalChildren.GroupedDistribution.serializer(),
            ModalChildren.OneByOneDistribution.serializer(),
            ModalChildren.ProgressControl.serializer(),
            ModalChildren.ProgressIndicator.serializer(),
            ModalChildren.RichText.serializer(),
            ModalChildren.Row.serializer(),
            ModalChildren.ScrollableColumn.serializer(),
            ModalChildren.ScrollableRow.serializer(),
            ModalChildren.StaticIcon.serializer(),
            ModalChildren.StaticImage.serializer(),
            ModalChildren.StaticLink.serializer(),
            ModalChildren.ToggleButtonStateTrigger.serializer(),
            ModalChildren.When.serializer(),
            ModalChildren.ZStack.serializer()
        )
    )
}
