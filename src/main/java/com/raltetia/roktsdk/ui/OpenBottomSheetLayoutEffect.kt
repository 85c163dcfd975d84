/*
 * Builds an OpenBottomSheetLayout effect from the view model's current activity, its partner info
 * and the plugin id. These values are read on each invocation, not at construction.
 */
package com.raltetia.roktsdk.ui

import com.raltetia.roktsdk.RoktSdkContract
import plugin.PluginModel

private class OpenBottomSheetLayoutEffect(
    private val viewModel: RoktViewModel,
    private val pluginModel: PluginModel,
) : () -> RoktSdkContract.Effect {
    override fun invoke(): RoktSdkContract.Effect {
        return RoktSdkContract.Effect.OpenBottomSheetLayout(
            viewModel.applicationStateRepository.currentActivity,
            viewModel.partnerInfo,
            pluginModel.id,
        )
    }
}
