/*
 * Declares the partner placeholder view and some view helpers: density conversion behind
 * setMarginDp, a re-measure that lets height grow at a fixed width, and a theme-to-color-mode
 * mapping.
 */
package com.raltetia.roktsdk

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.models.ThemeMode
import com.raltetia.roktux.ThemeMode as ColorMode
import kotlin.math.roundToInt

/**
 * The partner's placeholder view: an embedded placement named in execute's placeholders is laid out
 * inside it.
 */
class Widget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)

/**
 * Uses the context's display density, so 16 dp at density 2.0 gives 32 px, rounded to the nearest
 * pixel.
 */
private fun dpToPx(dp: Int, context: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        context.resources.displayMetrics
    ).roundToInt()
}

/**
 * Measures exactly at the current width with unbounded height, then lays out again within the
 * existing bounds.
 */
internal fun View.measureUnspecifiedAndLayout() {
    measure(
        View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.UNSPECIFIED)
    )
    layout(left, top, right, bottom)
}

internal fun Int.pxToDp(): Int {
    val metrics = Resources.getSystem().displayMetrics
    // Truncates the result, so 45 px at density 2.0 gives 22 dp.
    return (this / metrics.density).toInt()
}

/**
 * Does nothing when the layout params do not support margins.
 */
fun View.setMarginDp(
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
) {

    (layoutParams as? ViewGroup.MarginLayoutParams)?.run {
        // Left and right become start and end, so they swap sides in right-to-left layouts.
        marginStart = dpToPx(left, context)
        topMargin = dpToPx(top, context)
        marginEnd = dpToPx(right,context)
        bottomMargin = dpToPx(bottom,context)
        // Reassigning the params makes the view request a new layout.
        layoutParams = this
    }
}

/**
 * Null or any other theme value falls back to SYSTEM.
 */
fun ThemeMode?.transformColorMode(): ColorMode {
    return when (this) {
        ThemeMode.LIGHT -> ColorMode.LIGHT
        ThemeMode.DARK -> ColorMode.DARK
        else -> ColorMode.SYSTEM
    }
}
