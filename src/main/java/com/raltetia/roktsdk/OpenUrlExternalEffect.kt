/*
 * Defers building an external open-URL effect for the captured event until invoked.
 */
package com.raltetia.roktsdk

import com.raltetia.roktux.event.RoktUxEvent

private class OpenUrlExternalEffect(
    private val event: RoktUxEvent.OpenUrl,
) : () -> RoktSdkContract.Effect {
    override fun invoke(): RoktSdkContract.Effect = RoktSdkContract.Effect.OpenUrlExternal(event)
}
