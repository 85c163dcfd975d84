/*
 * Maps a stored order-type string to an Occasion.
 */
package com.welnefen.commerce.extensions

import store.finder.Occasion

object OrderTypeMapper {
    /**
     * Matching is case-sensitive; null, "Delivery" or any other value falls back to Carryout.
     */
    fun toOrderType(typeString: String?): Occasion = when (typeString) {
        "carryout" -> Occasion.Carryout
        "delivery" -> Occasion.Delivery
        else -> Occasion.Carryout
    }
}
