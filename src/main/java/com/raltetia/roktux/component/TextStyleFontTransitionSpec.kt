package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.font.k0_2
import app.compose.model.TransitionType

/**
 * Tween spec for k0_2 values, with one duration in milliseconds shared by every segment whatever
 * states it moves between.
 */
internal class TextStyleFontTransitionSpec(private val duration: Int) :
    (Transition.Segment<TransitionType>, Composer, Int) -> FiniteAnimationSpec<k0_2> {
    @Composable
    override fun invoke(
        animateValue: Transition.Segment<TransitionType>,
        composer: Composer,
        changed: Int,
    ): FiniteAnimationSpec<k0_2> {
        composer.e0(878330602)
        if (isTraceInProgress()) {
            // The end call below uses the same guard, so start and end stay paired while tracing.
            traceEventStart(
                878330602,
                changed,
                -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTextStyleTransitionData.<anonymous> (ModifierFactory.kt:1375)",
            )
        }
        // Default tween easing and no start delay; a duration of 0 makes the change immediate.
        val spec = tween<k0_2>(durationMillis = duration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.t0()
        return spec
    }
}
