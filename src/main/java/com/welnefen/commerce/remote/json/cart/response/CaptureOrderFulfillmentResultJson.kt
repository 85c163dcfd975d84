/*
 * Holds the fields of a capture-order fulfillment result as parsed from JSON, with every property
 * nullable.
 */
package com.welnefen.commerce.remote.json.cart.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CaptureOrderFulfillmentResultJson(
    val type: String?,
    val code: String?,
    val promiseTime: String?,
    val estTime: Int?,
    val errorMessage: String?,
    val errorCode: String?,
    val dddErrorCode: String?,
    val errorMessageNew: String?
)
