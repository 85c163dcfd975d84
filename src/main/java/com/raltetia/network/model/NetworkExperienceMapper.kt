/*
 * Converts the network-layer experience response into the experience model that other code uses,
 * copying most fields across unchanged. Plugins are rebuilt so that each outer layout schema
 * becomes a JSON string, and so does each slot's layout variant schema. Both are encoded with one
 * Json instance set up per call. Each plugin's display preset comes from toLayoutType applied to
 * the root node of its decoded schema.
 */
package com.raltetia.network.model

import kotlinx.serialization.json.Json

/**
 * Only Overlay and BottomSheet roots get their own preset, and any other node subtype falls
 * through to Embedded.
 */
fun LayoutNode2.toLayoutType(): LayoutDisplayPreset = when (this) {
    is LayoutNode2.Overlay -> LayoutDisplayPreset.FullScreen
    is LayoutNode2.BottomSheet -> LayoutDisplayPreset.BottomSheet
    else -> LayoutDisplayPreset.Embedded
}

/**
 * A null page gives an empty pageId, and a null plugins gives null plugins rather than an
 * empty list. Each plugin's layoutType comes from the root node of its outer layout schema.
 */
fun NetworkExperienceResponse.toExperienceModel(): PartnerExperienceResponse {
    // encodeDefaults = true writes properties that still hold their default values, so the encoded
    // schema strings carry those fields instead of leaving them out.
    val json = Json { encodeDefaults = true }
    // The page context takes every field except pageId from placementContext. The root schema
    // serializer is built from explicit node, preset and settings serializers because
    // RootSchemaModel is generic over those three types.
    return PartnerExperienceResponse(
        sessionId = sessionId,
        token = token,
        pageContext = NetworkPageContext(
            token = placementContext.token,
            pageId = this.page?.pageId ?: "",
            pageInstanceGuid = placementContext.pageInstanceGuid,
            roktTagId = placementContext.roktTagId,
        ),
        placements = placements,
        experienceTypeHeader = experienceTypeHeader,
        plugins = plugins?.map { container ->
            NetworkPluginContainerV2(
                plugin = NetworkPluginV2(
                    id = container.plugin.id,
                    name = container.plugin.name,
                    config = NetworkPluginConfigV2(
                        instanceGuid = container.plugin.config.instanceGuid,
                        token = container.plugin.config.token,
                        outerLayoutSchema = json.encodeToString(
                            RootSchemaModel.serializer(
                                LayoutNode2.serializer(),
                                LayoutDisplayPreset.serializer(),
                                LayoutSettings.serializer()
                            ),
                            container.plugin.config.outerLayoutSchema
                        ),
                        slots = container.plugin.config.slots.map { slot ->
                            NetworkSlotLayoutV2(
                                instanceGuid = slot.instanceGuid,
                                token = slot.token,
                                offer = slot.offer,
                                layoutVariant = slot.layoutVariant?.let {
                                    // A slot with no layout variant keeps null here and is never
                                    // given an encoded empty schema.
                                    NetworkLayoutVariantV2(
                                        layoutVariantId = it.layoutVariantId,
                                        moduleName = it.moduleName,
                                        layoutVariantSchema = json.encodeToString(
                                            LayoutVariantSchemaModel.serializer(),
                                            it.layoutVariantSchema
                                        )
                                    )
                                }
                            )
                        },
                        displayPreset = container.plugin.config.outerLayoutSchema.layout.toLayoutType()
                    ),
                    targetElementSelector = container.plugin.targetElementSelector
                )
            )
        },
        eventData = eventData,
        fromCache = fromCache
    )
}
