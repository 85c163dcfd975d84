package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.font.k0_2

internal object FontStyleToAlpha : (k0_2) -> AnimationVector1D {
    override fun invoke(style: k0_2): AnimationVector1D {
        // Only k0_2.b.c() maps to 0; AlphaToFontStyle turns every other style back into
        // k0_2.b.a().
        return if (style == k0_2.b.c()) {
            AnimationVector1D(0f)
        } else {
            AnimationVector(1f)
        }
    }
}
