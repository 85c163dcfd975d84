/*
 * Carries four nullable privacy flags for kotlinx.serialization, each under a JSON key matching
 * its property name.
 */
package com.raltetia.network.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrivacyControl(
    @SerialName("noFunctional")
    val noFunctional: Boolean?,
    @SerialName("noTargeting")
    val noTargeting: Boolean?,
    @SerialName("doNotShareOrSell")
    val doNotShareOrSell: Boolean?,
    @SerialName("gpcEnabled")
    val gpcEnabled: Boolean?
)
