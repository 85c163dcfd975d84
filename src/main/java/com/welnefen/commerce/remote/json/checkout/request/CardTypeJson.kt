/*
 * Wraps one required, non-null code string, which has no default.
 */
package com.welnefen.commerce.remote.json.checkout.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTypeJson(val code:String)
