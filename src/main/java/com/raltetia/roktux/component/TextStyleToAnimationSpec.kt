package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.j_2

internal object TextStyleToAnimationSpec : (j_2) -> AnimationVector1D {
    /**
     * Several values share a code: two map to 1, two to 3, and anything unlisted also becomes 1.
     */
    override fun invoke(value: j_2): AnimationVector1D = when {
        value == j_2.b.d() -> AnimationVector1D(1f)
        value == j_2.b.f() -> AnimationVector1D(1f)
        value == j_2.b.e() -> AnimationVector1D(3f)
        value == j_2.b.b() -> AnimationVector1D(3f)
        value == j_2.b.a() -> AnimationVector(2f)
        else -> AnimationVector(1f)
    }
}
