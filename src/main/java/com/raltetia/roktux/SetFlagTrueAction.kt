/*
 * No-argument action that sets the shared boolean flag to true.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState

internal class SetFlagTrueAction(
    private val flag: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        flag.value = true
    }
}
