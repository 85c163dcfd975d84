/*
 * A plain View whose only content is its background: a BottomCenterClipDrawable wrapping a fixed
 * icon resource. The wrapper is installed identically in every constructor, so the view looks the
 * same whether it is inflated from XML or built in code.
 */
package com.welnefen.commerce.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.welnefen.commerce.AppResources

class IconView : View {

    constructor(context: Context?) : super(context) {
        // Assigned after super, so any background set through XML attributes or a style is
        // replaced. getContext() is used instead of the nullable parameter.
        background = BottomCenterClipDrawable(
            ContextCompat.getDrawable(
                getContext(),
                AppResources.DrawableRes.iconViewIcon
            )!!
        )
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        background = BottomCenterClipDrawable(
            ContextCompat.getDrawable(
                getContext(),
                AppResources.DrawableRes.iconViewIcon
            )!!
        )
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        background = BottomCenterClipDrawable(
            ContextCompat.getDrawable(
                getContext(),
                AppResources.DrawableRes.iconViewIcon
            )!!
        )
    }

}
