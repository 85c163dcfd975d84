package com.raltetia.roktsdk.di

import com.raltetia.core.di.Component
import com.raltetia.roktsdk.PartnerDataInfo

/**
 * Bindings for one plugin of an execute, over the SDK's main component (the one Rokt.init builds).
 */
class RoktSdkComponent(mainComponent: Component, pluginId: String, partnerDataInfo: PartnerDataInfo) : Component(
    listOf(RoktSdkModule(pluginId, partnerDataInfo)),
    listOf(mainComponent)
)
