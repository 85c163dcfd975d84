/*
 * Models a team-member page response with seven nullable fields and is paired with
 * TeamMemberPageJsonJsonAdapter through the generated-adapter flag. The companion holds one
 * component identifier as a compile-time constant.
 */
package com.welnefen.commerce.ui.account.model.response

import com.welnefen.commerce.remote.json.carwash.response.Component
import com.welnefen.commerce.remote.json.carwash.response.ContentSlots
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamMemberPageJson(
    val components: List<Component>?,
    val contentSlots: ContentSlots?,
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
        const val TEAM_MEMBER_COMPONENT = "teammembercomponent"
    }
}
