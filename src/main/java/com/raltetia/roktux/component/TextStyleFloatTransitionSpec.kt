/*
 * Supplies a tween of a fixed length in milliseconds for animating Float text style values in a
 * Transition over TransitionType states.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import app.compose.model.TransitionType

internal class TextStyleFloatTransitionSpec(private val duration: Int) : @Composable (Transition.Segment<TransitionType>) -> FiniteAnimationSpec<Float> {
    /**
     * The segment argument is not read, so every state change lasts exactly duration.
     */
    @Composable
    override fun invoke(animateFloat: Transition.Segment<TransitionType>): FiniteAnimationSpec<Float> {
        return tween<Float>(durationMillis = duration)
    }
}
