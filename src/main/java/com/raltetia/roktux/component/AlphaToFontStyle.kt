package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.font.k0_2

internal object AlphaToFontStyle : (AnimationVector1D) -> k0_2 {
    override fun invoke(vector: AnimationVector1D): k0_2 {
        // Only exactly 0 gives k0_2.b.c(); any in-between animated value already yields
        // k0_2.b.a().
        return if (vector.value == 0f) {
            k0_2.b.c()
        } else {
            k0_2.b.a()
        }
    }
}
