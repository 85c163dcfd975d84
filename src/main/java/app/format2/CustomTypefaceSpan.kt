/*
 * Span that sets one fixed typeface on the text paint for both measuring and drawing, so the
 * measured widths match the drawn glyphs.
 */
package app.format2

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

open class CustomTypefaceSpan(
    private val typeface: Typeface,
) : MetricAffectingSpan() {
    private fun applyTypeface(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateDrawState(textPaint: TextPaint) {
        applyTypeface(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applyTypeface(textPaint)
    }
}
