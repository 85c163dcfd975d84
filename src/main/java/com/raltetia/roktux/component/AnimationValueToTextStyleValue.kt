package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.k_2

internal val AnimationValueToTextStyleValue: (AnimationVector1D) -> k_2 = {
    when (it.value) {
        0f -> k_2.b.d()
        1f -> k_2.b.f()
        else -> k_2.b.b()
    }
}
