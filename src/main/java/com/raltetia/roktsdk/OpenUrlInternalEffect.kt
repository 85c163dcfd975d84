/*
 * Defers building an internal open-URL effect for the captured event until invoked.
 */
package com.raltetia.roktsdk

import com.raltetia.roktux.event.RoktUxEvent

private class OpenUrlInternalEffect(
    private val event: RoktUxEvent.OpenUrl,
) : () -> RoktSdkContract.Effect {
    override fun invoke(): RoktSdkContract.Effect = RoktSdkContract.Effect.OpenUrlInternal(event)
}
