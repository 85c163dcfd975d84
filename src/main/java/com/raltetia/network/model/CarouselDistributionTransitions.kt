/*
 * Wraps one optional CarouselDistributionStyles, which stays null when the serialized input omits
 * "own".
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CarouselDistributionTransitions(
    val own: CarouselDistributionStyles? = null
)
