package com.welnefen.commerce.ui.util

import android.graphics.Canvas
import android.graphics.Paint
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welnefen.commerce.R
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.core.appResources

import kotlin.math.max

/**
 * A [RecyclerView.ItemDecoration]
 * which draws circle page indicators over the [RecyclerView]
 */
class CircleIndicatorDecoration : RecyclerView.ItemDecoration() {

    /**
     * Colors for indicator
     */
    private val colorActive = ContextCompat.getColor(appContext, R.color.page_indicator_active)
    private val colorInactive = ContextCompat.getColor(appContext, R.color.page_indicator_inactive)
    private val colorTransition = ContextCompat.getColor(appContext, R.color.page_indicator_active)

    /**
     * Size for indicator
     */
    private val indicatorHeight =
        appResources.getDimensionPixelSize(R.dimen.margin_double_standard)
    private val itemRadiusInactiveIndicator =
        appResources.getDimensionPixelSize(R.dimen.margin_standard_one_eighth)
    private val itemRadiusActiveIndicator =
        appResources.getDimensionPixelSize(R.dimen.margin_standard_quarter)
    private val indicatorItemPadding =
        appResources.getDimensionPixelSize(R.dimen.margin_standard_third)

    /**
     * Indicator paint properties
     */
    private val interpolator = AccelerateDecelerateInterpolator()
    /**
     * The stroke style draws inactive indicators as rings, while the active paint fills its
     * circle.
     */
    private val paintInactiveIndicator = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
        strokeWidth = appResources.getDimensionPixelSize(R.dimen.inactive_indicator_stroke_width)
            .toFloat()
        isAntiAlias = true
    }
    private val paintActiveIndicator = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    /**
     * Kept between draws, so each decoration instance carries state for the list it decorates.
     */
    private var lastActivePosition: Int = 0

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val itemCount: Int? = parent.adapter?.itemCount
        // indicators are only drawn for more than one item
        if (itemCount == null || itemCount <= 1) {
            // Returns when there is no adapter or only one item, so a single page shows no dots.
            return
        }
        // center horizontally, calculate width and subtract half from center
        val totalLength: Float = (itemRadiusInactiveIndicator * 2 * itemCount
                + indicatorItemPadding * max(0, itemCount - 1)).toFloat()
        // Example: 3 items, radius 2, padding 4 gives 2*2*3 + 4*2 = 20 px, so on a 100 px wide
        // list the row starts at x 40.
        val indicatorStartX = (parent.width - totalLength) / 2F
        // center vertically in the allotted space
        val indicatorPosY = parent.height - indicatorHeight / 2F
        // Inactive rings are drawn first so that the filled active circle paints over its ring.
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)
        // find active page (which page is highlighted)
        val layoutManager = (parent.layoutManager as LinearLayoutManager?)
        // The first visible item counts as the active page. A layout manager that is not a
        // LinearLayoutManager makes the cast throw.
        var activePosition: Int? = layoutManager?.findFirstVisibleItemPosition()
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }
        // draw the highlight for the active page
        activePosition?.let {
            // With progress 0 the highlight sits on activePosition and lastActivePosition is reset
            // to it.
            drawHighlights(c, indicatorStartX, indicatorPosY, it, 0f)
        } ?: return
    }

    /**
     * Method for drawing indicators
     *
     * @param c [Canvas]
     * @param indicatorStartX x position for indicators
     * @param indicatorPosY y position for indicators
     * @param highlightPosition position of active indicator
     * @param progress highlight transition progress, 0 when not swiping
     */
    private fun drawHighlights(
        c: Canvas, indicatorStartX: Float, indicatorPosY: Float,
        highlightPosition: Int, progress: Float
    ) {
        // width of item indicator including padding
        val itemWidth =  itemRadiusInactiveIndicator.times(2) + indicatorItemPadding
        var highlightStart: Int = highlightPosition
        // While progress is non-zero, the highlight stays on the larger of lastActivePosition and
        // highlightPosition.
        if (progress == 0f) {
            // no swipe, draw a normal indicator
            paintActiveIndicator.color = colorActive
            lastActivePosition = highlightPosition
        } else if (lastActivePosition <= highlightPosition) {
            paintActiveIndicator.color = colorTransition
            highlightStart = highlightPosition
        } else {
            paintActiveIndicator.color = colorTransition
            highlightStart = lastActivePosition
        }
        // The center is the row start plus whole item widths plus one radius. With radius 2 and
        // padding 4, item 2 sits at startX + 18.
        c.drawCircle(
            indicatorStartX + (itemWidth * highlightStart)
                    + itemRadiusInactiveIndicator, indicatorPosY, itemRadiusActiveIndicator
                .toFloat(), paintActiveIndicator
        )
    }

    /**
     * Method for drawing inactive indicator on Canvas
     *
     * @param c [Canvas]
     * @param indicatorStartX x position for indicators
     * @param indicatorPosY y position for indicators
     * @param itemCount number of indicators
     */
    private fun drawInactiveIndicators(
        c: Canvas, indicatorStartX: Float, indicatorPosY: Float,
        itemCount: Int
    ) {
        paintInactiveIndicator.color = colorInactive
        // width of item indicator including padding
        val itemWidth : Int =  itemRadiusInactiveIndicator.times(2) + indicatorItemPadding
        // The first center is one radius in from the left edge of the row.
        var start: Float = indicatorStartX + itemRadiusInactiveIndicator
        for (i: Int in 0 until itemCount) {
            // draw the circle for every item
            c.drawCircle(start, indicatorPosY, itemRadiusInactiveIndicator.toFloat(), paintInactiveIndicator)
            start += itemWidth
        }
    }
}
