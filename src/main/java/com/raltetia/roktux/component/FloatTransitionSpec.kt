package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import app.compose.model.TransitionType

/**
 * segment is never read, so every segment gets the same spec, built only from durationMillis and a
 * fixed 0.
 * Default tween easing; with duration 0 the value snaps to its target.
 */
internal class FloatTransitionSpec(
    private val durationMillis: Int,
) : @Composable (Transition.Segment<TransitionType>) -> FiniteAnimationSpec<Float> {
    @Composable
    override fun invoke(segment: Transition.Segment<TransitionType>): FiniteAnimationSpec<Float> =
        tween(durationMillis, 0)
}
