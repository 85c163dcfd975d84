/*
 * Maps a one-dimensional animation value back to a BaselineShift by exact comparison: 0 gives
 * None, 0.5 gives Superscript, and any other value, such as 0.25 midway, gives Subscript.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.BaselineShift

internal object VectorToTextAlign : (AnimationVector1D) -> BaselineShift {
    fun fromAnimationVector(vector: AnimationVector1D): Float =
        when (vector.value) {
            0f -> BaselineShift.None.multiplier
            0.5f -> BaselineShift.Superscript.multiplier
            else -> BaselineShift.Subscript.multiplier
        }

    override fun invoke(vector: AnimationVector1D): BaselineShift = BaselineShift(fromAnimationVector(vector))
}
