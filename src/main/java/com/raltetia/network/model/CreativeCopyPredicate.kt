/*
 * Serializable predicate pairing an existence condition with a string value.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CreativeCopyPredicate (
    val condition: ExistenceWhenCondition,
    val value: String
)
