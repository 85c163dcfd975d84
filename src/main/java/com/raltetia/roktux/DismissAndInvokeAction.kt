/*
 * Sets the flag to false, then runs whichever action the shared state holds at call time.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState

internal class DismissAndInvokeAction(
    private val flag: MutableState<Boolean>,
    private val action: MutableState<() -> Unit>
) : () -> Unit {

    override fun invoke() {
        flag.value = false
        action.value()
    }
}
