/*
 * Carries one optional flag whose default, used when the key is omitted, is true.
 */
package com.welnefen.commerce.remote.json.account.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarWashSubscribedPayment (
    val isCarWashSubscribed:Boolean? = true
)
