/*
 * Decodes one animated float back into an optional Dimension, reading the codes that
 * DimensionToAnimationValue writes.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import app.compose.model.Dimension

internal object AnimationValueToDimension : (AnimationVector1D) -> Dimension? {
    override fun invoke(it: AnimationVector1D) = when (it.value) {
        0f -> null
        -1f -> Dimension.WrapDimension
        -2f -> Dimension.FillDimension
        else -> if (it.value > 1f) {
            Dimension.FixedDimension(value = it.value)
        } else {
            Dimension.FractionDimension(value = it.value)
        }
    }
}
