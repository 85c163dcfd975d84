/*
 * Serializable settings for one network plugin instance: an identifier, a token, an outer layout
 * schema typed by node, preset and settings models, and slot layouts.
 */
package com.raltetia.modelmapper.model

import com.raltetia.network.model.LayoutDisplayPreset
import com.raltetia.network.model.LayoutNode2
import com.raltetia.network.model.LayoutSettings
import com.raltetia.network.model.RootSchemaModel
import kotlinx.serialization.Serializable

/**
 * The outer layout schema is encoded through RootSchemaModelSerializer, not a generated
 * serializer.
 */
@Serializable
data class NetworkPluginConfig(
    val instanceGuid: String,
    val token: String,
    @Serializable(with = RootSchemaModelSerializer::class)
    val outerLayoutSchema: RootSchemaModel<LayoutNode2, LayoutDisplayPreset, LayoutSettings>,
    val slots: List<NetworkSlotLayout>
)
