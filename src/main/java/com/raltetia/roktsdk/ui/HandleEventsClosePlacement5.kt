package com.raltetia.roktsdk.ui

import com.raltetia.roktsdk.RoktSdkContract

/**
 * Returns the shared ClosePlacement effect and keeps no state of its own.
 */
private object HandleEventsClosePlacement5 : () -> RoktSdkContract.Effect {
    override fun invoke(): RoktSdkContract.Effect {
        return RoktSdkContract.Effect.ClosePlacement
    }
}
