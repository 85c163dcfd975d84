/*
 * Fills its bounds with a solid background color and centers a fixed icon on top of it. Each
 * bounds change rebuilds the icon's rectangle in fgBounds and gives it to the icon. Drawing then
 * paints the fill and lets the icon draw itself within those bounds.
 */
package com.welnefen.commerce.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.welnefen.commerce.R
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Generic image placeholder: a filled background with the placeholder icon drawn at the center of the bounds.
 */
class GlobalImagePlaceholderDrawable (context: Context) : Drawable() {

    companion object {
        // the fg drawable is scaled down so that it takes at most this fraction of the bounds.
        private const val SCALE_DOWN_THRESHOLD_FRACTION_OF_BOUNDS = 0.5f
    }

    private val paint = Paint()
    private val fgDrawable = context.getDrawable(R.drawable.ic_image_load)!!
    /**
     * Scratch rectangle rebuilt on every bounds change before it becomes the icon's bounds.
     */
    private val fgBounds = Rect()

    private val bgColor: Int = ContextCompat.getColor(context, R.color.image_placeholder_background)

    override fun draw(canvas: Canvas) {
        with(paint) {
            color = bgColor
            style = Paint.Style.FILL
            canvas.drawRect(bounds, this)
        }
        // Drawn after the fill so the icon appears on top of the background.
        fgDrawable.draw(canvas)
    }

    override fun onBoundsChange(bounds: Rect?) {
        bounds ?: return
        with(this@GlobalImagePlaceholderDrawable.fgBounds) {
            setEmpty()
            // The ratio is capped at 1, so the icon can shrink but never grows; for example,
            // 100x60 bounds with a 48x48 icon give min(1, 50/48, 30/48) = 0.625.
            val scaleDownRatio = min(
                1f, min(
                    bounds.width() * SCALE_DOWN_THRESHOLD_FRACTION_OF_BOUNDS / fgDrawable.intrinsicWidth,
                    bounds.height() * SCALE_DOWN_THRESHOLD_FRACTION_OF_BOUNDS / fgDrawable.intrinsicHeight
                )
            )
            // In the example, this ratio makes the icon 30x30.
            val scaledFgWidth = (scaleDownRatio * fgDrawable.intrinsicWidth).roundToInt()
            val scaledFgHeight = (scaleDownRatio * fgDrawable.intrinsicHeight).roundToInt()
            right = scaledFgWidth
            bottom = scaledFgHeight
            // Shifting back by half the size and then forward to the bounds' center puts the
            // icon's center there; the example ends at (35, 15, 65, 45) for bounds starting at the
            // origin.
            offset(
                (-scaledFgWidth/2f).roundToInt(),
                (-scaledFgHeight/2f).roundToInt(),
            )
            offset(
                bounds.exactCenterX().roundToInt(),
                bounds.exactCenterY().roundToInt()
            )
            fgDrawable.bounds = this
        }
    }

    override fun setAlpha(alpha: Int) {
        // not supported.
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // not supported.
    }

    @Suppress("deprecation")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
