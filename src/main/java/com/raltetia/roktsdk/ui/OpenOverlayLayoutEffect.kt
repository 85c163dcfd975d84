/*
 * When invoked, reads the view model's current activity and partner info and the plugin id, and
 * wraps them in an OpenOverlayLayout effect.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.roktsdk.RoktSdkContract
import plugin.PluginModel

private class OpenOverlayLayoutEffect(
    private val viewModel: RoktViewModel,
    private val pluginModel: PluginModel,
) : () -> RoktSdkContract.Effect {
    override fun invoke(): RoktSdkContract.Effect {
        return RoktSdkContract.Effect.OpenOverlayLayout(
            viewModel.applicationStateRepository.currentActivity,
            viewModel.partnerInfo,
            pluginModel.id,
        )
    }
}
