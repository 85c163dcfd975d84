/*
 * Stateless singleton function whose every call returns an Unload effect carrying the INIT_FAILED
 * unload reason.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktSdkContract

private object UnloadInitFailedEffect : () -> RoktSdkContract.Effect {
    override fun invoke(): RoktSdkContract.Effect =
        RoktSdkContract.Effect.Unload(
            Rokt.UnloadReasons.INIT_FAILED,
        )
}
