package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.compose.model.TransitionType

/**
 * One tween of duration milliseconds for every segment; the segment passed in is not consulted.
 */
internal class FloatTransitionSpec(private val duration: Int) : (Transition.Segment<TransitionType>, Composer, Int) -> FiniteAnimationSpec<Float> {
    @Composable
    override fun invoke(animateFloat: Transition.Segment<TransitionType>, composer: Composer, changed: Int): FiniteAnimationSpec<Float> {
        composer.e0(-1219166546)
        if (isTraceInProgress()) {
            traceEventStart(-1219166546, changed, -1, "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:284)")
        }
        // Default tween easing and no delay; with duration 0 the value snaps to its target.
        val spec = tween<Float>(durationMillis = duration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.t0()
        return spec
    }
}
