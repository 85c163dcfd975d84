/*
 * Each call creates a new Compose `MutableState` that starts at true.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object TrueStateFactory : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(true)
}
