/*
 * Serializable pairing of an orderable condition with a string value; both fields are required.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PositionPredicate(
    val condition: OrderableWhenCondition,
    val value: String
)
