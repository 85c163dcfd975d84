package com.welnefen.commerce.ui.common

import android.graphics.drawable.Drawable

/**
 * Image spec backed by a fixed [Drawable].
 */
class DrawableImageSpec(private val drawable: Drawable) : ImageSpec2() {
    /**
     * Every call returns the same Drawable, so its bounds and state are shared by all users.
     */
    override fun toDrawable(): Drawable = drawable
}
