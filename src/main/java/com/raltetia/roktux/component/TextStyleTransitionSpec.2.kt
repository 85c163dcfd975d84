/*
 * Supplies a tween of a fixed length in milliseconds for animating a_2 values in a Transition over
 * TransitionType states. The Composer and the changed flags arrive as explicit parameters.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.style.a_2
import app.compose.model.TransitionType

internal class TextStyleTransitionSpec(private val duration: Int) : (Transition.Segment<TransitionType>, Composer, Int) -> FiniteAnimationSpec<a_2> {
    @Composable
    override fun invoke(animateValue: Transition.Segment<TransitionType>, composer: Composer, changed: Int): FiniteAnimationSpec<a_2> {
        // The composer calls at the start and end bracket all the work here, and the spec is held
        // in a local so that the closing calls run before it is returned.
        composer.e0(2088791003)
        // Trace events are emitted only while a trace is active, and the start event passes the
        // changed flags that this method received.
        if (isTraceInProgress()) {
            traceEventStart(2088791003, changed, -1, "com.raltetia.roktux.component.ModifierFactory.updateTextStyleTransitionData.<anonymous> (ModifierFactory.kt:1361)")
        }
        // The segment is not read, so every state change runs for the same duration.
        val spec = tween<a_2>(durationMillis = duration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.t0()
        return spec
    }
}
