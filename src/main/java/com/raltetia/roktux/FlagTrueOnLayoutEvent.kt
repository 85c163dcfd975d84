/*
 * Layout callback that sets the flag to true on every layout pass and ignores the coordinates it
 * receives.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class FlagTrueOnLayoutEvent(
    private val flag: MutableState<Boolean>
) : (LayoutCoordinates) -> Unit {

    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        flag.value = true
    }
}
