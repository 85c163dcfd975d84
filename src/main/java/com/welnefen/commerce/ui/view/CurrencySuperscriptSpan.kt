/*
 * Shrinks text by a scale factor and raises its baseline, drawing it as a superscript; drawing and
 * measuring apply the same change.
 */
package com.welnefen.commerce.ui.view

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CurrencySuperscriptSpan(private val scale: Float = DEFAULT_SCALE) : MetricAffectingSpan() {

    override fun updateDrawState(tp: TextPaint) {
        updateMeasureState(tp)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        val oldAscent = textPaint.textSize - textPaint.descent()
        textPaint.textSize = textPaint.textSize * scale
        val newAscent = (textPaint.textSize - textPaint.descent())
        val delta = oldAscent - newAscent
        // Subtracting the height lost above the baseline moves the smaller glyphs up by that
        // amount.
        textPaint.baselineShift -= delta.toInt()
    }

    companion object {
        const val DEFAULT_SCALE: Float = 0.65f
    }
}
