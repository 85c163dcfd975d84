/*
 * Request body holding one nullable flag that defaults to true when omitted.
 */
package com.welnefen.commerce.remote.json.account.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefaultPayment(
    val defaultPayment: Boolean? = true,
)
