/*
 * Maps an occasion type string to an Occasion, with null or unrecognized values falling back to
 * Carryout.
 */
package com.welnefen.commerce.ui.util

import store.finder.Occasion

object CommonExtensions {
    fun getOccasion(occasionType: String?): Occasion {
        return when (occasionType) {
            "delivery" -> Occasion.Delivery
            "carryout" -> Occasion.Carryout
            else -> Occasion.Carryout
        }
    }
}
