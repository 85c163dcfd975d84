/*
 * Immutable data holder that groups a session id, token, optional page id, placement context,
 * plugin collection and options into one value.
 */
package app.compose.model

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.collections.immutable.c_2

@StabilityInferred(parameters = 0)
data class ExperienceModel(
    val sessionId: String,
    val token: String,
    val pageId: String?,
    val placementContext: CloseButtonElement,
    val plugins: c_2<Payment>,
    val options: OptionsModel
)
