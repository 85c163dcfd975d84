/*
 * Keeps plugin view states, experience responses and experience view states as JSON through
 * CacheDataService, each under its own file key built from the view name and an attribute map.
 * Every load and save uses overrideAttributes when it is non-empty and falls back to attributes
 * otherwise. A save and a later load therefore find the same entry only if both resolve to the
 * same map. Loads return null when an entry is missing or cannot be decoded. Saves return the
 * Boolean that cacheData gives.
 */
package com.raltetia.network

import app.models.ExperiencesViewState
import app.models.PluginViewState
import com.raltetia.core.utilities.GeneralUtils.hashMap
import com.raltetia.network.model.NetworkExperienceResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class RoktCacheDataSourceImpl(
    private val cacheDataService: CacheDataService,
    private val json: Json,
) : PluginStateStore {
    /**
     * The prefixes keep the kinds of entry apart. With viewName "home", this gives
     * "experiences_home_<attrs>.json" and experienceViewStateKey gives
     * "experiences_viewstate_home_<attrs>.json", where <attrs> is the string form of
     * attributes.hashMap().
     */
    private fun experienceKey(
        viewName: String,
        attributes: Map<String, String>,
    ): String {
        val attributeString = attributes.hashMap()
        return "experiences_${viewName}_$attributeString.json"
    }

    private fun experienceViewStateKey(
        viewName: String,
        attributes: Map<String, String>,
    ): String {
        val attributeString = attributes.hashMap()
        return "experiences_viewstate_${viewName}_$attributeString.json"
    }

    /**
     * The id is added last so that each plugin in the same view and attribute set gets its own
     * file, for example "viewstate_home_<attrs>_p1.json".
     */
    private fun viewStateKey(
        viewName: String,
        attributes: Map<String, String>,
        id: String,
    ): String {
        val attributeString = attributes.hashMap()
        return "viewstate_${viewName}_$attributeString" + "_$id.json"
    }

    override suspend fun loadPluginState(
        viewName: String,
        attributes: Map<String, String>,
        overrideAttributes: Map<String, String>,
        id: String,
    ): PluginViewState? =
        runCatching {
            // Decoding to a nullable type lets a stored JSON null come back as null, and
            // runCatching turns a file that cannot be decoded into null.
            cacheDataService
                .getCachedData(viewStateKey(viewName, overrideAttributes.ifEmpty { attributes }, id))
                ?.let { json.decodeFromString<PluginViewState?>(it) }
        }.getOrNull()

    /**
     * The key takes its id from viewState.pluginId, so loadPluginState must be given that same id
     * to read this entry back.
     */
    override suspend fun savePluginState(
        viewName: String,
        attributes: Map<String, String>,
        overrideAttributes: Map<String, String>,
        viewState: PluginViewState,
    ): Boolean =
        cacheDataService.cacheData(
            viewStateKey(viewName, overrideAttributes.ifEmpty { attributes }, viewState.pluginId),
            json.encodeToString(PluginViewState.serializer(), viewState),
        )

    /**
     * All three kinds of entry share one directory, so this removes them all together.
     */
    override suspend fun clearStore() {
        cacheDataService.clearCache()
    }

    override suspend fun loadExperience(
        viewName: String,
        attributes: Map<String, String>,
        overrideAttributes: Map<String, String>,
    ): NetworkExperienceResponse? =
        runCatching {
            overrideAttributes.ifEmpty { attributes }
                .let { experienceKey(viewName, it) }
                .let { cacheDataService.getCachedData(it) }
                ?.let { json.decodeFromString<NetworkExperienceResponse?>(it) }
        }.getOrNull()

    override suspend fun saveExperience(
        viewName: String,
        attributes: Map<String, String>,
        overrideAttributes: Map<String, String>,
        response: NetworkExperienceResponse,
    ): Boolean =
        runCatching {
            // runCatching turns an encoding exception into false, the same result as a failed
            // write inside cacheData.
            cacheDataService.cacheData(
                overrideAttributes.ifEmpty { attributes }
                    .let { experienceKey(viewName, it) },
                json.encodeToString(
                    NetworkExperienceResponse.serializer(),
                    response,
                ),
            )
        }.getOrDefault(false)

    override suspend fun loadEventData(
        viewName: String,
        attributes: Map<String, String>,
        overrideAttributes: Map<String, String>,
    ): ExperiencesViewState? =
        runCatching {
            overrideAttributes.ifEmpty { attributes }
                .let { experienceViewStateKey(viewName, it) }
                .let { cacheDataService.getCachedData(it) }
                ?.let { json.decodeFromString<ExperiencesViewState?>(it) }
        }.getOrNull()

    /**
     * This builds the same key as loadEventData, so it replaces the entry that loadEventData
     * reads.
     */
    override suspend fun saveEventData(
        viewName: String,
        attributes: Map<String, String>,
        overrideAttributes: Map<String, String>,
        viewState: ExperiencesViewState,
    ): Boolean =
        cacheDataService.cacheData(
            overrideAttributes.ifEmpty { attributes }
                .let { experienceViewStateKey(viewName, it) },
            json.encodeToString(ExperiencesViewState.serializer(), viewState),
        )
}
