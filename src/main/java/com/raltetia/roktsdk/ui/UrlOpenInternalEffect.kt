/*
 * Holds one UrlSelected event; each invocation wraps that event's url unchanged in an
 * OpenUrlInternal effect.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.core.ui.ViewEvent
import com.raltetia.roktsdk.RoktSdkContract

private class UrlOpenInternalEffect(private val event: ViewEvent.Event.UrlSelected) : () -> RoktSdkContract.Effect {
    override fun invoke(): RoktSdkContract.Effect {
        return RoktSdkContract.Effect.OpenUrlInternal(event.url)
    }
}
