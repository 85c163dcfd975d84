/*
 * Encodes an optional Dimension as a one-value animation vector so that it can be animated, and
 * AnimationValueToDimension reads the codes back.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import app.compose.model.Dimension

internal object DimensionToAnimationValue : (Dimension?) -> AnimationVector1D {
    // Wrap and fill are encoded as negative values, a missing dimension as zero.
    override fun invoke(dimension: Dimension?): AnimationVector1D = when (dimension) {
        is Dimension.FixedDimension -> AnimationVector(dimension.value)
        is Dimension.FractionDimension -> AnimationVector(dimension.value)
        Dimension.WrapDimension -> AnimationVector(-1f)
        Dimension.FillDimension -> AnimationVector(-2f)
        // Null shares 0 with a fixed or fraction value of 0, so both decode to null.
        null -> AnimationVector(0f)
    }
}
