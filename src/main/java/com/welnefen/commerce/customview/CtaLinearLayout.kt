/*
 * LinearLayout counterpart of CtaButton: it uses the same ripple-over-StatefulPillDrawable
 * background and fallback colors, plus an enabled flag read from XML. As in CtaButton, only the
 * constructors given an AttributeSet run applyAttributes.
 */
package com.welnefen.commerce.customview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.welnefen.commerce.AppResources

class CtaLinearLayout : LinearLayout {

    constructor(context: Context?) : super(context, null, AppResources.DefaultStyles.ctaButtonStyle)

    constructor(context: Context?, attrs: AttributeSet?) :
            super(context, attrs, AppResources.DefaultStyles.ctaButtonStyle) {
        applyAttributes(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    companion object {
        @ColorInt
        private const val errorColor = -65536

        @ColorInt
        private const val rippleColor = 0x55333333

        @ColorInt
        private const val defaultTint = 0x11FFFFFF
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val colorStateList: ColorStateList
        val rippleTint: Int
        val errorTint: Int
        if (attrs == null) {
            errorTint = errorColor
            rippleTint = rippleColor
            colorStateList = ColorStateList.valueOf(defaultTint)
        } else {
            // Unlike in CtaButton, defStyleAttr is 0, so no theme style attribute takes part:
            // values come from XML, then from the StyleIds.CtaButton style.
            val typed = context.obtainStyledAttributes(
                attrs,
                AppResources.Styleable.CtaLinearLayout,
                0,
                AppResources.StyleIds.CtaButton
            )

            errorTint = typed.getColor(
                AppResources.Styleable.CtaButton_errorColor,
                errorColor
            )
            colorStateList = typed.getColorStateList(
                AppResources.Styleable.CtaButton_tint
            ) ?: ColorStateList.valueOf(defaultTint)

            rippleTint = typed.getColor(
                AppResources.Styleable.CtaButton_rippleColor,
                rippleColor
            )
            // Sets the view's own enabled state, defaulting to enabled when the attribute is
            // absent. It is read only when attrs is non-null.
            isEnabled = typed.getBoolean(AppResources.Styleable.CtaLinearLayout_enabled, true)

            typed.recycle()
        }
        val bgDrawable = StatefulPillDrawable(errorTint, rippleTint)
        // The tint list is the ripple color, and the pill drawable serves as both content and
        // mask.
        background = RippleDrawable(colorStateList, bgDrawable, bgDrawable)
        // The outline follows the view bounds only in the layout editor preview; at run time the
        // outline provider is left unchanged.
        if (isInEditMode) {
            outlineProvider = ViewOutlineProvider.BOUNDS
        }

    }
}
