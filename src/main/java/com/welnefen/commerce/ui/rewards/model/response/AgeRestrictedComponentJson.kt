/*
 * Immutable JSON model with seven nullable fields, decoded by a Moshi-generated adapter, so any
 * absent key leaves its field null; the companion holds two constant identifier strings.
 */
package com.welnefen.commerce.ui.rewards.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AgeRestrictedComponentJson (
    val components: List<ComponentSlots>?,
    val contentSlots: ContentSlotsObj?,
    val name: String?,
    val template: String?,
    val title: String?,
    val typeCode: String?,
    val uid: String?
) {
    companion object {
        const val WELNEFEN_APP_AGE_RESTRICTED_COMPONENT_1 = "agerestrictedcomponent1"
        const val WELNEFEN_APP_AGE_RESTRICTED_COMPONENT_2 = "agerestrictedcomponent2"
    }
}
