/*
 * Accepts any RoktUx event and discards it without side effects.
 */
package com.raltetia.roktux

import com.raltetia.roktux.event.RoktUxEvent

// No-op event listener
internal object NoOpUxEventHandler : (RoktUxEvent) -> Unit {

    override fun invoke(it: RoktUxEvent) {}
}
