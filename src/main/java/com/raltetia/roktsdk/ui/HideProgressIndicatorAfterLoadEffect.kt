/*
 * Stateless singleton function that returns the HideProgressIndicator effect on every call.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.roktsdk.RoktSdkContract

private object HideProgressIndicatorAfterLoadEffect : () -> RoktSdkContract.Effect {
    override fun invoke(): RoktSdkContract.Effect = RoktSdkContract.Effect.HideProgressIndicator
}
