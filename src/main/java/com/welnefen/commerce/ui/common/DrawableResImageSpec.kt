/*
 * Wraps a drawable resource ID as a parcelable local image spec, resolved against the app context.
 */
package com.welnefen.commerce.ui.common

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.welnefen.commerce.core.appContext
import kotlinx.parcelize.Parcelize

@Parcelize
class DrawableResImageSpec(
    @DrawableRes val resId: Int
) : ParcelableLocalImageSpec() {
    /**
     * The non-null assertion throws if ContextCompat returns no drawable.
     */
    override fun toDrawable(): Drawable = ContextCompat.getDrawable(appContext, resId)!!
}
