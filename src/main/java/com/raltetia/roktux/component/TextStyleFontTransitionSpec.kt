package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontStyle
import app.compose.model.TransitionType

/**
 * Tween spec for FontStyle values, with one duration in milliseconds shared by every segment whatever
 * states it moves between.
 */
internal class TextStyleFontTransitionSpec(private val duration: Int) :
    @Composable (Transition.Segment<TransitionType>) -> FiniteAnimationSpec<FontStyle> {
    @Composable
    override fun invoke(
        animateValue: Transition.Segment<TransitionType>
    ): FiniteAnimationSpec<FontStyle> {
        // Default tween easing and no start delay; a duration of 0 makes the change immediate.
        return tween<FontStyle>(durationMillis = duration)
    }
}
