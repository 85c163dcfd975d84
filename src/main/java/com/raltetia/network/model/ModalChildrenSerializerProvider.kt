/*
 * Builds a kotlinx.serialization sealed-class serializer for UiNode2 that accepts only a fixed
 * subset of its subclasses, under the serial name ModalChildren. The object is itself a
 * zero-argument function, and each invoke builds a new serializer. The two arrays are matched by
 * position, so the i-th class is encoded and decoded with the i-th serializer.
 */
package com.raltetia.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The SealedClassSerializer constructor is marked as internal serialization API, so calling it
 * needs this opt-in.
 */
@OptIn(InternalSerializationApi::class)
internal object ModalChildrenSerializerProvider : () -> KSerializer<UiNode2> {
    /**
     * Both arrays must stay the same length and in the same order. SealedClassSerializer rejects
     * arrays of different lengths, and a shifted entry would pair a class with another class's
     * serializer. A UiNode2 subclass missing from these 19 cannot be handled by this serializer.
     */
    override fun invoke(): KSerializer<UiNode2> = SealedClassSerializer(
        "com.raltetia.network.model.ModalChildren",
        UiNode2::class,
        arrayOf(
            UiNode2.AccessibilityGrouped::class,
            UiNode2.BasicText::class,
            UiNode2.CarouselDistribution::class,
            UiNode2.CloseButton::class,
            UiNode2.Column::class,
            UiNode2.GroupedDistribution::class,
            UiNode2.OneByOneDistribution::class,
            UiNode2.ProgressControl::class,
            UiNode2.ProgressIndicator::class,
            UiNode2.RichText::class,
            UiNode2.Row::class,
            UiNode2.ScrollableColumn::class,
            UiNode2.ScrollableRow::class,
            UiNode2.StaticIcon::class,
            UiNode2.StaticImage::class,
            UiNode2.StaticLink::class,
            UiNode2.ToggleButtonStateTrigger::class,
            UiNode2.When::class,
            UiNode2.ZStack::class
        ),
        arrayOf(
            UiNode2.AccessibilityGrouped.serializer(),
            UiNode2.BasicText.serializer(),
            UiNode2.CarouselDistribution.serializer(),
            UiNode2.CloseButton.serializer(),
            UiNode2.Column.serializer(),
            UiNode2.GroupedDistribution.serializer(),
            UiNode2.OneByOneDistribution.serializer(),
            UiNode2.ProgressControl.serializer(),
            UiNode2.ProgressIndicator.serializer(),
            UiNode2.RichText.serializer(),
            UiNode2.Row.serializer(),
            UiNode2.ScrollableColumn.serializer(),
            UiNode2.ScrollableRow.serializer(),
            UiNode2.StaticIcon.serializer(),
            UiNode2.StaticImage.serializer(),
            UiNode2.StaticLink.serializer(),
            UiNode2.ToggleButtonStateTrigger.serializer(),
            UiNode2.When.serializer(),
            UiNode2.ZStack.serializer()
        )
    )
}
