/*
 * Builds a border modifier on top of the incoming one. It converts the configured dp widths and
 * stroke width to pixels with the current density, chooses a dashed or solid path effect from the
 * shape, and appends a modifier that carries those values to MultiDimensionalBorderDrawer.
 */
package com.raltetia.roktux.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.l_2
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.model.SizeSpec

internal class MultiDimensionalBorder(
    private val borderWidths: List<Float>,
    private val shape: SizeSpec,
    private val strokeWidth: Dp,
    private val color: Long,
) : (Modifier, Composer, Int) -> Modifier {
    @Composable
    override fun invoke(composed: Modifier, composer: Composer, changed: Int): Modifier {
        composer.e0(65597006)
        if (isTraceInProgress()) {
            traceEventStart(65597006, changed, -1, "com.raltetia.roktux.component.ModifierFactory.multiDimensionalBorder.<anonymous> (ModifierFactory.kt:673)")
        }
        // Density is read from the composition, so pixel sizes follow the current screen: at
        // density 2, a border width of 4 becomes 8 px.
        val density = LocalDensity.current
        val pxBorderWidths = borderWidths.map { density.run { it.dp.toPx() } }
        val pxStrokeWidth = density.run { strokeWidth.toPx() }
        // Only SizeSpec.Fill gets dashes, drawing 10 px and then leaving a 10 px gap, starting at
        // phase 0.
        val pathEffect = if (shape == SizeSpec.Fill) {
            PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
        } else {
            null // solid line
        }
        // The call to then keeps every modifier already in composed and adds the border after
        // them.
        val modifier = composed.then(
            l_2.c(Modifier, MultiDimensionalBorderDrawer(pxBorderWidths, color, pxStrokeWidth, pathEffect)),
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.t0()
        return modifier
    }
}
