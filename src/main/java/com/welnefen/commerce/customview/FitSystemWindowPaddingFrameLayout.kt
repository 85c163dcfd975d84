package com.welnefen.commerce.customview

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

class FitSystemWindowPaddingFrameLayout : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)


    override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets? {
        if (insets != null) {
            val navInset = insets.systemWindowInsetBottom

            // Bottom padding follows the system window inset, 10 px short
            val adjustment = 10
            // Example: a 48 px inset gives 38 px padding; insets under 10 px give zero
            // padding.
            setPadding(0, 0, 0, (navInset - adjustment).coerceAtLeast(0))
        }
        // Consuming stops children from receiving these insets; null in gives null out.
        return insets?.consumeSystemWindowInsets()
    }
}
