/*
 * Data-binding adapters for views: "takeWindowInsetTop" applies top inset padding or clears the
 * insets listener, and "visible" toggles between VISIBLE and GONE, never INVISIBLE.
 */
package com.welnefen.commerce.ui.rewards.adapter

import android.view.View
import androidx.databinding.BindingAdapter
import com.welnefen.commerce.extensions.applyTopInsetPadding

@BindingAdapter("takeWindowInsetTop")
fun View.bindWindowInsetTop(take: Boolean) {
    if (take) {
        applyTopInsetPadding()
    } else {
        setOnApplyWindowInsetsListener(null)
    }
}

@BindingAdapter("visible")
fun View.bindVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
