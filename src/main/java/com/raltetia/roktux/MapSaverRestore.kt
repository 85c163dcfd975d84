/*
 * Restores a saved map into fresh Compose state, keeping only entries whose value is an Int and
 * silently dropping all others.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object MapSaverRestore : (Map<String, Any?>) -> MutableState<Map<String, Int>>? {

    override fun invoke(map: Map<String, Any?>): MutableState<Map<String, Int>>? =
        mutableStateOf(
            map.filterValues { it is Int }.mapValues { it.value as Int }
        )
}
