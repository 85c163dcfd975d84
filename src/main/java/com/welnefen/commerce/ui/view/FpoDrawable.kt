package com.welnefen.commerce.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * Placeholder drawable that scales to the size of whatever it is applied to. It is drawn as a
 * grey fill with a crosshatch.
 */
class FpoDrawable(context: Context) : Drawable() {

    companion object {
        private const val COLOR_BG = Color.LTGRAY
        private const val COLOR_TEXT = 0xFF666666.toInt()
        private const val COLOR_LINES = 0xFFBBBBBB.toInt()
        private const val TEXT = "FPO"
    }

    private val paint = Paint()
    /**
     * One density-independent pixel in pixels, so the crosshatch keeps the same visual weight on
     * any screen. For example, density 2.0 gives a 2px stroke.
     */
    private val lineWidthPx
            = context.resources.displayMetrics.density * 1f

    /**
     * Anti-aliasing is switched on during construction, before onBoundsChange first measures text
     * with this paint.
     */
    private var textSize = 1f.also { paint.isAntiAlias = true }
    private val textBounds = Rect()
    private val textPosition = PointF()

    private var sizeText = ""
    private var sizeTextSize = 1f
    private var sizeTextPosition = PointF()


    private fun drawBackground(canvas: Canvas) {
        with(paint) {
            // rect
            style = Paint.Style.FILL
            color = COLOR_BG
            canvas.drawRect(bounds, this)
            // lines
            style = Paint.Style.STROKE
            strokeWidth = lineWidthPx
            color = COLOR_LINES
            canvas.drawLine(
                bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint
            )
            canvas.drawLine(
                bounds.right.toFloat(), bounds.top.toFloat(), bounds.left.toFloat(), bounds.bottom.toFloat(), paint
            )
        }
    }

    private fun drawText(canvas: Canvas) {
        with(paint) {
            // "FPO"
            style = Paint.Style.FILL
            color = COLOR_TEXT
            textAlign = Paint.Align.LEFT
            textSize = this@FpoDrawable.textSize
            canvas.drawText(
                TEXT, 0, TEXT.length, textPosition.x, textPosition.y, paint
            )
            // "WxH"
            style = Paint.Style.FILL
            color = COLOR_TEXT
            textAlign = Paint.Align.LEFT
            textSize = sizeTextSize
            canvas.drawText(
                sizeText, 0, sizeText.length, sizeTextPosition.x, sizeTextPosition.y, paint
            )
        }
    }

    /** See [android.graphics.drawable.Drawable.draw]. */
    override fun draw(canvas: Canvas) {
        drawBackground(canvas)
    }

    /**
     * Called to notify the drawable that its bounds have changed.
     *
     * @param bounds The new bounds of the Drawable.
     */
    override fun onBoundsChange(bounds: Rect?) {
        // Null bounds keep the previous text sizes and positions.
        bounds ?: return
        // scale our desired text size to the bounds of our rect
        textSize = bounds.height() / 4f
        // prep our helper paint for measuring text
        paint.textSize = textSize
        // Measuring uses CENTER alignment, but drawText resets alignment to LEFT before drawing.
        paint.textAlign = Paint.Align.CENTER
        paint.getTextBounds(TEXT, 0, TEXT.length, textBounds)
        // position the FPO text so that its center is at the center of the bounds
        val fpoW = textBounds.exactCenterX()
        val fpoH = textBounds.exactCenterY()
        // textBounds is relative to the baseline origin. Subtracting its center from the bounds
        // center puts the glyph box's center on the bounds center.
        val fpoX = bounds.exactCenterX() - fpoW
        val fpoY = bounds.exactCenterY() - fpoH
        textPosition.x = fpoX
        textPosition.y = fpoY
        // position the WxH text below the FPO text. use same centering calculations as above,
        // but with the size text instead. also scale the text and set position
        sizeTextSize = textSize / 3f
        // For example, 300x200 bounds give "300Wx200H", with FPO text at 50f and size text at
        // about 16.7f.
        sizeText = "${bounds.width()}Wx${bounds.height()}H"
        paint.textSize = sizeTextSize
        paint.textAlign = Paint.Align.CENTER
        paint.getTextBounds(sizeText, 0, sizeText.length, textBounds)
        val sizeW = textBounds.exactCenterX()
        val sizeH = textBounds.exactCenterY()
        sizeTextPosition.x = bounds.exactCenterX() - sizeW
        // Adding textSize, a quarter of the bounds height, places the size text one FPO text
        // height below the centre.
        sizeTextPosition.y = bounds.exactCenterY() - sizeH + textSize
    }

    /** See [android.graphics.drawable.Drawable.setAlpha]. */
    override fun setAlpha(alpha: Int) { }

    /** See [android.graphics.drawable.Drawable.setColorFilter]. */
    override fun setColorFilter(colorFilter: ColorFilter?) { }

    /** See [android.graphics.drawable.Drawable.getOpacity]. */
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
