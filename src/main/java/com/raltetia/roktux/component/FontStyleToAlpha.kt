package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.font.FontStyle

internal object FontStyleToAlpha : (FontStyle) -> AnimationVector1D {
    override fun invoke(style: FontStyle): AnimationVector1D {
        // Only FontStyle.Normal maps to 0; AlphaToFontStyle turns every other style back into
        // FontStyle.Italic.
        return if (style == FontStyle.Normal) {
            AnimationVector1D(0f)
        } else {
            AnimationVector(1f)
        }
    }
}
