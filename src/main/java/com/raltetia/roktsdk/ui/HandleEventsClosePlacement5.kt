package com.raltetia.roktsdk.ui

import com.raltetia.roktsdk.RoktSdkContract

/**
 * Returns the shared CloseLayout effect and keeps no state of its own.
 */
private object HandleEventsClosePlacement5 : () -> RoktSdkContract.Effect {
    override fun invoke(): RoktSdkContract.Effect {
        return RoktSdkContract.Effect.CloseLayout
    }
}
