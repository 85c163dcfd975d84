package com.raltetia.roktux.component

import androidx.compose.animation.core.o_2
import androidx.compose.animation.core.t_2
import androidx.compose.ui.text.style.a_2

internal object TextAlignToVector : (a_2) -> o_2 {
    fun toAnimationVector(value: Float): o_2 =
        when {
            // These values mirror VectorToTextAlign: a() is 0 and e() is 0.5, and every other
            // alignment is -0.5, which maps back to c().
            a_2.g(value, a_2.b.a()) -> o_2(0f)
            a_2.g(value, a_2.b.e()) -> t_2.a(0.5f)
            else -> t_2.a(-0.5f)
        }

    override fun invoke(textAlign: a_2): o_2 = toAnimationVector(textAlign.k())
}
