/*
 * Draws the composable's content first, then a dashed rounded-rect outline over the full draw size
 * in color. Because of this order, the outline sits on top, and invoke delegates so the class
 * works as a content draw lambda.
 */
package com.raltetia.roktux.component

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal class ShadowContentDrawer(
    private val strokeWidth: Float,
    private val offsetX: Float,
    private val color: Color,
) : (ContentDrawScope) -> Unit {
    fun drawContent(drawScope: ContentDrawScope) {
        // First, draw the content
        drawScope.drawContent()

        // Then draw the outline on top
        val stroke = Stroke(
            width = strokeWidth,
            pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(10f, 10f),
                0f
            ),
        )

        // offsetX becomes the corner radius on both axes, so 8 gives 8 px rounded corners. The
        // dash pattern is 10 px on and 10 px off.
        val strokeOffset = CornerRadius(offsetX)

        // The stroke is centered on the rect edge, so half of strokeWidth falls outside the draw
        // bounds.
        drawScope.drawRoundRect(
            color = color,
            cornerRadius = strokeOffset,
            style = stroke,
        )
    }

    override fun invoke(drawScope: ContentDrawScope) {
        drawContent(drawScope)
    }
}
