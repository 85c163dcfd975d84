/*
 * Models a redeem-wash response body for Moshi: request details, result data, notices, warnings,
 * errors and codes, each possibly null.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedeemWashJson constructor(
    val notices: List<Any>?,
    val request: Request?,
    val data: RedeemWashData?,
    val warnings: List<Any>?,
    val errors: List<Any>?,
    val codesList: List<CodesListItem>?
)
