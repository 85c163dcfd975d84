/*
 * Paints a rounded border on top of a composable's content, as the cached draw step run by
 * Compose's drawWithCache. It goes clockwise from the top edge and alternates one straight line
 * per side with one quarter arc per corner. All segments share one path effect and corner radius.
 * Each line is inset across its own direction by half its stroke width, so the stroke lies just
 * inside the canvas edge. The side widths come from dashes, which needs at least four entries or
 * indexing throws.
 */
package com.raltetia.roktux.component

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Draws a border with rounded corners where each side has its own width
 * (top, right, bottom, left in [dashes]); sides with zero width are not coloured.
 */
internal class DashedBorderDrawWithCache(
    private val dashes: List<Float>,
    private val color: Color,
    private val cornerRadius: Float,
    private val pathEffect: PathEffect?
) : (CacheDrawScope) -> DrawResult {
    /**
     * Returns the result of onDrawWithContent. The lambda built here is replayed on each draw,
     * while the constructor values stay fixed for this instance.
     */
    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult {
        return cacheDrawScope.onDrawWithContent {
            // Draws the child content first so the border strokes land on top of it.
            drawContent()
            // Size is read inside the draw lambda, so the border follows the current layout size
            // on every draw.
            val canvasWidth = size.width
            val canvasHeight = size.height

            // Top edge. With width 100, radius 8 and dashes [4, 2, 4, 2], it runs from x 8 + 1 = 9
            // to x 100 - 8 - 1 = 91 at y 2. Its end meets the top of the following arc. Each arc
            // is always drawn in color, using the thinner of its two neighbouring sides' widths.
            drawLine(
                color = if (dashes[0] > 0f) color else Color.Transparent,
                pathEffect = pathEffect,
                strokeWidth = dashes[0],
                start = Offset(
                    cornerRadius + dashes[3] / 2,
                    dashes[0] / 2
                ),
                end = Offset(
                    canvasWidth - cornerRadius - dashes[1] / 2, dashes[0] / 2
                )
            )
            // Top Right
            drawArc(
                color = color,
                startAngle = 270f,
                sweepAngle = 90f,
                useCenter = false,
                style = Stroke(
                    width = minOf(dashes[0], dashes[1]),
                    pathEffect = pathEffect
                ),
                topLeft = Offset(
                    canvasWidth - cornerRadius * 2 - dashes[1] / 2, dashes[0] / 2
                ),
                size = Size(cornerRadius * 2, cornerRadius * 2)
            )
            // Right edge at x = width - right/2, running from y = radius down to height - radius.
            // The next arc starts at 3 o'clock and sweeps clockwise into the bottom-right corner.
            drawLine(
                color = if (dashes[1] > 0f) color else Color.Transparent,
                pathEffect = pathEffect,
                strokeWidth = dashes[1],
                start = Offset(canvasWidth - dashes[1] / 2, cornerRadius),
                end = Offset(
                    canvasWidth - dashes[1] / 2, canvasHeight - cornerRadius
                )
            )

            // Right bottom
            drawArc(
                color = color,
                startAngle = 0f,
                sweepAngle = 90f,
                useCenter = false,
                style = Stroke(
                    width = minOf(dashes[1], dashes[2]),
                    pathEffect = pathEffect
                ),
                topLeft = Offset(
                    canvasWidth - cornerRadius * 2 - dashes[1] / 2, canvasHeight - cornerRadius * 2 - dashes[2] / 2
                ),
                size = Size(cornerRadius * 2, cornerRadius * 2)
            )
            // Bottom edge runs right to left at y = height - bottom/2, ending at left/2 + radius,
            // where the bottom-left arc begins.
            drawLine(
                color = if (dashes[2] > 0f) color else Color.Transparent,
                pathEffect = pathEffect,
                strokeWidth = dashes[2],
                start = Offset(
                    canvasWidth - cornerRadius - dashes[1] / 2, canvasHeight - dashes[2] / 2
                ),
                end = Offset(
                    dashes[3] / 2  + cornerRadius, canvasHeight - dashes[2] / 2
                )
            )

            // Bottom left
            drawArc(
                color = color,
                startAngle = 90f,
                sweepAngle = 90f,
                useCenter = false,
                style = Stroke(
                    width = minOf(dashes[2], dashes[3]),
                    pathEffect = pathEffect
                ),
                topLeft = Offset(
                    dashes[3] / 2, canvasHeight - cornerRadius * 2 - dashes[2] / 2
                ),
                size = Size(cornerRadius * 2, cornerRadius * 2)
            )

            // Left edge runs upward at x = left/2, from height - radius back to y = radius.
            drawLine(
                color = if (dashes[3] > 0f) color else Color.Transparent,
                pathEffect = pathEffect,
                strokeWidth = dashes[3],
                start = Offset(dashes[3] / 2, canvasHeight - cornerRadius),
                end = Offset(dashes[3] / 2, cornerRadius)
            )

            // A start of 180° with a 90° sweep covers 9 o'clock to 12 o'clock, which closes the
            // outline at the top-left corner. Its box is inset by left/2 and top/2.
            drawArc(
                color = color,
                startAngle = 180f,
                sweepAngle = 90f,
                useCenter = false,
                style = Stroke(
                    width = minOf(dashes[3], dashes[0]),
                    pathEffect = pathEffect
                ),
                topLeft = Offset(dashes[3]/2, dashes[0]/2),
                size = Size(cornerRadius * 2, cornerRadius * 2)
            )
        }
    }
}
