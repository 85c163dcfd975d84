package com.raltetia.roktux.component

import androidx.compose.ui.graphics.c4_2
import androidx.compose.ui.graphics.drawscope.c_2
import androidx.compose.ui.graphics.drawscope.f_2
import androidx.compose.ui.graphics.drawscope.n_2
import p0.b_2

internal class ShadowContentDrawer(
    private val strokeWidth: Float,
    private val offsetX: Float,
    private val color: Long,
) : (c_2) -> Unit {
    /**
     * Swapping the two draw steps would let the content cover the outline.
     */
    fun drawContent(drawScope: c_2) {
        // First, draw the content
        drawScope.X3()

        // Then draw the outline on top
        val stroke = n_2(
            strokeWidth,
            0f,
            0,
            0,
            c4_2.a.c(
                floatArrayOf(10f, 10f),
                0f
            ),
            14,
            null
        )

        // Moves the outline along x only, by offsetX; y stays at 0f.
        val strokeOffset = b_2.b(offsetX, 0f, 2, null)

        f_2.b7(
            drawScope,
            color,
            0L,
            0L,
            strokeOffset,
            stroke,
            0f,
            null,
            0,
            230,
            null
        )
    }

    override fun invoke(drawScope: c_2) {
        drawContent(drawScope)
    }
}
