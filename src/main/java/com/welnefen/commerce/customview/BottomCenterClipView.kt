/*
 * A plain View whose background is a fixed resource wrapped in BottomCenterClipDrawable, so the
 * image stays anchored at the bottom center and is cropped to the view.
 */
package com.welnefen.commerce.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.welnefen.commerce.AppResources

class BottomCenterClipView : View {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    init {
        // The !! throws if the resource yields no drawable.
        ContextCompat.getDrawable(this.context, AppResources.DrawableRes.bottom_center_clip_background)!!
            .let(::BottomCenterClipDrawable)
            .let(::setBackground)
    }
}
