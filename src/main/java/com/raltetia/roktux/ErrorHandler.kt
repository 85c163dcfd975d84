/*
 * On a failed launch, clears the shared pending-launch state, then passes that launch's payload
 * and the error to its onError.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import com.raltetia.roktux.viewmodel.layout.LayoutAction

internal class ErrorHandler(
    private val launch: LayoutAction.Effect.Launch,
    private val state: MutableState<LayoutAction.Effect.Launch?>
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        state.value = null
        launch.onError(launch.payload, error)
    }
}
