/*
 * Supplies a tween of a fixed length in milliseconds for animating Dimension values in a
 * Transition over TransitionType states.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import app.compose.model.Dimension
import app.compose.model.TransitionType

internal class DimensionTransitionSpec(private val duration: Int) : @Composable (Transition.Segment<TransitionType>) -> FiniteAnimationSpec<Dimension> {
    /**
     * The segment is never read, so every state change runs for the same duration, in either
     * direction, with the tween's default easing.
     */
    @Composable
    override fun invoke(animateValue: Transition.Segment<TransitionType>): FiniteAnimationSpec<Dimension> {
        return tween<Dimension>(durationMillis = duration)
    }
}
