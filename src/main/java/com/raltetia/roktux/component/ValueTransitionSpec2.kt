/*
 * Returns a composable spec factory giving a tween of the given duration, in milliseconds, for j_2
 * values in a TransitionType transition, regardless of the segment's states.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.j_2
import app.compose.model.TransitionType

internal fun ValueTransitionSpec2(duration: Int):
    @Composable Transition.Segment<TransitionType>.() -> FiniteAnimationSpec<j_2> {
    return { tween(duration) }
}
