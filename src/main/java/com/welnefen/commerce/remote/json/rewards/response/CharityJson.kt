package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonClass

/**
 * Charity representation in server layer.
 */
@JsonClass(generateAdapter = true)
data class CharityJson(
    val id: String?,
    val name: String?,
    val description: String?,
    val street: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?,
    val contact: String?,
    val website: String?,
    val totalContribution: String?,
    val previousContribution: String?,
    val totalCharityContribution: String?,
    val imageURL: String?
)
