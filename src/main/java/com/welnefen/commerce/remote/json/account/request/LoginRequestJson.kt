package com.welnefen.commerce.remote.json.account.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @property username user
 * @property uidSignature UID Signature
 * @property signatureTimestamp Signature Timestamp
 * @property cartGuid Cart Guid
 * @property site Site
 */
@JsonClass(generateAdapter = true)
class LoginRequestJson(
    val username: String,
    @Json(name = "UIDSignature") val uidSignature: String,
    val signatureTimestamp: String,
    @Json(name = "cartGUId") val cartGuid: String,
    val site: String = "welnefen"
)
