/*
 * Paints a colored, optionally blurred rounded-rect shadow around a composable, and invoke simply
 * delegates to drawShadow. The shadow rect is the draw size grown by offset on every side and
 * shifted by horizontal and vertical, with all dp values converted to pixels. The composable's own
 * rounded rect is clipped out first, so paint lands only outside its bounds. Canvas state is saved
 * before clipping and restored in finally, even if drawing throws.
 */
package com.raltetia.roktux.component

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

internal class ColoredShadowDrawer(
    private val offset: Float,
    private val horizontal: Float,
    private val vertical: Float,
    private val color: Color,
    private val blurRadius: Float,
    private val cornerRadius: Float
) : (DrawScope) -> Unit {
    fun drawShadow(drawScope: DrawScope) {
        val canvas = drawScope.drawContext.canvas
        val paint = Paint()

        // Get drawScope density for pixel conversions
        val offsetPx = with(drawScope) { offset.dp.toPx() }

        // Example: with a size of 100x50 px and an offsetPx of 4, the spread rect is (-4, -4, 104,
        // 54).
        val spreadLeft = 0f - offsetPx // Expand in all directions by offsetPx
        val spreadTop = 0f - offsetPx
        val spreadRight = drawScope.size.width + offsetPx
        val spreadBottom = drawScope.size.height + offsetPx

        // Apply shadow offset
        val shadowLeft = spreadLeft + with(drawScope) { horizontal.dp.toPx() }
        val shadowTop = spreadTop + with(drawScope) { vertical.dp.toPx() }
        val shadowRight = spreadRight + with(drawScope) { horizontal.dp.toPx() }
        val shadowBottom = spreadBottom + with(drawScope) { vertical.dp.toPx() }

        // Apply color
        val paintL = paint.asFrameworkPaint()
        paintL.setColor(
            color.toArgb()
        )

        // Apply blur radius to the shadow paint when it is non-zero
        if (blurRadius.dp != 0.dp) {
            val blurRadiusPx = with(drawScope) { blurRadius.dp.toPx() }
            paintL.setMaskFilter(
                android.graphics.BlurMaskFilter(
                    blurRadiusPx,
                    android.graphics.BlurMaskFilter.Blur.NORMAL
                )
            )
        }

        // This is the composable's own outline, and it uses the same corner radius as the shadow
        // so the cut-out matches the shadow's shape.
        val backgroundPath = Path()
        backgroundPath.addRoundRect(
            RoundRect(
                Rect(
                    0f,
                    0f,
                    drawScope.size.width,
                    drawScope.size.height
                ),
                CornerRadius(
                    with(drawScope) { cornerRadius.dp.toPx() },
                    with(drawScope) { cornerRadius.dp.toPx() }
                )
            )
        )

        // Difference removes backgroundPath from the clip, so nothing is painted inside the
        // composable's rounded rect.
        val clip = ClipOp.Difference

        // Clip drawing operations to the background shape
        val drawContext = drawScope.drawContext
        val contentSize = drawContext.size
        // This save is paired with the restore in finally, so the clip does not carry over to
        // later drawing.
        drawContext.canvas.save()
        try {
            drawContext.transform.clipPath(backgroundPath, clip)
            // Shadow Path
            val shadowPath = Path()
            shadowPath.addRoundRect(
                RoundRect(
                    Rect(
                        shadowLeft, shadowTop, shadowRight, shadowBottom
                    ),
                    CornerRadius(
                        with(drawScope) { cornerRadius.dp.toPx() },
                        with(drawScope) { cornerRadius.dp.toPx() }
                    )
                )
            )

            canvas.drawPath(shadowPath, paint)
        } finally {
            drawContext.canvas.restore()
            // Writes back the size read before clipping, so the context ends with the same size it
            // started with.
            drawContext.size = contentSize
        }
    }

    override fun invoke(drawScope: DrawScope) {
        drawShadow(drawScope)
    }
}
