/*
 * Fills a horizontal pill, a rectangle whose ends are semicircles of radius half the height, in a
 * settable colour, and supplies an outline for shadows and clipping. onBoundsChange rebuilds both
 * cached paths from the new bounds, and draw only fills the pill path, so nothing shows until
 * bounds are set. At draw time, the colour's own alpha is scaled by the alpha given to setAlpha.
 */
package com.welnefen.commerce.customview

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

open class PillDrawable(@ColorInt color: Int) : Drawable() {

    /**
     * Scratch oval reused for each corner arc. Inside this class, `bounds` names this field, not
     * Drawable's bounds.
     */
    private val bounds = RectF()
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
    }

    private val pillPath = Path()
    private val outlinePath = Path()
    /**
     * radius and height are written by buildPillPath and read by buildRectOutline, so the pill
     * path must be built first.
     */
    private var radius = 0f
    private var height = 0f
    private var paintAlpha = 255

    /**
     * Changing this does not request a redraw; the new colour shows on the next draw.
     */
    @ColorInt
    var color: Int = color

    /**
     * Covers only the straight middle section, from left+radius to right-radius over the full
     * height.
     */
    private fun buildRectOutline(bounds: RectF) {
        outlinePath.reset()
        outlinePath.moveTo(bounds.left + radius, bounds.top)
        outlinePath.lineTo(bounds.right - radius, bounds.top)
        outlinePath.lineTo(bounds.right - radius, bounds.bottom)
        outlinePath.lineTo(bounds.left + radius, bounds.bottom)
        outlinePath.lineTo(bounds.left + radius, bounds.top)
        outlinePath.close()
    }

    private fun buildPillPath(bounds: RectF) {
        height = bounds.height()
        radius = height / 2

        pillPath.reset()
        pillPath.moveTo(bounds.left + radius, bounds.top)

        // Top-right
        this.bounds.left = bounds.right - height
        this.bounds.right = bounds.right
        this.bounds.top = bounds.top
        this.bounds.bottom = bounds.bottom
        pillPath.arcTo(this.bounds, 270f, 90f, false)

        // Bottom-right
        this.bounds.left = bounds.right - height
        this.bounds.right = bounds.right
        this.bounds.top = bounds.top
        this.bounds.bottom = bounds.bottom
        pillPath.arcTo(this.bounds, 0f, 90f, false)

        // Bottom-left
        this.bounds.left = bounds.left
        this.bounds.right = bounds.left + height
        this.bounds.top = bounds.top
        this.bounds.bottom = bounds.bottom
        pillPath.arcTo(this.bounds, 90f, 90f, false)

        // Top-left
        this.bounds.left = bounds.left
        this.bounds.right = bounds.left + height
        this.bounds.top = bounds.top
        this.bounds.bottom = bounds.bottom
        pillPath.arcTo(this.bounds, 180f, 90f, false)
        pillPath.close()
    }

    override fun draw(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        paint.color = color
        // ushr keeps the colour's alpha byte unsigned. For example, colour alpha 128 with
        // setAlpha(128) gives 128*128/255 = 64.
        paint.alpha = (color ushr 24) * paintAlpha / 255
        canvas.drawPath(pillPath, paint)
    }

    override fun setAlpha(alpha: Int) {
        paintAlpha = alpha
        paint.alpha = alpha
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setColorFilter(filter: ColorFilter?) = Unit

    override fun onBoundsChange(bounds: Rect) {
        val outlineBounds = RectF(bounds)
        // Must run before buildRectOutline, which depends on the radius set here.
        buildPillPath(outlineBounds)
        buildRectOutline(outlineBounds)
    }

    override fun getOutline(outline: Outline) {
        // The outline is the rectangle between the two rounded ends, not the full pill shape.
        try {
            outline.setConvexPath(outlinePath)
            outline.alpha = 1.0f
        } catch (throwable: Throwable) {
            // Fall back to the default outline if the path is rejected.
            super.getOutline(outline)
        }
    }
}
