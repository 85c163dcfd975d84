package com.welnefen.commerce.ui.common

import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.customview.CenteredIconDrawable

/**
 * A way to describe what an image is and how to render it.
 */
abstract class ImageSpec {
    /**
     * createDefault reads the app context, so it needs that context to be available when it is
     * called.
     */
    companion object {
        /**
         * Creates the default placeholder spec backed by a [CenteredIconDrawable].
         */
        fun createDefault(): ImageSpec2 = DrawableImageSpec(CenteredIconDrawable(appContext))
    }
}
