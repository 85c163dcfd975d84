/*
 * Button whose background is a RippleDrawable around a StatefulPillDrawable, built from optional
 * XML colors with companion-object fallbacks. The two- and three-argument constructors run
 * applyAttributes. The one-argument constructor only applies the default style and sets no ripple
 * background.
 */
package com.welnefen.commerce.customview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import com.welnefen.commerce.AppResources

class CtaButton : AppCompatButton {

    constructor(context: Context) : super(context, null, AppResources.DefaultStyles.ctaButtonStyle)

    constructor(context: Context, attrs: AttributeSet?) :
            super(context, attrs, AppResources.DefaultStyles.ctaButtonStyle) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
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
        // With no attribute set, all three colors use the companion defaults.
        if (attrs == null) {
            errorTint = errorColor
            rippleTint = rippleColor
            colorStateList = ColorStateList.valueOf(defaultTint)
        } else {
            // Values resolve from XML attributes first, then the style that ctaButtonStyle points
            // to in the theme, then the StyleIds.CtaButton style. This lookup uses ctaButtonStyle
            // even when a caller passed a different defStyleAttr to the constructor.
            val typed = context.obtainStyledAttributes(
                attrs,
                AppResources.Styleable.CtaButton,
                AppResources.DefaultStyles.ctaButtonStyle,
                AppResources.StyleIds.CtaButton
            )

            errorTint = typed.getColor(
                AppResources.Styleable.CtaButton_errorColor,
                errorColor
            )
            // A missing tint yields null, which is replaced by a one-color list of defaultTint.
            colorStateList = typed.getColorStateList(
                AppResources.Styleable.CtaButton_tint
            ) ?: ColorStateList.valueOf(defaultTint)

            rippleTint = typed.getColor(
                AppResources.Styleable.CtaButton_rippleColor,
                rippleColor
            )
            typed.recycle()
        }
        val bgDrawable = StatefulPillDrawable(errorTint, rippleTint)
        // The tint list becomes the ripple color, and the pill drawable is both content and mask,
        // so the ripple stays within the pill's shape.
        background = RippleDrawable(colorStateList, bgDrawable, bgDrawable)

    }
}
