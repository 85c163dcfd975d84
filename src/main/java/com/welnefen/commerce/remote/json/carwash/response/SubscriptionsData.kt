/*
 * Moshi response model that holds subscriptions keyed by string; both the map and its values are
 * nullable.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionsData(
    @Json(name="subscriptions") val subscriptions: Map<String, Subscriptions?>?
)
