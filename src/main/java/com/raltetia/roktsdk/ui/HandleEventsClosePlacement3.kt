/*
 * Stateless singleton function whose every call returns the CloseLayout effect, like
 * CloseLayoutEffect.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.roktsdk.RoktSdkContract

private object HandleEventsClosePlacement3 : () -> RoktSdkContract.Effect {
    override fun invoke(): RoktSdkContract.Effect {
        return RoktSdkContract.Effect.CloseLayout
    }
}
