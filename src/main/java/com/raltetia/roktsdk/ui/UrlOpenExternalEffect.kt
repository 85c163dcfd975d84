/*
 * Holds one UrlSelected event; each invocation wraps that event's url in an OpenUrlExternal
 * effect, passing no second argument.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.core.ui.ViewEvent
import com.raltetia.roktsdk.RoktSdkContract

private class UrlOpenExternalEffect(private val event: ViewEvent.Event.UrlSelected) : () -> RoktSdkContract.Effect {
    override fun invoke(): RoktSdkContract.Effect {
        return RoktSdkContract.Effect.OpenUrlExternal(event.url)
    }
}
