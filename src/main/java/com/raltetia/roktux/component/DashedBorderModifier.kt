package com.raltetia.roktux.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Composed factory for a dashed border: converts the stroke width and corner radius
 * to pixels and appends a cached draw modifier.
 */
@Suppress("ComposableLambdaParameterNaming")
internal fun DashedBorderModifier(
    color: Color,
    strokeWidth: Dp,
    cornerRadius: Dp
): @Composable Modifier.() -> Modifier {
    return {
        val density = LocalDensity.current
        val thickness = with(density) { strokeWidth.toPx() }
        val radius = with(density) { cornerRadius.toPx() }

        // The remember keys are pixel values, so a density change rebuilds the draw block as well
        // as a new width, radius or colour; the result is appended to the receiver chain.
        this.then(
            Modifier.drawWithCache(
                remember(thickness, radius, color) { DrawWithCacheShadow(thickness, radius, color) }
            )
        )
    }
}
