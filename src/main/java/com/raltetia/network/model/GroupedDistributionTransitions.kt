/*
 * Serializable wrapper whose single styles field is optional and defaults to null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class GroupedDistributionTransitions(val own: GroupedDistributionStyles? = null)
