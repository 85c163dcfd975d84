package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import app.compose.model.TransitionType

/**
 * Helper class to handle text style attribute transitions
 */
class StyleTransitionSpec(duration: Int) {
    private val duration = duration

    @Composable
    fun createSpec(state: Transition.Segment<TransitionType>): FiniteAnimationSpec<TextAlign> {
        // TextAlign values animate with one tween of duration milliseconds; the segment's start and end
        // states do not change it.
        return tween(durationMillis = duration)
    }
}
