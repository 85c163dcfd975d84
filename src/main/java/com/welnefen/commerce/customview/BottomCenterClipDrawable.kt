/*
 * Draws a wrapped drawable at its intrinsic size with its bottom-center pinned to the
 * bottom-center of these bounds, clipping whatever spills outside them. A bounds change only marks
 * the placement matrix stale, and draw rebuilds it before use.
 */
package com.welnefen.commerce.customview

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

class BottomCenterClipDrawable(private val wrapped: Drawable) : Drawable() {

    private val matrix = Matrix()
    private var matrixDirty = true

    init {
        wrapped.bounds = Rect().apply {
            right = wrapped.intrinsicWidth
            bottom = wrapped.intrinsicHeight
        }
    }

    private fun updateMatrix() {
        matrix.reset()
        matrix.preTranslate(-wrapped.intrinsicWidth / 2f, -wrapped.intrinsicHeight.toFloat())
        // Both translations pre-multiply, so a wrapped point (x, y) lands at (x - w/2 + centerX, y
        // - h + bottom). For example, a 100x40 image in bounds 0,0,60,30 spans -20..80 and
        // -10..30, so only its middle 60x30 shows.
        matrix.preTranslate(bounds.exactCenterX(), bounds.bottom.toFloat())
    }

    override fun draw(canvas: Canvas) {
        if (matrixDirty) {
            updateMatrix()
            matrixDirty = false
        }

        val clipBounds = bounds

        val saveCount = canvas.save()
        canvas.clipRect(clipBounds)
        try {
            canvas.concat(matrix)
            wrapped.draw(canvas)
        } finally {
            // This restores the clip and matrix even if the wrapped draw throws.
            canvas.restoreToCount(saveCount)
        }
    }

    override fun setAlpha(alpha: Int) {
        wrapped.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        wrapped.colorFilter = colorFilter
    }

    @Suppress("OverridingDeprecatedMember")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) {
        matrixDirty = true
    }
}
