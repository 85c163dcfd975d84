package com.welnefen.commerce.ui.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.style.TextAppearanceSpan
import android.util.TypedValue
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat

import com.welnefen.commerce.R

object TextAppearanceCompat {

    /**
     * Return the typeface (if set) specified by a TextAppearance.
     *
     * @param context The context.
     * @param textAppearanceId The resource identifier of the text appearance style.
     * @return The specified typeface, or null if not set.
     */
    @SuppressLint("PrivateResource", "RestrictedApi")
    fun getTypeface(context: Context, textAppearanceId: Int): Typeface? {
        // The TypedArray must be recycled exactly once, so every return path below recycles it
        // first, including the early returns inside the try.
        val ta = context.obtainStyledAttributes(textAppearanceId, R.styleable.TextAppearance)
        val typeface = try {
            // Indices into R.styleable.TextAppearance for the font family attributes
            val familyResId = when {
                ta.hasValue(10) -> 10
                ta.hasValue(12) -> 12
                else -> {
                    ta.recycle()
                    return null
                }
            }
            // Index of the text style attribute
            val typefaceIndex = ta.getInt(2, Typeface.NORMAL)
            val typedValue = TypedValue()
            // A family value that is not a resource reference yields 0 here, which also returns
            // null.
            val fontResId = ta.getResourceId(familyResId, 0)
            if (fontResId == 0) {
                ta.recycle()
                return null
            }
            // Any failure while loading the font is caught and reported as null.
            ResourcesCompat.getFont(context, fontResId, typedValue, typefaceIndex, null)
        } catch (ignored: Throwable) {
            ta.recycle()
            return null
        }
        ta.recycle()
        return typeface
    }

    /**
     * Sets the spanning text appearance in a [Spannable].
     *
     * On API < 27, the typeface from the text appearance is also set as a span.
     *
     * @param [context] The context.
     * @param [spannable] The spannable text to add to.
     * @param [textAppearanceId] The resource identifier of the text appearance style.
     * @param [start] The start index.
     * @param [end] The end index.
     * @param [flags] The span flags.
     */
    fun setSpan(context: Context, spannable: Spannable, textAppearanceId: Int, start: Int, end: Int, flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) {
        // The typeface span shares this span's range and flags, so both cover exactly the same
        // text.
        spannable.setSpan(TextAppearanceSpan(context, textAppearanceId), start, end, flags)
        // Only setting the support typeface for API < 27.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            getTypeface(context, textAppearanceId)?.let {
                spannable.setSpan(SimpleTypefaceSpan(it), start, end, flags)
            }
        }
    }

    /**
     * Sets the text appearance of a [TextView].
     *
     * On API < 26, the typeface from the text appearance is also set on the [textView].
     *
     * @param textView The [TextView] to set the style on.
     * @param textAppearanceId The style resource identifier.
     */
    fun setTextAppearance(textView: TextView, textAppearanceId: Int) {
        TextViewCompat.setTextAppearance(textView, textAppearanceId)
        // The typeface is assigned after the appearance, so it replaces whatever typeface the
        // appearance set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            getTypeface(textView.context, textAppearanceId)?.let {
                textView.typeface = it
            }
        }
    }
}
