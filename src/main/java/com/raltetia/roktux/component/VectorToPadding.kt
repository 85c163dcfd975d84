package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

internal object VectorToPadding : (AnimationVector4D) -> PaddingValues? {
    /**
     * All zeros yields null, matching PaddingToVector; otherwise components become start, top,
     * end, bottom in dp.
     */
    override fun invoke(it: AnimationVector4D): PaddingValues? = if (it.f().dp == 0.dp && it.g().dp == 0.dp && it.h().dp == 0.dp && it.i().dp == 0.dp) {
        null
    } else {
        PaddingValues(
            start = it.f().dp,
            top = it.g().dp,
            end = it.h().dp,
            bottom = it.i().dp,
        )
    }
}
