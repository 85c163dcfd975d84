/*
 * Matches only views that are SlidingBottomSheetBackgroundContentContainer instances, usable as a
 * (View) -> Boolean predicate.
 */
package com.welnefen.commerce.fragment

import android.view.View
import com.welnefen.commerce.customview.SlidingBottomSheetBackgroundContentContainer

private object OverlapContainerPredicate : (View) -> Boolean {
    override fun invoke(view: View): Boolean {
        return view is SlidingBottomSheetBackgroundContentContainer
    }
}
