package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.compose.model.Dimension
import app.compose.model.TransitionType

/**
 * Tween spec for Dimension values, with the same duration in milliseconds for every segment
 * whatever its states.
 */
internal class DimensionTransitionSpec(private val duration: Int) : (Transition.Segment<TransitionType>, Composer, Int) -> FiniteAnimationSpec<Dimension> {
    @Composable
    override fun invoke(animateValue: Transition.Segment<TransitionType>, composer: Composer, changed: Int): FiniteAnimationSpec<Dimension> {
        composer.e0(-1479815390)
        if (isTraceInProgress()) {
            traceEventStart(-1479815390, changed, -1, "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:278)")
        }
        // Default easing, no start delay; a duration of 0 applies the target at once.
        val spec = tween<Dimension>(durationMillis = duration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.t0()
        return spec
    }
}
