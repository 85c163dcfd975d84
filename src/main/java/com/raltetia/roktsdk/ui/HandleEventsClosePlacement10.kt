package com.raltetia.roktsdk.ui

import com.raltetia.roktsdk.RoktSdkContract

/**
 * Stateless object giving the same CloseLayout effect as CloseLayoutEffect.
 */
private object HandleEventsClosePlacement10 : () -> RoktSdkContract.Effect {
    override fun invoke(): RoktSdkContract.Effect {
        return RoktSdkContract.Effect.CloseLayout
    }
}
