/*
 * Draws a placeholder: a light grey fill, mid-grey diagonals from corner to corner, the text "FPO"
 * centred, and below it a smaller label giving the pixel size, such as "400Wx200H". onBoundsChange
 * measures both texts and stores where each should start. drawLabels then draws left-aligned at
 * those stored points. All text sizes follow the bounds' height, so the labels scale with the
 * view.
 */
package com.welnefen.commerce.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.Drawable

class PlaceholderDrawable(context: Context) : Drawable() {
    private val paint = Paint().apply {
        isAntiAlias = true
    }

    private val strokeWidth: Float

    private var textSize = 1f
    private val textBounds = Rect()
    private val labelCenter = PointF()

    private var sizeLabel = ""
    private var sizeLabelTextSize: Float = 1f
    private var sizeLabelOffset = PointF()

    init {
        // One density-independent pixel, converted to pixels for the diagonal stroke.
        strokeWidth = 1 * context.resources.displayMetrics.density
    }

    /**
     * The fill runs first so that the diagonals and then the labels drawn by draw sit on top of
     * it.
     */
    private fun drawFrame(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        paint.color = LIGHT_GRAY
        canvas.drawRect(bounds, paint)

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.color = MID_GRAY

        canvas.drawLine(
            bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint
        )
        canvas.drawLine(
            bounds.right.toFloat(), bounds.top.toFloat(), bounds.left.toFloat(), bounds.bottom.toFloat(), paint
        )
    }

    private fun drawLabels(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        paint.color = DARK_GRAY
        paint.textAlign = Paint.Align.LEFT
        paint.textSize = textSize
        canvas.drawText(
            PLACEHOLDER_TEXT,
            0,
            PLACEHOLDER_TEXT.length,
            labelCenter.x,
            labelCenter.y,
            paint
        )

        paint.style = Paint.Style.FILL
        paint.color = DARK_GRAY
        paint.textAlign = Paint.Align.LEFT
        paint.textSize = sizeLabelTextSize
        canvas.drawText(
            sizeLabel, 0, sizeLabel.length, sizeLabelOffset.x, sizeLabelOffset.y, paint
        )
    }

    override fun draw(canvas: Canvas) {
        drawFrame(canvas)
        drawLabels(canvas)
    }

    override fun setAlpha(alpha: Int) = Unit

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.OPAQUE

    override fun setColorFilter(filter: ColorFilter?) = Unit

    override fun onBoundsChange(bounds: Rect) {
        // Main text size is a quarter of the height; for example, 200px bounds give 50px text.
        textSize = bounds.height() / 4f
        paint.textSize = textSize
        paint.textAlign = Paint.Align.CENTER
        paint.getTextBounds(PLACEHOLDER_TEXT, 0, PLACEHOLDER_TEXT.length, textBounds)
        val textCenterX = textBounds.exactCenterX()
        val textCenterY = textBounds.exactCenterY()
        // Subtracting the measured text's centre from the bounds' centre gives a start point that
        // centres the glyphs. For example, measured bounds centred at (49,-18) in (0,0,400,200)
        // give the point (151,118).
        labelCenter.x = bounds.exactCenterX() - textCenterX
        labelCenter.y = bounds.exactCenterY() - textCenterY

        // Size label is a third of the main size, about 16.7px for 200px-high bounds.
        sizeLabelTextSize = textSize / 3f
        sizeLabel = "${bounds.width()}Wx${bounds.height()}H"
        paint.textSize = sizeLabelTextSize
        paint.textAlign = Paint.Align.CENTER
        paint.getTextBounds(sizeLabel, 0, sizeLabel.length, textBounds)
        val sizeCenterX = textBounds.exactCenterX()
        val sizeCenterY = textBounds.exactCenterY()
        sizeLabelOffset.x = bounds.exactCenterX() - sizeCenterX
        // Adding textSize pushes the size label one main text height below the centre, under
        // "FPO".
        sizeLabelOffset.y = (bounds.exactCenterY() - sizeCenterY) + textSize
    }

    companion object {
        private const val LIGHT_GRAY = 0xFFCCCCCC.toInt()
        private const val MID_GRAY = 0xFFBBBBBB.toInt()
        private const val DARK_GRAY = 0xFF666666.toInt()

        private const val PLACEHOLDER_TEXT = "FPO"
    }
}
