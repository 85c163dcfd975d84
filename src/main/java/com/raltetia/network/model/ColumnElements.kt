/*
 * Serializable holder whose own field lists BasicStateStylingBlock entries typed by ColumnStyle.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ColumnElements(public val own: List<BasicStateStylingBlock<ColumnStyle>>)
