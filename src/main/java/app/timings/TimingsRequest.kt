package app.timings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Timings request holding the plugin details and its timing metrics.
 */
@Serializable
@SerialName("com.raltetia.network.model.timings.TimingsRequest")
data class TimingsRequest(
  val eventTime: String,
  val pluginId: String?,
  val pluginName: String?,
  val timingMetrics: List<TimingMetrics>
)
