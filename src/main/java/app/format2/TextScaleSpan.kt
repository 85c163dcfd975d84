package app.format2

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * The `TextScaleSpan` class serves as a custom `MetricAffectingSpan` to modify the text size
 * of a span by a given scale factor. It adjusts the text's vertical baseline to maintain its alignment.
 *
 * @property scale The factor by which the text size is scaled. Defaults to `DEFAULT_SCALE`.
 * @constructor Creates a `TextScaleSpan` with an optional scale factor.
 */
class TextScaleSpan(
    private val scale: Float = DEFAULT_SCALE,
) : MetricAffectingSpan() {
    companion object {
        const val DEFAULT_SCALE: Float = 0.65f
    }

    /**
     * Drawing runs the same scaling as measuring, so layout and rendered size agree.
     */
    override fun updateDrawState(tp: TextPaint) {
        updateMeasureState(tp)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        // This must be read before scaling. The baseline then moves by the change in size minus
        // descent, truncated to whole pixels.
        val oldBaseline = textPaint.textSize - textPaint.descent()
        textPaint.textSize *= scale
        val shift = oldBaseline - textPaint.textSize + textPaint.descent()
        textPaint.baselineShift -= shift.toInt()
    }
}
