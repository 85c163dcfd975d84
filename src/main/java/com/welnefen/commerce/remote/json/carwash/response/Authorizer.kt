/*
 * Holds the authorizer block of a car wash response. Every field is nullable, so a missing or null
 * key simply leaves that field null.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Authorizer(
    val validUser: Boolean?,
    val lambdaInvokation: Boolean?,
    val authorizationId: String?,
    val client: Client?,
    val principalId: Any?,
    val integrationLatency: Int?,
    val userAgent: UserAgent?,
    val validApiKey: Boolean?,
    val validUserRole: Boolean?
)
