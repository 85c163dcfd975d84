/*
 * Defines a view whose background is set once, at construction, to the rewards header circle
 * drawable wrapped in a compat drawable wrapper.
 */
package com.welnefen.commerce.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat
import androidx.core.content.ContextCompat
import com.Welnefen.finder.R

class RewardsPointsHeaderBackgroundView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    init {
        // The !! throws if the drawable lookup returns null.
        val drawable = DrawableWrapperCompat(ContextCompat.getDrawable(context, R.drawable.rewards_points_header_bg_circle)!!)
        background = drawable
    }
}
