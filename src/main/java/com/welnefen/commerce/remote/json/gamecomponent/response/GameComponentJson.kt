/*
 * A top-level game component response in which every field is optional, so any subset of keys
 * yields an instance. contentSlots nests the slot wrapper, and the companion holds two string
 * constants.
 */
package com.welnefen.commerce.remote.json.gamecomponent.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameComponentJson(
    val components: List<ComponentSlots>?,
    val contentSlots: ContentSlotsObj?,
    val name: String?,
    val template: String?,
    val title: String?,
    val typeCode: String?,
    val uid: String?,
) {
    companion object {
        const val WELNEFEN_APP_GAME_DATA_COMPONENT = "gamedatacomponent"
        const val WELNEFEN_APP_GAME_START_COMPONENT = "gamestartcomponent"
    }
}
