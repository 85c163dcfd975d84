/*
 * Request body with a uuid and two index and scratch id pairs, serialized by Moshi.
 */
package com.welnefen.commerce.ui.gamecomponent.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameUpdateCardsRequestJson(
    val uuid: String,
    val indexPosition1: Int,
    val indexPosition2: Int,
    val scratchId1: Int,
    val scratchId2: Int
)
