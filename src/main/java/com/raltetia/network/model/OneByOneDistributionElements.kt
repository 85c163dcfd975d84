/*
 * Wraps a serializable list of stateless styling blocks typed by OneByOneDistributionStyles.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class OneByOneDistributionElements(val own: List<StatelessStylingBlock<OneByOneDistributionStyles>>)
