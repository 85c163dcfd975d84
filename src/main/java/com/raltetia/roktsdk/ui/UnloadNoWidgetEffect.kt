/*
 * Stateless singleton function whose every call returns an Unload effect carrying the NO_WIDGET
 * unload reason.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktSdkContract

private object UnloadNoWidgetEffect : () -> RoktSdkContract.Effect {
    override fun invoke(): RoktSdkContract.Effect =
        RoktSdkContract.Effect.Unload(
            Rokt.UnloadReasons.NO_WIDGET,
        )
}
