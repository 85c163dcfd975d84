/*
 * Decodes the animated alignment float from TextStyleToAnimationSpec into a TextAlign. Only exact
 * 1, 2 and 3 match, and any other value, such as 1.5, falls back to Start.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.TextAlign

internal object AnimationValueToTextStyle : (AnimationVector1D) -> TextAlign {
    override fun invoke(it: AnimationVector1D) = when (it.value) {
        1f -> TextAlign.Start
        2f -> TextAlign.Center
        3f -> TextAlign.End
        else -> TextAlign.Start
    }
}
