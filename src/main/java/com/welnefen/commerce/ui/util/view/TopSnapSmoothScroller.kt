/*
 * Smooth scroller that brings the target item to the top of a vertical list at a fixed speed in
 * milliseconds per inch.
 */
package com.welnefen.commerce.ui.util.view

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class TopSnapSmoothScroller(context: Context) : LinearSmoothScroller(context){
    companion object{
        private const val MILLISECONDS_PER_INCH = 100f
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // For example, at 480 dpi this gives 100 / 480, about 0.21 ms per pixel.
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
    }
}
