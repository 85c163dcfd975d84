package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.compose.model.TransitionType

/**
 * Every segment gets the same tween whatever its initial and target states; duration is in
 * milliseconds.
 */
internal class PaddingTransitionSpec(private val duration: Int) : (Transition.Segment<TransitionType>, Composer, Int) -> FiniteAnimationSpec<PaddingValues> {
    @Composable
    override fun invoke(animateValue: Transition.Segment<TransitionType>, composer: Composer, changed: Int): FiniteAnimationSpec<PaddingValues> {
        composer.e0(1497875319)
        if (isTraceInProgress()) {
            traceEventStart(1497875319, changed, -1, "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:208)")
        }
        // tween defaults to no delay and FastOutSlowIn easing; a duration of 0 makes the padding
        // jump straight to its target.
        val spec = tween<PaddingValues>(durationMillis = duration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.t0()
        return spec
    }
}
