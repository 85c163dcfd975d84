package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import app.compose.model.SizeSpec2

/** Encodes a size spec as a single animatable value; wrap and fill use negative markers. */
internal object AnimationStateToValue : (SizeSpec2?) -> AnimationVector1D {
    override fun invoke(sizeSpec: SizeSpec2?): AnimationVector1D {
        // Fixed and weight values share one number line with the markers, so a size of 0, -1 or -2
        // decodes as null, wrap or fill.
        return when (sizeSpec) {
            is SizeSpec2.FixedSize -> AnimationVector(sizeSpec.value)
            is SizeSpec2.WeightSize -> AnimationVector(sizeSpec.value)
            SizeSpec2.WrapSize -> AnimationVector(-1f)
            SizeSpec2.FillSize -> AnimationVector(-2f)
            null -> AnimationVector(0f)
        }
    }
}
