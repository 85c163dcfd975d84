/*
 * Models a width as one of three serializable variants, each tagged by its SerialName so
 * polymorphic decoding selects the matching subclass.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed, only these nested subclasses are registered for polymorphic serialization.
 */
@Serializable
sealed class DimensionWidthValue {
    @Serializable
    @SerialName("fixed")
    data class Fixed(val value: Float) : DimensionWidthValue()

    @Serializable
    @SerialName("percentage")
    data class Percentage(val value: Float) : DimensionWidthValue()

    @Serializable
    @SerialName("fit")
    data class Fit(val value: DimensionWidthFitValue) : DimensionWidthValue()

    companion object
}
