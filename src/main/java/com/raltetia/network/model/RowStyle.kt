/*
 * Serializable row style made of six optional property groups; any group missing from the input
 * decodes as null, so callers must handle each absent group.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class RowStyle(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)
