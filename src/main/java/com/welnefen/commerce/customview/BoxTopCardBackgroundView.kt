/*
 * Custom view whose background is a RoundedTabBorderDrawable built from XML fill color, stroke
 * color and stroke width, wrapped in a theme-colored RippleDrawable. Both constructors run the
 * same setup, and the view's outline is taken from that background.
 */
package com.welnefen.commerce.customview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.R
import app.format2.ThemeAttributeResolver

class BoxTopCardBackgroundView : View {
    constructor(context: Context) : super(context) {
        applyAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, AppResources.Styleable.BoxTopCardBackgroundView)

        val fillColor = typedArray.getColor(AppResources.Styleable.BoxTopCardBackgroundView_fillColor, Color.WHITE)
        val strokeColor = typedArray.getColor(
            AppResources.Styleable.BoxTopCardBackgroundView_strokeColor,
            0xFF7F7F7F.toInt()
        )
        // The default is 1dp converted to pixels, so at density 3.0 the stroke is 3 px.
        val strokeWidth = typedArray.getDimension(
            AppResources.Styleable.BoxTopCardBackgroundView_strokeWidth,
            1 * context.resources.displayMetrics.density
        ) // default 1dp

        // Recycled once all three values are copied into locals; the TypedArray must not be read
        // after this point.
        typedArray.recycle()

        val drawable = RoundedTabBorderDrawable(
            context = context,
            fillColor = fillColor,
            strokeColor = strokeColor,
            strokeWidth = strokeWidth
        )

        val rippleColor = with(ThemeAttributeResolver) { context.resolveDataValue(R.attr.rippleColor) }
        // A single-color list, so the ripple color does not vary with the view's state.
        val rippleColorStateList = ColorStateList.valueOf(rippleColor)

        // No mask layer is passed, so the border drawable is the ripple's only content.
        val rippleDrawable = RippleDrawable(
            rippleColorStateList,
            drawable,
            null
        )

        background = rippleDrawable

        // The outline, used for elevation shadows and clipping, follows the ripple background.
        outlineProvider = ViewOutlineProvider.BACKGROUND
    }
}
