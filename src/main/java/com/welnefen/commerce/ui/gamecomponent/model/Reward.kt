/*
 * Four optional strings describing a reward, any of which may be null.
 */
package com.welnefen.commerce.ui.gamecomponent.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reward(
    val id: String?,
    val image: String?,
    val description: String?,
    val name: String?
)
