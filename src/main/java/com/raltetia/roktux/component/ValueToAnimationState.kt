package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import app.compose.model.SizeSpec2

/** Decodes an animated value back into a size spec; values above 1 are fixed sizes, others weights. */
internal object ValueToAnimationState : (AnimationVector1D) -> SizeSpec2? {
    override fun invoke(vector: AnimationVector1D): SizeSpec2? {
        return when (vector.value) {
            0f -> null
            -1f -> SizeSpec2.WrapSize
            -2f -> SizeSpec2.FillSize
            else -> {
                // The split is at 1: FixedSize(1f) encodes to 1 and decodes as WeightSize(1f),
                // while WeightSize(2f) decodes as FixedSize(2f).
                if (vector.value > 1) SizeSpec2.FixedSize(
                    value = vector.value,
                ) else SizeSpec2.WeightSize(value = vector.value,)
            }
        }
    }
}
