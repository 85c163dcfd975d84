package app.timings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents an individual time metric.
 */
@Serializable
@SerialName("com.raltetia.network.model.timings.TimingMetrics")
data class TimingMetrics(val name: String, val value: Long)
