/*
 * Serializable holder of the own list of stateless styling blocks, each typed by
 * GroupedDistributionStyles.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class GroupedDistributionElements(
    val own: List<@Serializable
        StatelessStylingBlock<GroupedDistributionStyles>>
)
