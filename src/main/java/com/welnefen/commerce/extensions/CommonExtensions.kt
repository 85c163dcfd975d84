/*
 * Unrelated extension helpers share this file. Both image helpers go through the Picasso singleton
 * and take sizes or drawables from app resources, while the others convert units, match strings or
 * change layout params in place.
 */
package com.welnefen.commerce.extensions

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.ui.util.view.CircleTransformation
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * An empty collection gives false; otherwise the result is true when any element equals the string
 * ignoring case, so ["Visa"] matches "VISA".
 */
fun Collection<String>.containsIgnoreCase(string: String): Boolean =
    if (isEmpty()) {
        false
    } else {
        any { it.equals(string, ignoreCase = true) }
    }

fun Float.dpToPx(context: Context): Float {
    // DENSITY_DEFAULT is 160, so at densityDpi 480 the factor is 3 and 16f becomes 48f.
    return this * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}

fun Target.loadImageInto(url: String,resources: Resources): Target {
    // Width and height both use the imageSize dimension in pixels, truncated by toInt, so the
    // image is square; the receiver is returned.
    Picasso.get().load(url)
        .resize(
            resources.getDimension(AppResources.AppDimens.imageSize).toInt(),
            resources.getDimension(AppResources.AppDimens.imageSize).toInt()
        )
        .into(this)
    return this
}

fun ImageView.loadImage(imageUrl: String) {
    Picasso.get()
        .load(imageUrl)
        .placeholder(AppResources.DrawableRes.placeholderImage) // while loading, show this
        .error(AppResources.DrawableRes.placeholderImage) // anything goes wrong, show this
        .transform(CircleTransformation())
        .into(this@loadImage)
}

/**
 * Resolves a string without a Context argument, using appResources unless resources are passed
 * in.
 */
fun getString(id: Int, res: Resources = appResources): String =
    res.getString(id)

fun View.setMargins(topPx: Int = 0, startPx: Int = 0, endPx: Int = 0) {
    // The cast throws ClassCastException unless the view's params are
    // ConstraintLayout.LayoutParams; assigning them back requests a new layout.
    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
    layoutParams.topMargin = topPx
    layoutParams.leftMargin = startPx
    layoutParams.rightMargin = endPx
    this.layoutParams = layoutParams
}
