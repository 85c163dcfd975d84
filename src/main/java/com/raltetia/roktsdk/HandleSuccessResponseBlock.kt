/*
 * Turns a successful experience response into UI. Each plugin's tokens are first recorded in
 * tokenMap; then, by display mode, the plugin either emits an effect for full screen or bottom
 * sheet, fails on a missing mode, or fetches its layout and publishes a success state. A response
 * with no plugins reports an unload and a placement failure instead. Once any plugin has been
 * shown, the layout repository is asked whether the layout is cached.
 */
package com.raltetia.roktsdk

import com.raltetia.network.model.LayoutDisplayPreset
import com.raltetia.network.model.PartnerExperienceResponse
import com.raltetia.network.model.PluginContainer
import com.raltetia.roktsdk.RoktSdkContract.SdkViewState

private suspend fun RoktViewModel.handleSuccessResponseBlock(experience: PartnerExperienceResponse) {
    var pluginShowed = false
    if (experience.readPlugins().isNullOrEmpty()) {
        eventsCallback?.onUnload(Rokt.UnloadReasons.NO_WIDGET)
        roktEventListeners.forEach { it.onEvent(RoktEvent.PlacementFailure()) }
    } else {
        experience.readPlugins()?.forEach { plugin: PluginContainer ->
            plugin.plugin.pluginConfig.apply {
                // Tokens are keyed by the plugin instance, by each offer's key and by each offer
                // creative's instance, so a lookup by any of these ids finds a token; a repeated
                // key keeps the last value written.
                tokenMap[instanceGuid] = token
                offers.forEach {
                    tokenMap[it.key] = it.value
                    it.layout?.creative?.let { creative ->
                        tokenMap[creative.instanceGuid] = creative.token
                    }
                }
            }

            when (plugin.plugin.pluginConfig.displayMode) {
                LayoutDisplayPreset.FullScreen,
                LayoutDisplayPreset.BottomSheet,
                -> {
                    setEffect(handleSuccessResponseEffect(plugin))
                    pluginShowed = true
                }

                // A plugin with no display mode fails the placement as unknown, but the loop still
                // goes on to the remaining plugins.
                null -> {
                    handleResponseFailure(Rokt.UnloadReasons.UNKNOWN)
                }

                else -> {
                    this@handleSuccessResponseBlock.plugin = plugin.plugin
                    val pluginId = plugin.plugin.pluginId
                    // With several plugins, only the one being shown is kept in the serialized response
                    val experienceToSend =
                        if ((experience.readPlugins()?.size ?: 0) > 1) {
                            // The filter keeps every plugin sharing that id, so three plugins
                            // where two share an id leave two in the copy.
                            val plugins = experience.readPlugins()?.filter { it.plugin.pluginId == pluginId }
                            val newExperience = experience.copy(plugins = plugins)
                            json.encodeToString(newExperience)
                        } else {
                            json.encodeToString(experience)
                        }
                    this@handleSuccessResponseBlock.experienceResponse = experienceToSend

                    // With several embedded plugins, each pass overwrites plugin,
                    // experienceResponse and pluginViewState, so the last plugin processed is what
                    // these fields hold.
                    this@handleSuccessResponseBlock.pluginViewState =
                        roktLayoutRepository.fetchLayout(
                            viewName = partnerInfo.viewName,
                            attributes = partnerInfo.attributes,
                            cacheConfig = partnerInfo.partnerCacheConfig,
                            pluginId = pluginId,
                        )

                    setSuccessState(
                        SdkViewState(
                            experienceResponse = experienceResponse,
                            pluginViewState =
                                pluginViewState?.toRoktViewState(),
                        ),
                    )
                    pluginShowed = true
                }
            }
        }
        // The cache check runs only when at least one plugin reached a shown branch.
        if (pluginShowed) {
            roktLayoutRepository.isLayoutCached(
                viewName = partnerInfo.viewName,
                attributes = partnerInfo.attributes,
                cacheConfig = partnerInfo.partnerCacheConfig,
            )
        }
    }
}
