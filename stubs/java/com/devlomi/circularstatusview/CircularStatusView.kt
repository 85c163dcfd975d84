// Stand-in for the CircularStatusView library's view (com.devlomi.circularstatusview, not served): a ring cut into
// equal portions, each drawn in the portions' colour unless a colour was set for its index. Only the members the
// app calls.
package com.devlomi.circularstatusview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class CircularStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var portionsCount = 1
    private var portionsColor = Color.GRAY
    private val portionColors = mutableMapOf<Int, Int>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
    }
    private val oval = RectF()

    fun setPortionsCount(count: Int) {
        portionsCount = count
        portionColors.keys.retainAll { it < count }
        invalidate()
    }

    fun setPortionsColor(color: Int) {
        portionsColor = color
        portionColors.clear()
        invalidate()
    }

    fun setPortionColorForIndex(index: Int, color: Int) {
        require(index in 0 until portionsCount) { "index $index is out of 0 until $portionsCount" }
        portionColors[index] = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (portionsCount <= 0) return
        val inset = paint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        val sweep = 360f / portionsCount
        val gap = if (portionsCount > 1) 4f else 0f
        for (i in 0 until portionsCount) {
            paint.color = portionColors[i] ?: portionsColor
            canvas.drawArc(oval, -90f + i * sweep + gap / 2, sweep - gap, false, paint)
        }
    }
}
