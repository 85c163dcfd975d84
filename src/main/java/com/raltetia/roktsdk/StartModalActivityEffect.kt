/*
 * Builds the modal-activity start effect on invoke, reading the view model's current activity and
 * partner info at that point rather than at construction.
 */
package com.raltetia.roktsdk

import com.raltetia.network.model.LayoutDisplayPreset
import com.raltetia.network.model.NetworkPluginContainerV2

private class StartModalActivityEffect(
    private val viewModel: RoktViewModel,
    private val pluginContainer: NetworkPluginContainerV2,
) : () -> RoktSdkContract.Effect {
    override fun invoke(): RoktSdkContract.Effect {
        val plugin = pluginContainer.plugin

        return RoktSdkContract.Effect.StartModalActivity(
            activity = viewModel.applicationStateRepository.currentActivity,
            partnerInfo = viewModel.partnerInfo.copy(
                forceFullScreen =
                    plugin.options.displayMode == LayoutDisplayPreset.FullScreen,
            ),
            placementId = plugin.placementId,
        )
    }
}
