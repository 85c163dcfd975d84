/*
 * Encodes a TextAlign as a one-value animation vector for AnimationValueToTextStyle: Left and
 * Start give 1, Center gives 2, and Right and End give 3.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.TextAlign

internal object TextStyleToAnimationSpec : (TextAlign) -> AnimationVector1D {
    /**
     * Any other alignment, such as Justify, also gives 1, so after decoding both Left and Justify
     * read as Start.
     */
    override fun invoke(value: TextAlign): AnimationVector1D = when {
        value == TextAlign.Left -> AnimationVector1D(1f)
        value == TextAlign.Start -> AnimationVector1D(1f)
        value == TextAlign.Right -> AnimationVector1D(3f)
        value == TextAlign.End -> AnimationVector1D(3f)
        value == TextAlign.Center -> AnimationVector(2f)
        else -> AnimationVector(1f)
    }
}
