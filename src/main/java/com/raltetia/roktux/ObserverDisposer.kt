/*
 * Returned from a DisposableEffect so that disposal unregisters the given ResumeObserver from the
 * owner's lifecycle, which stops any further resume callbacks.
 */
package com.raltetia.roktux

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class ObserverDisposer(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: ResumeObserver
) : DisposableEffectResult {

    override fun dispose() {
        // Remove observer when leaving composition
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
