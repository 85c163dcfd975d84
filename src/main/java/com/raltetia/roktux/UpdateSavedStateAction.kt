/*
 * Records a reported int and map into two separate Compose states; the new map replaces the old
 * one entirely rather than being merged.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class UpdateSavedStateAction(
    private val intState: MutableIntState,
    private val mapState: MutableState<Map<String, Int>>
) : (Int, Map<String, Int>) -> Unit {

    override fun invoke(value: Int, state: Map<String, Int>) {
        intState.intValue = value
        mapState.value = state
    }
}
