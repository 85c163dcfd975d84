/*
 * Holds the fields of one JSON response object, every one nullable, so a key missing from the
 * input stays null; DataJsonAdapter reads and writes it.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this annotation with an adapter class named after this type.
 */
@JsonClass(generateAdapter = true)
data class Data(
    val lastName: String?,
    val clientId: String?,
    val role: String?,
    val data: SubscriptionsData?,
    val type: String?,
    val createdOn: Long?,
    val userId: String?,
    val timeStamp: Long?,
    val firstName: String?,
    val modifiedOn: Long?,
    val newUser: Boolean?,
    val accessedOn: Long?,
    val hasSubscription: Boolean?,
    val email: String?,
    val subscriptions: Subscriptions?,
    val givenName: String?,
    val familyName:String?
)
