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
 * Float tween for text style changes; the segment is ignored, so every state change uses the same
 * timing.
 */
internal class TextStyleFloatTransitionSpec(private val duration: Int) : (Transition.Segment<TransitionType>, Composer, Int) -> FiniteAnimationSpec<Float> {
    @Composable
    override fun invoke(animateFloat: Transition.Segment<TransitionType>, composer: Composer, changed: Int): FiniteAnimationSpec<Float> {
        composer.e0(-1879717900)
        if (isTraceInProgress()) {
            traceEventStart(-1879717900, changed, -1, "com.raltetia.roktux.component.ModifierFactory.updateTextStyleTransitionData.<anonymous> (ModifierFactory.kt:1300)")
        }
        // duration is in milliseconds with no delay; 0 snaps straight to the target.
        val spec = tween<Float>(durationMillis = duration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.t0()
        return spec
    }
}
