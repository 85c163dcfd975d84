/*
 * Declares six nullable fields read from one JSON object; notices, warnings and errors accept
 * elements of any JSON type.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarWashWashWalletJson(
    val notices: List<Any?>?,
    val request: Request?,
    val data: Data?,
    val warnings: List<Any?>?,
    val errors: List<Any?>?,
    val codesList: List<CodesListItem?>?
)
