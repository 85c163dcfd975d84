/*
 * Saves the state by returning its current map directly; MapSaverRestore reads it back and keeps
 * only the Int values.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaverScope

internal object MapSaverSave : (SaverScope, MutableState<Map<String, Int>>) -> Map<String, Any> {

    override fun invoke(saverScope: SaverScope, mapState: MutableState<Map<String, Int>>): Map<String, Any> =
        mapState.value
}
