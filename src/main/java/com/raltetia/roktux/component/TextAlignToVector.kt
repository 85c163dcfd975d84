package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.BaselineShift

internal object TextAlignToVector : (BaselineShift) -> AnimationVector1D {
    fun toAnimationVector(value: Float): AnimationVector1D =
        when {
            // These values mirror VectorToTextAlign: None is 0 and Superscript is 0.5, and every other
            // shift is -0.5, which maps back to Subscript.
            value == BaselineShift.None.multiplier -> AnimationVector1D(0f)
            value == BaselineShift.Superscript.multiplier -> AnimationVector(0.5f)
            else -> AnimationVector(-0.5f)
        }

    override fun invoke(textAlign: BaselineShift): AnimationVector1D = toAnimationVector(textAlign.multiplier)
}
