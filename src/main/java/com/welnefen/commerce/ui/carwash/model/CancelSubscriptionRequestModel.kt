/*
 * Holds four non-null strings; because generateAdapter is set, Moshi serializes it through
 * CancelSubscriptionRequestModelJsonAdapter.
 */
package com.welnefen.commerce.ui.carwash.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelSubscriptionRequestModel(
    val cancellationType: String,
    val subscriptionId : String,
    val cancellationReason : String,
    val customerMasterNumber : String

)
