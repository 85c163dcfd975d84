package com.raltetia.roktux.component

import androidx.compose.animation.core.o_2
import androidx.compose.ui.text.style.a_2

internal object VectorToTextAlign : (o_2) -> a_2 {
    fun fromAnimationVector(vector: o_2): Float =
        when (vector.f()) {
            0f -> a_2.b.a()
            0.5f -> a_2.b.e()
            else -> a_2.b.c()
        }

    override fun invoke(vector: o_2): a_2 = a_2.d(fromAnimationVector(vector))
}
