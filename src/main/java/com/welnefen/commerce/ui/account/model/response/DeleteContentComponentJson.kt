/*
 * Holds one parsed content-page response whose fields are all nullable, so any key missing from
 * the JSON becomes null. The generated-adapter flag pairs this type with
 * DeleteContentComponentJsonJsonAdapter, and the companion keeps two component identifiers as
 * compile-time strings.
 */
package com.welnefen.commerce.ui.account.model.response

import com.welnefen.commerce.remote.json.gamecomponent.response.ComponentSlots
import com.welnefen.commerce.remote.json.gamecomponent.response.ContentSlotsObj
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteContentComponentJson(
    val components: List<ComponentSlots>?,
    val contentSlots: ContentSlotsObj?,
    val name: String?,
    val template: String?,
    val title: String?,
    val typeCode: String?,
    val uid: String?
) {
    /**
     * A companion object that declares constants
     */
    companion object {
        const val WELNEFEN_APP_DELETE_CUSTOMER_COMPONENT = "deletecustomercomponent"
        const val WELNEFEN_APP_DELETE_CUSTOMER_SUCCESS_MESSAGE_COMPONENT = "deletecustomersuccessmsg"
    }
}
