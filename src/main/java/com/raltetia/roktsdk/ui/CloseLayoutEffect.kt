/*
 * Stateless singleton function that, when invoked, always yields the CloseLayout effect.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.roktsdk.RoktSdkContract

private object CloseLayoutEffect : () -> RoktSdkContract.Effect {
    override fun invoke(): RoktSdkContract.Effect {
        return RoktSdkContract.Effect.CloseLayout
    }
}
