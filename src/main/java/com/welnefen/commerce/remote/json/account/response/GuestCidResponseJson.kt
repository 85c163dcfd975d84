/*
 * Holds guest details decoded from JSON; every property is nullable, so any of them may be absent.
 */
package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuestCidResponseJson(
    val firstName:String?,
    val lastName:String?,
    val phone:String?,
    val email:String?,
    val cid:String?,
)
