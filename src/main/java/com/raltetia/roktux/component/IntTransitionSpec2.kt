/*
 * Supplies an Int animation spec for a transition: a tween that lasts the given number of
 * milliseconds.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import app.compose.model.TransitionType

/**
 * Helper class to handle Int property transitions
 */
class IntTransitionSpec2(duration: Int) {
    private val duration = duration

    @Composable
    fun createSpec(state: Transition.Segment<TransitionType>): FiniteAnimationSpec<Int> {
        // The segment argument is ignored, so every state change gets the same tween.
        return tween(durationMillis = duration)
    }
}
