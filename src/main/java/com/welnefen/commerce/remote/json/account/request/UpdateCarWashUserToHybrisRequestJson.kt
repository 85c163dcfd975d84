/*
 * Moshi request body that sets a user's name and car wash flag.
 */
package com.welnefen.commerce.remote.json.account.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCarWashUserToHybrisRequestJson(
    val firstName: String,
    val lastName: String,
    val isCarwashUser: Boolean,
)
