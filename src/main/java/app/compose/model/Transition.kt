/*
 * Sealed set of transitions whose one case is a fade carrying an integer duration.
 */
package app.compose.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
sealed class Transition {
    @StabilityInferred(parameters = 0)
    data class FadeInOutTransition(val duration: Int) :Transition()
}
