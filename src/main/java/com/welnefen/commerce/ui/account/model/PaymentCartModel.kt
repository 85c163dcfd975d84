/*
 * Pairs a code with a guid as a Moshi-serializable data class.
 */
package com.welnefen.commerce.ui.account.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentCartModel(val code: String, val guid:String)
