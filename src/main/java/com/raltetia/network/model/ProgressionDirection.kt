package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Which way a progress control moves through the offers.
 */
@Serializable
enum class ProgressionDirection {
    @SerialName("Forward")
    Forward,

    @SerialName("Backward")
    Backward,
}
