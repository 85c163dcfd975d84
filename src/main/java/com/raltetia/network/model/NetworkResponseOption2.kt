/*
 * Holds one response option as a serializable record: its identifiers, token, signal type, display
 * labels, and an optional action, URL and branch flag. It is encoded under a serial name that
 * differs from the Kotlin class name, and toString repeats that name.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties given a null default may be left out of decoded input, in which case they take null.
 */
@Serializable
@SerialName("com.raltetia.network.model.NetworkResponseOption")
public data class NetworkResponseOption2(
    val id: String,
    val action: NetworkAction?,
    val instanceGuid: String,
    val token: String,
    val signalType: NetworkSignalType,
    val shortLabel: String,
    val longLabel: String,
    val shortSuccessLabel: String? = null,
    val isPositive: Boolean,
    val url: String? = null,
    val ignoreBranch: Boolean? = null
) {
    // Uses the serial class name rather than the Kotlin class name.
    override fun toString(): String =
        "NetworkResponseOption(id=$id, action=$action, instanceGuid=$instanceGuid, token=$token, " +
            "signalType=$signalType, shortLabel=$shortLabel, longLabel=$longLabel, " +
            "shortSuccessLabel=$shortSuccessLabel, isPositive=$isPositive, url=$url, ignoreBranch=$ignoreBranch)"
}
