/*
 * Gives a composable spec factory that animates Dp values in a TransitionType transition with a
 * tween of the given milliseconds, whatever states the segment joins.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.compose.model.TransitionType

internal fun DpTransitionSpec(duration: Int):
    @Composable Transition.Segment<TransitionType>.() -> FiniteAnimationSpec<Dp> {
    return { tween(duration) }
}
