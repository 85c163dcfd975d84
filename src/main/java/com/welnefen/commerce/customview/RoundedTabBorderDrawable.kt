package com.welnefen.commerce.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.DashPathEffect
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import com.welnefen.commerce.AppResources

class RoundedTabBorderDrawable(
  context: Context,
  @ColorInt private val fillColor: Int,
  @ColorInt private val strokeColor: Int,
  @Dimension private val strokeWidth: Float =
    context.resources.getDimension(AppResources.Dimens.tab_border_stroke_width)
) : Drawable() {

  private val fillPaint = Paint().apply {
    isAntiAlias = true
    color = fillColor
    style = Paint.Style.FILL
  }

  private val strokePaint = Paint().apply {
    isAntiAlias = true
    color = strokeColor
    style = Paint.Style.STROKE
    this.strokeWidth = this@RoundedTabBorderDrawable.strokeWidth
    strokeCap = Paint.Cap.BUTT
  }

  private val dashedPaint = Paint().apply {
    isAntiAlias = true
    color = strokeColor
    style = Paint.Style.STROKE
    this.strokeWidth = this@RoundedTabBorderDrawable.strokeWidth
    strokeCap = Paint.Cap.BUTT
    strokeJoin = Paint.Join.MITER
    val metrics = context.resources.displayMetrics
    // Dashes of 9dp with 4dp gaps, converted to pixels by the display density.
    pathEffect = DashPathEffect(floatArrayOf(9f * metrics.density, 4f * metrics.density), 0f)
  }

  private val outlinePath = Path()
  private val dashedPath = Path()
  private val strokePath = Path()
  private var pathsDirty = true

  private fun buildPaths(bounds: Rect) {
    // Paths are inset by half the stroke width so the strokes stay inside the bounds.
    val halfStroke = strokeWidth / 2
    val leftEdge = RectF(
      bounds.left.toFloat() + halfStroke,
      bounds.top.toFloat() + halfStroke,
      bounds.right.toFloat() - halfStroke,
      bounds.bottom.toFloat() - halfStroke
    )
    // The arc rectangle is a square of this side, so the arc's radius is half of it. With a height
    // of 40, arcTo adds a straight segment from the top-right down to y = top + 20. It then adds a
    // quarter circle of radius 20 ending 20 left of the right edge on the bottom.
    val cornerRadius = leftEdge.height()

    outlinePath.reset()
    dashedPath.reset()
    strokePath.reset()

    // Start at bottom-left
    dashedPath.moveTo(leftEdge.left, leftEdge.bottom)

    // Left edge (dashed, no stroke) needs to be inset
    outlinePath.moveTo(leftEdge.left + halfStroke, leftEdge.top + halfStroke)
    // The dashed path covers only the left and top edges. The solid path covers the right edge,
    // corner and bottom.
    dashedPath.lineTo(leftEdge.left, leftEdge.top)

    // Top edge -- similar situation as Left, requires inset on this side.
    outlinePath.lineTo(leftEdge.right, leftEdge.top + halfStroke)
    dashedPath.lineTo(leftEdge.right, leftEdge.top)

    // Right edge and bottom-right corner: solid stroke
    strokePath.moveTo(leftEdge.right, leftEdge.top)
    // Use a square with a side of the height to round the bottom-right corner.
    val arcRect = RectF(
      leftEdge.right - cornerRadius,
      leftEdge.top,
      leftEdge.right,
      leftEdge.bottom
    )
    // Add the path for the arc to be drawn. This needs to be done twice, once for each path.
    outlinePath.arcTo(arcRect, 0f, 90f, false)
    strokePath.arcTo(arcRect, 0f, 90f, false)

    // Bottom edge (solid stroke, closes shape, but requires padding to account for the stroke)
    outlinePath.lineTo(leftEdge.left + halfStroke, leftEdge.bottom)
    strokePath.lineTo(leftEdge.left, leftEdge.bottom)
    // Connect back to start
    outlinePath.close()

    // Strokes don't need to be closed.
  }

  private fun ensurePathsBuilt(bounds: Rect) {
    if (pathsDirty) {
      buildPaths(bounds)
      pathsDirty = false
    }
  }

  /**
   * The fill is drawn first so both strokes paint over it.
   */
  override fun draw(canvas: Canvas) {
    val bounds = bounds
    ensurePathsBuilt(bounds)
    canvas.drawPath(outlinePath, fillPaint)
    canvas.drawPath(dashedPath, dashedPaint)
    canvas.drawPath(strokePath, strokePaint)
  }

  override fun setAlpha(alpha: Int) {
    // Not implemented
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
    // Not implemented - colors are set in constructor
  }

  @Suppress("OverridingDeprecatedMember")
  override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

  override fun onBoundsChange(bounds: Rect) {
    // The paths are rebuilt lazily by the next draw or getOutline call.
    pathsDirty = true
  }

  /**
   * The outline follows the fill shape, including the rounded corner.
   */
  override fun getOutline(outline: Outline) {
    val bounds = bounds
    ensurePathsBuilt(bounds)
    outline.setConvexPath(outlinePath)
  }
}
