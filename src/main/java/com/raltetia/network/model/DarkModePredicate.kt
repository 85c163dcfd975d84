/*
 * Pairs an EqualityWhenCondition with a Boolean value as one serializable record.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DarkModePredicate(
    val condition: EqualityWhenCondition,
    val value: Boolean
)
