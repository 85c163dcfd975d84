/*
 * Creates a new Visibility state that starts at Show; each call returns a separate state object.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.raltetia.roktux.utils.Visibility

internal object ShowStateFactory : () -> MutableState<Visibility> {

    override fun invoke(): MutableState<Visibility> = mutableStateOf(Visibility.Show)
}
