/*
 * Data class that Moshi fills from a page response. Every property is nullable, so a missing key
 * or a JSON null leaves that property null instead of failing the parse.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommonCarWashPlpPageJson(
    val components: List<Component>?,
    val contentSlots: ContentSlots?,
    val name: String?,
    val template: String?,
    val title: String?,
    val typeCode: String?,
    val uid: String?
){
    /**
     * These are compile-time string constants, all lowercase, so they can be used in annotations
     * and in when branches.
     */
    companion object {
        const val CAR_WASH_PLP_COMPONENT = "carwashplpcomponent"
        const val LOCATION_COMPONENT = "locationcomponent"
        const val DISCLAIMER_COMPONENT = "disclaimercomponent"
        const val DISCLAIMER_COMPONENT_SINGLE = "disclaimercomponent_single"
        const val CHANGE_LOCATION_COMPONENT = "changelocationcomponent"
    }
}
