/*
 * Discards every RoktUx event it receives; invoking it has no effect.
 */
package com.raltetia.roktux

import com.raltetia.roktux.event.RoktUxEvent

internal object NoOpUxEventListener : (RoktUxEvent) -> Unit {

    override fun invoke(it: RoktUxEvent) {}
}
