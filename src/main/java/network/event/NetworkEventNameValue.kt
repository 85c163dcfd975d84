/*
 * A serializable name and string value pair, the element type of event attributes and metadata.
 */
package network.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.event.NetworkEventNameValue")
data class NetworkEventNameValue(
    val name: String,
    val value: String,
)
