/*
 * Holds the optional component list of a promoted-offers response, plus one component-name
 * constant.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PromotedOffersJson(
    val components: List<PromotedOffersComponentJson>?,
) {
    companion object {
        const val PROMOTED_OFFERS_CAROUSEL_COMPONENT = "WelnefenPromotedOffersCarouselComponent"
    }
}
