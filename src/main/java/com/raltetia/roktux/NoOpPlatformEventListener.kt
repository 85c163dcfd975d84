/*
 * Platform-event listener that ignores each wrapper passed to it and has no side effects.
 */
package com.raltetia.roktux

import com.raltetia.roktux.event.PlatformEventsWrapper

internal object NoOpPlatformEventListener : (PlatformEventsWrapper) -> Unit {

    override fun invoke(it: PlatformEventsWrapper) {}
}
