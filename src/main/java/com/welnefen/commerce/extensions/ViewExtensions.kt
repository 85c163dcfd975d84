package com.welnefen.commerce.extensions

import android.content.Context
import android.view.View
import android.view.WindowInsets
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import com.welnefen.commerce.customview.TiledBitmapDrawable

/** Pads the bottom of the view by the system window inset and consumes that bottom inset.
 */
fun View.applyBottomInsetPadding() {
    setOnApplyWindowInsetsListener { v, insets ->
        v.setPadding(
            v.paddingLeft,
            v.paddingTop,
            v.paddingRight,
            insets.systemWindowInsetBottom
        )
        // The bottom inset is zeroed after padding so it is not applied a second time further
        // down.
        @Suppress("DEPRECATION")
        insets.replaceSystemWindowInsets(
            insets.systemWindowInsetLeft,
            insets.systemWindowInsetTop,
            insets.systemWindowInsetRight,
            0
        )
    }
}

/**
 * The insets are returned unchanged, so children still receive the top inset.
 */
fun View.applyTopInsetPadding() {
    setOnApplyWindowInsetsListener { v, insets ->
        v.setPadding(v.paddingLeft, insets.systemWindowInsetTop, v.paddingRight, v.paddingBottom)
        insets
    }
}

fun View.setCustomBackground(context: Context, @DrawableRes bg: Int) {
    background = TiledBitmapDrawable(context, bg)
}

fun Toolbar.setupToolbarInsets() {
    // Lets the toolbar lay out under the status bar, so the top inset it receives is non-zero.
    systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    setOnApplyWindowInsetsListener { v, insets ->
        v.setPadding(v.paddingLeft, insets.systemWindowInsetTop, v.paddingRight, v.paddingBottom)
        // The top inset is zeroed after padding so that views receiving these insets afterwards
        // don't pad for the status bar again.
        @Suppress("DEPRECATION")
        insets.replaceSystemWindowInsets(
            insets.systemWindowInsetLeft,
            0,
            insets.systemWindowInsetRight,
            insets.systemWindowInsetBottom
        )
    }
}

/** Pads the view by the system window insets on every side, so content laid out edge to edge
 * stays clear of the status and navigation bars.
 */
fun applyEdgeToEdgeInsets(view: View) {
    view.setOnApplyWindowInsetsListener { v, insets ->
        v.setPadding(
            insets.systemWindowInsetLeft,
            insets.systemWindowInsetTop,
            insets.systemWindowInsetRight,
            insets.systemWindowInsetBottom
        )
        insets
    }
}
