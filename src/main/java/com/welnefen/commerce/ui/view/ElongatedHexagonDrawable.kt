package com.welnefen.commerce.ui.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Draws an elongated hexagon with rounded corners.
 * - color: fill color
 * - topCornerAngleDeg: the angle at the top corners.
 * - cornerRadiusRatioToHeight: corner rounding radius = height * ratio (default ~0.067).
 */
open class ElongatedHexagonDrawable(
    var color: Int,
    topCornerAngleDeg: Float = DEFAULT_TOP_CORNER_ANGLE_DEG,
    private val cornerRadiusRatioToHeight: Float = DEFAULT_CORNER_RADIUS_RATIO
) : Drawable() {

    companion object {
        private const val DEFAULT_TOP_CORNER_ANGLE_DEG = 130f
        private const val DEFAULT_CORNER_RADIUS_RATIO = 0.06666667f
    }

    /**
     * This is the turn between the flat top and each slope. The default 130° gives 50°, which each
     * arc sweeps.
     */
    private val angleDeg = 180f - topCornerAngleDeg
    private val paint = Paint().apply { isAntiAlias = true }
    private var drawableAlpha = 255
    private val path = Path()
    private val outlinePath = Path()

    private var cornerRadiusPx = 0f
    private var cornerDiameterPx = 0f

    // Reused to avoid per-frame allocations
    private val tmpArc = RectF()

    /**
     * The path is rebuilt only in onBoundsChange, so drawing before bounds are set draws nothing.
     */
    override fun draw(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        // Color is applied on each draw, so a new value shows on the next draw.
        paint.color = color
        paint.alpha = Color.alpha(color) * drawableAlpha / 255
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        drawableAlpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getOutline(outline: Outline) {
        try {
            // Provide a convex outline for shadows
            outline.setConvexPath(outlinePath)
            outline.alpha = 1f
        } catch (e: Throwable) {
            super.getOutline(outline)
        }
    }

    override fun onBoundsChange(bounds: Rect?) {
        // Null bounds keeps the previous paths unchanged.
        bounds ?: return
        val b = RectF(bounds)
        computePath(b)
        computeOutlinePath(b)
    }

    private fun computeOutlinePath(b: RectF) {
        val h = b.height()
        val midY = b.centerY()
        // With the default 130° top angle, angleDeg is 50 and tan(50°) is about 1.19, so a
        // 120px-tall bounds gives an inset of about 50px. The inset stays finite only while
        // topCornerAngleDeg is below 180.
        val tangentWidth = (h / (2 * Math.tan(Math.toRadians(angleDeg.toDouble())))).toFloat()

        // Build straight-edge polygon for outline/shadow (fast and robust).
        outlinePath.reset()
        // Start at right point
        outlinePath.moveTo(b.right, midY)
        // Down to bottom-right
        outlinePath.lineTo(b.right - tangentWidth, b.bottom)
        // Bottom right to left
        outlinePath.lineTo(b.left + tangentWidth, b.bottom)
        // Left point
        outlinePath.lineTo(b.left, midY)
        // Up to top-left
        outlinePath.lineTo(b.left + tangentWidth, b.top)
        // Top left to top-right
        outlinePath.lineTo(b.right - tangentWidth, b.top)
        outlinePath.close()
    }

    private fun computePath(b: RectF) {
        val h = b.height()
        val midY = b.centerY()

        // Horizontal tangent inset imposed by the corner angle
        val tangentWidth = (h / (2 * Math.tan(Math.toRadians(angleDeg.toDouble())))).toFloat()

        // Rounded corner radius scales with height
        cornerRadiusPx = h * cornerRadiusRatioToHeight
        // A 120px height gives an 8px radius and a 16px arc box.
        cornerDiameterPx = cornerRadiusPx * 2f

        // The path object is reused across bounds changes, so old segments must be cleared.
        path.reset()

        // Start at top-center point, then go clockwise around 6 corners
        path.moveTo(b.centerX(), b.top)

        // Corner 1: top-right
        tmpArc.left = b.right - tangentWidth - cornerRadiusPx
        tmpArc.right = tmpArc.left + cornerDiameterPx
        tmpArc.top = b.top
        tmpArc.bottom = tmpArc.top + cornerDiameterPx
        // Arc from -90° (top) sweeping angleDeg toward the right slope
        path.arcTo(tmpArc, -90f, angleDeg, false)

        // Corner 2: right tip
        tmpArc.right = b.right
        // This arc box is flush with the right edge and centered vertically on midY.
        tmpArc.left = tmpArc.right - cornerDiameterPx
        tmpArc.top = midY - cornerRadiusPx
        tmpArc.bottom = tmpArc.top + cornerDiameterPx
        // From -angle to +angle around the right tip (passes 0°)
        path.arcTo(tmpArc, -angleDeg, 2f * angleDeg, false)

        // Corner 3: bottom-right
        tmpArc.left = b.right - tangentWidth - cornerRadiusPx
        tmpArc.right = tmpArc.left + cornerDiameterPx
        tmpArc.bottom = b.bottom
        tmpArc.top = tmpArc.bottom - cornerDiameterPx
        // From 90° - angle to 90° (bottom)
        path.arcTo(tmpArc, 90f - angleDeg, angleDeg, false)

        // Corner 4: bottom-left
        tmpArc.left = b.left + tangentWidth - cornerRadiusPx
        tmpArc.right = tmpArc.left + cornerDiameterPx
        tmpArc.bottom = b.bottom
        tmpArc.top = tmpArc.bottom - cornerDiameterPx
        // From 90° (bottom) to 90° + angle
        path.arcTo(tmpArc, 90f, angleDeg, false)

        // Corner 5: left tip
        tmpArc.left = b.left
        tmpArc.right = tmpArc.left + cornerDiameterPx
        tmpArc.top = midY - cornerRadiusPx
        tmpArc.bottom = tmpArc.top + cornerDiameterPx
        // From 180-angle around the left tip
        path.arcTo(tmpArc, 180f - angleDeg, 2f * angleDeg, false)

        // Corner 6: top-left
        tmpArc.left = b.left + tangentWidth - cornerRadiusPx
        tmpArc.right = tmpArc.left + cornerDiameterPx
        tmpArc.top = b.top
        tmpArc.bottom = tmpArc.top + cornerDiameterPx
        // From 180+angle ending at the top
        path.arcTo(tmpArc, 180f + angleDeg, angleDeg, false)

        // Closing draws the straight segment back to the top-center start.
        path.close()
    }
}
