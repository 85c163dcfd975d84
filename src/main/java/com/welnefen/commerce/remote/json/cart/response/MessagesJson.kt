/*
 * Holds a message's description, title and type, each possibly absent.
 */
package com.welnefen.commerce.remote.json.cart.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagesJson(
    val description: String?,
    val title: String?,
    val type: String?
)
