/*
 * Passes view state to the form manager's current stateChange listener; skips it if either is
 * null.
 */
package com.raltetia.roktux

internal class StateChangeDispatcher(
    private val formManager: FormManager
) : (RoktViewState) -> Unit {

    override fun invoke(state: RoktViewState) {
        formManager.stateHolder?.stateChange?.invoke(state)
    }
}
