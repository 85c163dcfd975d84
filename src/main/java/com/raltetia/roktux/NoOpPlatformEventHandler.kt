/*
 * Platform-event handler that accepts every wrapper and does nothing with it.
 */
package com.raltetia.roktux

import com.raltetia.roktux.event.PlatformEventsWrapper

internal object NoOpPlatformEventHandler : (PlatformEventsWrapper) -> Unit {

    override fun invoke(it: PlatformEventsWrapper) {}
}
