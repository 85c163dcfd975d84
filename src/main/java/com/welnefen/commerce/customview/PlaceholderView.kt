/*
 * A View whose background is a PlaceholderDrawable, set in all four constructors so it shows the
 * size-labelled placeholder however it is created.
 */
package com.welnefen.commerce.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View

class PlaceholderView : View {

    constructor(context: Context?) : super(context) {
        // Set after super, so it replaces any background coming from XML or a style. Its labels
        // track the view's size because the background bounds follow the view.
        background = PlaceholderDrawable(getContext())
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        background = PlaceholderDrawable(getContext())
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        background = PlaceholderDrawable(getContext())
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        background = PlaceholderDrawable(getContext())
    }
}
