/*
 * On resume, reports a pending launch's success once: its onSuccess gets the payload, then the
 * state is cleared so later resumes skip it.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.raltetia.roktux.viewmodel.layout.LayoutAction

class ResumeObserver internal constructor(
    private val state: MutableState<LayoutAction.Effect.Launch?>
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        state.value?.let {
            it.onSuccess(it.payload)
            state.value = null
        }
    }
}
