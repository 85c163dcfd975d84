/*
 * Lists domain state keys; each entry's serialized name matches its string property.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class DomainStateKey(public val string: String) {
    @SerialName("offerComplete")
    OfferComplete("offerComplete");
}
