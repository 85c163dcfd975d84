package com.raltetia.roktsdk.di

import com.raltetia.core.di.Component
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.di.application.ApplicationComponent

/**
 * Bindings for one execute; executeId is passed on as the module's pluginId.
 */
class RoktSdkComponent(component: ApplicationComponent, executeId: String, partnerDataInfo: PartnerDataInfo) : Component(
    listOf(RoktSdkModule(executeId, partnerDataInfo)),
    listOf(component)
)
