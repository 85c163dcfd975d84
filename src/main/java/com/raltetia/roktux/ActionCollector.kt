/*
 * Reacts to one layout effect at a time by writing shared Compose state or starting navigation: a
 * callback effect hides the view and stores its action to run later, a launch effect records the
 * pending launch before opening its URL, and a URL launch request goes to the activity result
 * launcher. Any other effect is ignored.
 */
package com.raltetia.roktux

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.raltetia.roktux.utils.Visibility
import com.raltetia.roktux.utils.openUrl
import com.raltetia.roktux.viewmodel.layout.LayoutAction

// Handles a single effect emitted by the layout view model
internal class ActionCollector(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<LayoutAction.Effect.UrlLaunchRequest, () -> Unit>,
    private val visibility: MutableState<Visibility>,
    private val callback: MutableState<() -> Unit>,
    private val launchState: MutableState<LayoutAction.Effect.Launch?>
) : suspend (LayoutAction.Effect) -> Unit {

    override suspend fun invoke(effect: LayoutAction.Effect) {
        when (effect) {
            is LayoutAction.Effect.Callback -> {
                visibility.value = Visibility.Hide
                callback.value = effect.action
            }
            is LayoutAction.Effect.Launch -> {
                // The launch is stored before opening, so a resume observer that shares this state
                // can report success later; ErrorHandler, passed as the error callback, clears it
                // again.
                launchState.value = effect
                context.openUrl(
                    url = effect.url,
                    payload = effect.payload,
                    onSuccess = effect.onSuccess,
                    onError = ErrorHandler(effect, launchState)
                )
            }
            is LayoutAction.Effect.UrlLaunchRequest -> {
                launcher.launch(effect)
            }
            else -> {}
        }
    }
}
