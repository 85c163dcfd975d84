package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.font.FontStyle

internal object AlphaToFontStyle : (AnimationVector1D) -> FontStyle {
    override fun invoke(vector: AnimationVector1D): FontStyle {
        // Only exactly 0 gives FontStyle.Normal; any in-between animated value already yields
        // FontStyle.Italic.
        return if (vector.value == 0f) {
            FontStyle.Normal
        } else {
            FontStyle.Italic
        }
    }
}
