/*
 * Declares a Moshi-annotated data class whose seven nullable fields hold one JSON object, so any
 * key may be absent or null.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarWashLandingPageJson(
    val components: List<Component>?,
    val contentSlots: ContentSlots?,
    val name: String?,
    val template: String?,
    val title: String?,
    val typeCode: String?,
    val uid: String?
) {

    /**
     * These lowercase strings are not fields, so the JSON adapter neither reads nor writes them.
     */
    companion object {
        const val CAR_WASH_LOGO_COMPONENT = "carwashlogocomponent"
        const val CAR_WASH_SEARCH_LOCATION_COMPONENT = "searchlocationcomponent"
        const val CAR_WASH_OPTION_1 = "carwashoption1"
        const val CAR_WASH_OPTION_2 = "carwashoption2"
        const val CAR_WASH_FAQS_CONTAINER = "carwashfaqcontainer"
    }

}
