/*
 * Supplies the default placeholder as a parcelable spec, building a new drawable per toDrawable
 * call.
 */
package com.welnefen.commerce.ui.common

import android.graphics.drawable.Drawable
import kotlinx.parcelize.Parcelize

@Parcelize
object DefaultPlaceholderImageSpec : ParcelableLocalImageSpec() {
    override fun toDrawable(): Drawable {
        return ImageSpec.createDefault().toDrawable()
    }
}
