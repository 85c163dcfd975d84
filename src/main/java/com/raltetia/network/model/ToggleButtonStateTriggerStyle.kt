/*
 * Groups optional style property sets for one toggle button state trigger into a
 * kotlinx.serialization data class.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so serialized input may leave out any of them and still decode.
 */
@Serializable
data class ToggleButtonStateTriggerStyle(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null
)
