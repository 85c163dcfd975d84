package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.compose.model.TransitionType

/**
 * segment is never read, so every segment gets the same spec, built only from durationMillis and a
 * fixed 0.
 * FastOutSlowIn easing; a duration of 0 makes the padding jump straight to its target.
 */
internal class PaddingTransitionSpec(
    private val durationMillis: Int,
) : @Composable (Transition.Segment<TransitionType>) -> FiniteAnimationSpec<PaddingValues> {
    @Composable
    override fun invoke(segment: Transition.Segment<TransitionType>): FiniteAnimationSpec<PaddingValues> =
        tween(durationMillis, 0)
}
