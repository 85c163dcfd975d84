/*
 * Paints a solid background colour over the whole bounds and draws a fixed resource icon centred
 * on top, shrunk if needed so it is at most half the bounds' width and height. onBoundsChange
 * computes the icon's rectangle and hands it to the icon. draw only fills and then delegates to
 * the icon, so the icon appears in the right place only after bounds have been set.
 */
package com.welnefen.commerce.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.welnefen.commerce.AppResources
import kotlin.math.min
import kotlin.math.roundToInt

class CenteredIconDrawable(context: Context) : Drawable() {

    private val paint = Paint()
    /**
     * The non-null assertion makes construction throw if the resource lookup returns null.
     */
    private val icon: Drawable =
        ContextCompat.getDrawable(context, AppResources.DrawableRes.centeredIcon)!!
    private val iconBounds = Rect()
    private val backgroundColor = ContextCompat.getColor(context, AppResources.ColorRes.centeredIconBackground)

    override fun draw(canvas: Canvas) {
        paint.color = backgroundColor
        paint.style = Paint.Style.FILL
        canvas.drawRect(bounds, paint)
        icon.draw(canvas)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setAlpha(alpha: Int) {
        // unimplemented
    }

    override fun setColorFilter(filter: ColorFilter?) {
        // unimplemented
    }

    override fun onBoundsChange(bounds: Rect) {
        // Resetting to (0,0,0,0) makes the icon rectangle start at the origin before it is sized
        // and moved.
        iconBounds.setEmpty()

        // Find the scale factor needed to fit the drawable inside the given bounds.
        val scale = min(
            1F,
            min(
                BOUNDS_SCALE * bounds.width() / icon.intrinsicWidth,
                BOUNDS_SCALE * bounds.height() / icon.intrinsicHeight
            )
        )
        // Scale is capped at 1, so the icon is shrunk but never enlarged. For example, a 300x120
        // icon in 200x100 bounds gets min(100/300, 50/120) = 0.333, giving a 100x40 icon.
        val width = (icon.intrinsicWidth * scale).roundToInt()
        val height = (icon.intrinsicHeight * scale).roundToInt()
        iconBounds.right = width
        iconBounds.bottom = height

        // Moving by minus half the size and then by the bounds' centre centres the icon. For
        // example, 100x40 becomes (-50,-20,50,20), then (50,30,150,70) for bounds (0,0,200,100).
        iconBounds.offset((-width / 2F).roundToInt(), (-height / 2F).roundToInt())
        iconBounds.offset(bounds.exactCenterX().roundToInt(), bounds.exactCenterY().roundToInt())
        icon.bounds = iconBounds
    }

    companion object {
        private const val BOUNDS_SCALE = 0.5f
    }

}
