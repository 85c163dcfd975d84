package com.raltetia.roktux.component

import androidx.compose.ui.graphics.a1_2
import androidx.compose.ui.graphics.a2_2
import androidx.compose.ui.graphics.b4_2
import androidx.compose.ui.graphics.s0_2
import androidx.compose.ui.graphics.x1_2
import androidx.compose.ui.graphics.drawscope.f_2
import androidx.compose.ui.unit.h_2
import p0.b_2
import p0.j_2
import p0.m_2
import p0.n_2

internal class ColoredShadowDrawer(
    private val offset: Float,
    private val horizontal: Float,
    private val vertical: Float,
    private val color: Long,
    private val blurRadius: Float,
    private val cornerRadius: Float
) : (f_2) -> Unit {
    fun drawShadow(drawScope: f_2) {
        val canvas = drawScope.z3().e()
        val paint = s0_2.a()

        // Get drawScope density for pixel conversions
        val offsetPx = drawScope.C6(h_2.g(offset))

        // Grows the content bounds by offsetPx on every side. For example, a size of 100x40 with
        // offsetPx 4 gives (-4, -4, 104, 44).
        val spreadLeft = 0f - offsetPx // Expand in all directions by offsetPx
        val spreadTop = 0f - offsetPx
        val spreadRight = n_2.t(drawScope.c()) + offsetPx
        val spreadBottom = n_2.m(drawScope.c()) + offsetPx

        // Apply shadow offset
        val shadowLeft = spreadLeft + drawScope.C6(
            horizontal
        )
        val shadowTop = spreadTop + drawScope.C6(
            vertical
        )
        val shadowRight = spreadRight + drawScope.C6(
            horizontal
        )
        val shadowBottom = spreadBottom + drawScope.C6(
            vertical
        )

        // Apply color
        val paintL = paint.h0()
        paintL.setColor(
            a2_2.t(
            color
        ))

        // Apply blur radius to the shadow paint when it is non-zero
        if (!h_2.q(
                blurRadius,
            h_2.g(0f)
        )) {
            val blurRadiusPx = drawScope.C6(blurRadius)
            paintL.setMaskFilter(
                android.graphics.BlurMaskFilter(
                    blurRadiusPx,
                    android.graphics.BlurMaskFilter.Blur.NORMAL
                )
            )
        }

        // Both paths use the same corner radius on x and y, so the clipped shadow follows the
        // background's corners.
        val backgroundPath = a1_2.a()
        b4_2.K(
            backgroundPath,
            m_2.f(
                j_2(
                    0f,
                    0f,
                    n_2.t(drawScope.c()),
                    n_2.m(drawScope.c())
                ),
                b_2.a(
                    drawScope.C6(cornerRadius),
                    drawScope.C6(cornerRadius)
                )
            ),
            null,
            2,
            null
        )

        val clip = x1_2.b.a()

        // Clip drawing operations to the background shape
        val drawContext = drawScope.z3()
        val contentSize = drawContext.c()
        // This must come before the clip. The matching call in finally undoes it and restores
        // contentSize even if drawing throws, so the clip never reaches later drawing.
        drawContext.e().K()
        try {
            drawContext.h().e(backgroundPath, clip)
            // Shadow Path
            val shadowPath = a1_2.a()
            b4_2.K(
                shadowPath,
                m_2.f(
                    j_2(
                        shadowLeft, shadowTop, shadowRight, shadowBottom
                    ),
                    b_2.a(
                        drawScope.C6(cornerRadius),
                        drawScope.C6(cornerRadius)
                    )
                ),
                null,
                2,
                null
            )

            canvas.N(shadowPath, paint)
        } finally {
            drawContext.e().x()
            drawContext.f(contentSize)
        }
    }

    override fun invoke(drawScope: f_2) {
        drawShadow(drawScope)
    }
}
