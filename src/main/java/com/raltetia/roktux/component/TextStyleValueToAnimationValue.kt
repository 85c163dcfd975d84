package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.k_2

internal val TextStyleValueToAnimationValue: (k_2) -> AnimationVector1D = {
    when (it) {
        k_2.b.d() -> AnimationVector1D(0f)
        k_2.b.f() -> AnimationVector(1f)
        else -> AnimationVector(-1f)
    }
}
