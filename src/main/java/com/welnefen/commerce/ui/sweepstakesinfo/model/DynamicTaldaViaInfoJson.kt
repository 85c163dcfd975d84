/*
 * Holds a content page payload with every property nullable, so missing or null JSON fields become
 * null rather than failing. The JsonClass annotation has Moshi use the
 * DynamicTaldaViaInfoJsonJsonAdapter class for conversion.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.welnefen.commerce.remote.json.menu.response.Component
import com.welnefen.commerce.remote.json.menu.response.ContentSlots
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicTaldaViaInfoJson(
    val components: List<Component>?,
    val contentSlots: ContentSlots?,
    val name: String?,
    val template: String?,
    val title: String?,
    val typeCode: String?,
    val uid: String?
) {
    /**
     * Component type names kept as const vals, so each use compiles to the literal string.
     */
    companion object {
        const val WELNEFEN_TALDAVIA_FOUNTAIN_CLUB_COMPONENT_  = "SimpleBannerComponent"
        const val WELNEFEN_TALDAVIA_COMPONENT_                 = "WelnefenTileComponent"
        const val WELNEFEN_TALDAVIA_INVITE_FRIENDS_COMPONENT_  = "CMSLinkComponent"
        const val CAREER_VERTICAL_CONTENT_BLOCK_                = "VerticalComponentContainer"
    }

}
