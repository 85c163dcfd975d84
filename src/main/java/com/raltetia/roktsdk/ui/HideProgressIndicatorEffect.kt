/*
 * Stateless function object; invoking it always gives the HideProgressIndicator effect.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.roktsdk.RoktSdkContract

private object HideProgressIndicatorEffect : () -> RoktSdkContract.Effect {
    override fun invoke(): RoktSdkContract.Effect = RoktSdkContract.Effect.HideProgressIndicator
}
