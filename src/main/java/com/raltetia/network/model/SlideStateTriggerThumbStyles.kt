/*
 * Serializable bundle of six optional style sections, each present or absent independently of the
 * others.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoded input omit any section.
 */
@Serializable
public data class SlideStateTriggerThumbStyles(
    val text: TextStyle? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStyle? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)
