package experience

import com.raltetia.core.model.placement.Placement
import com.raltetia.core.model.placement.PlacementContext

/**
 * A "placements" experience as the SDK's domain mapper makes it from the service's response: the
 * session, the page context and the placements with their slots and offers.
 */
data class ExperienceModel(
    val sessionId: String,
    val token: String,
    val roktTagId: String,
    val placementContext: PlacementContext,
    val placements: List<Placement>,
)
