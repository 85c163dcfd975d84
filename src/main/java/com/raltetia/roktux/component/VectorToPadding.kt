/*
 * Unpacks a four-value vector from PaddingToVector into start, top, end and bottom padding in dp.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

internal object VectorToPadding : (AnimationVector4D) -> PaddingValues? {
    /**
     * When all four values are zero this returns null instead of empty padding, so after a round
     * trip a zero padding and a missing one look the same.
     */
    override fun invoke(it: AnimationVector4D): PaddingValues? = if (it.v1.dp == 0.dp && it.v2.dp == 0.dp && it.v3.dp == 0.dp && it.v4.dp == 0.dp) {
        null
    } else {
        PaddingValues(
            start = it.v1.dp,
            top = it.v2.dp,
            end = it.v3.dp,
            bottom = it.v4.dp,
        )
    }
}
