package com.raltetia.modelmapper.model

import com.raltetia.network.model.LayoutVariantSchemaModel
import kotlinx.serialization.Serializable

/**
 * The layout of one slot's offer: its id, module name and decoded layout-variant schema.
 */
@Serializable
data class NetworkLayoutVariant(
    val layoutVariantId: String,
    val moduleName: String,
    val layoutVariantSchema: LayoutVariantSchemaModel,
)
