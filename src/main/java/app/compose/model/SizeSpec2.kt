/*
 * Closed set of size choices: fill, wrap, a fixed amount or a weight. Only the fixed and weight
 * cases carry a float.
 */
package app.compose.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
sealed class SizeSpec2 {
    @StabilityInferred(parameters = 0)
    object FillSize : SizeSpec2()
    @StabilityInferred(parameters = 0)
    object WrapSize : SizeSpec2()
    /**
     * FixedSize and WeightSize are plain classes, not data classes, so equality is by identity.
     */
    @StabilityInferred(parameters = 0)
    class FixedSize(
        val value: Float
    ) : SizeSpec2()
    @StabilityInferred(parameters = 0)
    class WeightSize(
        val value: Float
    ) : SizeSpec2()
}
