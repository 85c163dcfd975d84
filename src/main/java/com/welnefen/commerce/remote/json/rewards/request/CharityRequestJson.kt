/*
 * Request body pairing a type string with an integer id, read and written by Moshi.
 */
package com.welnefen.commerce.remote.json.rewards.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CharityRequestJson(
    val type:String,
    val id:Int
)
