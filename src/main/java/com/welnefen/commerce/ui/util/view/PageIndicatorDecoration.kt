/*
 * Draws a page indicator over a RecyclerView: one outlined dot per adapter item, centred near the
 * bottom edge, then a larger filled dot over the slot of the first visible item. Colors and sizes
 * are read from app resources once, at construction. onDrawOver always passes an offset of 0, so
 * drawActiveDot always uses the selected color at the given position and stores that position in
 * activeIndex.
 */
package com.welnefen.commerce.ui.util.view

import android.graphics.Canvas
import android.graphics.Paint
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.core.appResources

class PageIndicatorDecoration() : RecyclerView.ItemDecoration() {

    private val selectedDotColor = ContextCompat.getColor(appContext, R.color.page_indicator_active)
    private val dotColor = ContextCompat.getColor(appContext, R.color.page_indicator_inactive)
    private val highlightDotColor = ContextCompat.getColor(appContext, R.color.page_indicator_active)
    /**
     * Remembers the last position drawn with a zero offset. A non-zero offset compares against it.
     */
    private var activeIndex: Int = 0

    private val edgePadding = appResources.getDimensionPixelSize(R.dimen.page_indicator_edge_padding)
    private val dotRadius = appResources.getDimensionPixelSize(R.dimen.page_indicator_dot_radius)
    private val activeDotRadius = appResources.getDimensionPixelSize(R.dimen.page_indicator_active_dot_radius)
    private val dotGap = appResources.getDimensionPixelSize(R.dimen.page_indicator_dot_gap)

    private val interpolator = AccelerateDecelerateInterpolator()
    private val inactivePaint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
        strokeWidth = appResources.getDimensionPixelSize(R.dimen.page_indicator_stroke_width).toFloat()
        isAntiAlias = true
    }

    private val activePaint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val itemCount = parent.adapter?.itemCount
        // An empty or single-item list draws no indicator.
        if (itemCount != null && itemCount > 1) {
            // With radius 4, gap 8 and 5 items, the width is 40 + 32 = 72, so the row starts at
            // (width − 72) / 2.
            val indicatorWidth = dotRadius * 2f * itemCount + maxOf(0, itemCount - 1) * dotGap
            val indicatorStartX = (parent.width - indicatorWidth) / 2f
            // The dot centres sit half of edgePadding above the bottom of the list.
            val indicatorPosY = parent.height - edgePadding / 2f
            drawInactiveDots(canvas, indicatorStartX, indicatorPosY, itemCount)
            val layoutManager = parent.layoutManager as LinearLayoutManager?
            val activePosition = layoutManager?.findFirstVisibleItemPosition()
            // The active dot is skipped when nothing is visible (NO_POSITION) or the manager is
            // not a LinearLayoutManager (null).
            if (activePosition != RecyclerView.NO_POSITION) {
                if (activePosition != null) {
                    drawActiveDot(canvas, indicatorStartX, indicatorPosY, activePosition, 0f)
                }
            }
        }
    }

    private fun drawInactiveDots(canvas: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int) {
        inactivePaint.color = dotColor
        // Dot centres are one diameter plus one gap apart, and the first centre is one radius in
        // from the start.
        val itemWidth = dotRadius * 2 + dotGap

        var cx = indicatorStartX + dotRadius
        for (i in 0 until itemCount) {
            canvas.drawCircle(cx, indicatorPosY, dotRadius.toFloat(), inactivePaint)
            cx += itemWidth
        }
    }

    private fun drawActiveDot(
        canvas: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        highlightPosition: Int,
        mOffset: Float
    ) {
        // width of item indicator including padding
        val itemWidth = dotRadius * 2 + dotGap
        val position: Int
        // A zero offset draws at highlightPosition and remembers it. A non-zero offset draws at
        // the larger of activeIndex and highlightPosition, in the highlight color.
        if (mOffset == 0f) {
            activePaint.color = selectedDotColor
            activeIndex = highlightPosition
            position = highlightPosition
        } else {
            position = if (activeIndex > highlightPosition) activeIndex else  highlightPosition
            activePaint.color = highlightDotColor
        }
        // With start 100, radius 4, gap 8 and position 2, cx = 100 + 16 × 2 + 4 = 136.
        val cx = indicatorStartX + itemWidth * position + dotRadius
        canvas.drawCircle(cx, indicatorPosY, activeDotRadius.toFloat(), activePaint)
    }
}
