/*
 * Applies a text-appearance style to a span range or a TextView, and on older API levels also
 * loads the style's font family as a Typeface and applies it separately. getTextAppearanceTypeface
 * reads the style, prefers android:fontFamily over the app fontFamily, and loads the font with the
 * style's textStyle. Both apply methods call it only below their version check, after the standard
 * appearance is set.
 */
package app.format2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.style.TextAppearanceSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.R
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat

object TextAppearanceHelper {
    @SuppressLint("PrivateResource", "RestrictedApi")
    fun getTextAppearanceTypeface(
        context: Context,
        @StyleRes textAppearanceResId: Int,
    ): Typeface? {
        // The TypedArray must be recycled, and the finally block does this on every path,
        // including the early null returns inside try.
        val a = context.obtainStyledAttributes(textAppearanceResId, R.styleable.TextAppearance)
        return try {
            val fontFamilyAttr =
                if (a.hasValue(R.styleable.TextAppearance_android_fontFamily)) {
                    R.styleable.TextAppearance_android_fontFamily
                } else if (a.hasValue(R.styleable.TextAppearance_fontFamily)) {
                    R.styleable.TextAppearance_fontFamily
                } else {
                    return null
                }
            val fontId = a.getResourceId(fontFamilyAttr, 0)
            // A fontFamily value that is not a resource, such as a plain family name, gives 0
            // here, so no font is loaded.
            if (fontId == 0) {
                return null
            }
            val styleAttr = R.styleable.TextAppearance_android_textStyle
            val style = a.getInt(styleAttr, Typeface.NORMAL)
            ResourcesCompat.getFont(context, fontId, TypedValue(), style, null)
        } catch (_: Throwable) {
            null
        } finally {
            a.recycle()
        }
    }

    fun applyTextAppearanceSpan(
        context: Context,
        spannable: Spannable,
        @StyleRes textAppearanceResId: Int,
        start: Int,
        end: Int,
        spanFlags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    ) {
        spannable.setSpan(
            TextAppearanceSpan(context, textAppearanceResId),
            start,
            end,
            spanFlags,
        )
        // Below O_MR1 an extra CustomTypefaceSpan with the same range and flags carries the
        // resolved font.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            getTextAppearanceTypeface(context, textAppearanceResId)?.let { typeface ->
                spannable.setSpan(CustomTypefaceSpan(typeface), start, end, spanFlags)
            }
        }
    }

    fun applyTextAppearance(
        textView: TextView,
        @StyleRes textAppearanceResId: Int,
    ) {
        TextViewCompat.setTextAppearance(textView, textAppearanceResId)
        // Below O the resolved typeface is set directly on the view after the compat call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val context = textView.context
            getTextAppearanceTypeface(context, textAppearanceResId)?.let { typeface ->
                textView.typeface = typeface
            }
        }
    }
}
