/*
 * Describes a height as one of three serializable variants, where kotlinx.serialization writes
 * each subclass's SerialName as the type discriminator, so "fit", "fixed" or "percentage" picks
 * the decoded case.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class DimensionHeightValue {
    @SerialName("fit")
    @Serializable
    public data class Fit(
        val value: DimensionHeightFitValue,
    ) : DimensionHeightValue()

    @SerialName("fixed")
    @Serializable
    public data class Fixed(
        val value: Float,
    ) : DimensionHeightValue()

    @SerialName("percentage")
    @Serializable
    public data class Percentage(
        val value: Float,
    ) : DimensionHeightValue()
}
