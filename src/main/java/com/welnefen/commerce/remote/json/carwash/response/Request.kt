/*
 * Describes the request section of a RedeemWashJson response: server, stage, region, version,
 * timestamp, authorizer, proxies and call details, each nullable.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Request constructor(
    val server: String?,
    val data: Data?,
    val lambdaInvokation: Boolean?,
    val authorizer: Authorizer?,
    val isDebugMode: Boolean?,
    val version: String?,
    val timeStamp: Long?,
    val stage: String?,
    val service: String?,
    val deploymentId: String?,
    val apiCall: String?,
    val proxies: List<String>?,
    val region: String?
)
