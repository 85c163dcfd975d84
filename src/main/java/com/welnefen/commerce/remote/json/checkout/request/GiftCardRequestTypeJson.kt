/*
 * Holds a non-null code and name, with a Moshi-generated JSON adapter.
 */
package com.welnefen.commerce.remote.json.checkout.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GiftCardRequestTypeJson(val code: String, val name: String)
