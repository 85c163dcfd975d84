package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.j_2

internal object AnimationValueToTextStyle : (AnimationVector1D) -> j_2 {
    /**
     * Only exact 2f and 3f differ from the fallback; any other value decodes like 1f.
     */
    override fun invoke(it: AnimationVector1D) = when (it.value) {
        1f -> j_2.b.f()
        2f -> j_2.b.a()
        3f -> j_2.b.b()
        else -> j_2.b.f()
    }
}
