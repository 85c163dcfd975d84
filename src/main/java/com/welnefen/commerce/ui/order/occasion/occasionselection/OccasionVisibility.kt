/*
 * Two-value visibility flag whose default is HIDE.
 */
package com.welnefen.commerce.ui.order.occasion.occasionselection

enum class OccasionVisibility {
    SHOW, HIDE;

    companion object {
        val default: OccasionVisibility
            get() = HIDE
    }
}
