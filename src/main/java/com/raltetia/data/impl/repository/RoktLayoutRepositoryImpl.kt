/*
 * Serves partner layout experiences either from a local store or from the network, and caches the
 * related plugin state and event data. observeLayout chooses between a cached response and a
 * network call, then records that call's view name, attributes and cache config in mutable fields.
 * saveLayout and getPlacementOffsets reuse those fields, so they do nothing until observeLayout or
 * fetchLayout has run. Each cache read and write needs a non-null PartnerCacheConfig and the SDK
 * cache feature flag. isLayoutCached saves the last network response and stamps the time that
 * isCacheExpired later checks.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.models.PartnerCacheConfig
import com.raltetia.core.utilities.PreferencesStore
import com.raltetia.core.utilities.SystemClock2
import com.raltetia.data.api.LayoutRepository
import com.raltetia.data.api.SessionApi
import com.raltetia.network.PluginStateStore
import com.raltetia.network.RoktNetworkService
import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.PartnerExperienceResponse
import com.raltetia.network.model.toExperienceModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.models.ExperiencesViewState
import app.models.FeatureConfig
import app.models.PluginViewState

/**
 * The private vars below hold the state of the most recent request, so one instance tracks only
 * one view at a time.
 */
internal class RoktLayoutRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkService,
    private val cacheDataSource: PluginStateStore,
    private val sessionStore: SessionManager,
    private val realTimeEventStore: RealTimeEventStore,
    private val timingsRepository: SessionApi,
    private val sdkConfig: FeatureConfig,
    private val preferenceUtil: PreferencesStore,
    private val timeProvider: SystemClock2,
) : LayoutRepository {

    private var layout: PartnerExperienceResponse? = null

    /**
     * Returns the model from the last observeLayout run, or null before any run has emitted.
     */
    override fun getLayout(): PartnerExperienceResponse? = layout
    /**
     * Set only when observeLayout fetches from the network. A cache hit clears it.
     */
    private var rawResponse: NetworkExperienceResponse? = null
    private var viewName: String? = null
    private var attributes: Map<String, String>? = null
    private var partnerCacheConfig: PartnerCacheConfig? = null

    /**
     * Every cache operation in this class checks this flag together with a non-null
     * PartnerCacheConfig.
     */
    private fun isSdkCacheEnabled(): Boolean = sdkConfig.isEnabled("mobile-sdk-use-sdk-cache")

    /**
     * The duration is converted from seconds to the same unit as now(). For example, with 300
     * seconds the limit is 300000, so a stamp 301000 old counts as expired.
     */
    private fun isCacheExpired(partnerCacheConfig: PartnerCacheConfig): Boolean {
        val cacheTimestamp = preferenceUtil.getLong(CACHE_TIMESTAMP_KEY)
        val now = timeProvider.now()
        return (now - cacheTimestamp) > partnerCacheConfig.cacheDurationInSeconds * 1000
    }

    override suspend fun fetchLayout(
        viewName: String,
        attributes: Map<String, String>?,
        partnerCacheConfig: PartnerCacheConfig?,
        colorMode: String,
    ): PluginViewState? {
        // The request state is stored only on this cache path, which lets a later saveLayout know
        // which entry to write to.
        if (partnerCacheConfig != null && isSdkCacheEnabled()) {
            this.viewName = viewName
            this.attributes = attributes.withoutConsentKeys()
            this.partnerCacheConfig = partnerCacheConfig

            return cacheDataSource.loadPluginState(
                viewName,
                attributes.withoutConsentKeys(),
                partnerCacheConfig.cacheAttributes,
                colorMode,
            )
        }

        return null
    }

    override suspend fun saveLayout(eventData: ExperiencesViewState) {
        // This is a no-op until fetchLayout or observeLayout has set both partnerCacheConfig and
        // viewName.
        partnerCacheConfig?.takeIf { isSdkCacheEnabled() }?.let {
            viewName?.let { viewName ->
                cacheDataSource.saveEventData(
                    viewName,
                    attributes.withoutConsentKeys(),
                    partnerCacheConfig?.cacheAttributes ?: emptyMap(),
                    eventData,
                )
            }
        }
    }

    override fun observeLayout(
        viewName: String,
        attributes: Map<String, String>?,
        config: PartnerCacheConfig?,
        colorMode: String,
    ): Flow<PartnerExperienceResponse> = flow {
        // privacyControl is read from the attributes as given, before they pass through
        // withoutConsentKeys for the request.
        val privacyControl = attributes?.getConsentStatus()
        // When the attributes carry a page init time, it is passed to setDelay before any loading
        // starts.
        attributes?.getPageInitTime()?.let { timingsRepository.setDelay(it) }

        // The cache is used only when a config is present, the flag is on and the stored timestamp
        // is within the config's duration. Otherwise the response stays null and the network is
        // called.
        var response: NetworkExperienceResponse? = if (config != null && isSdkCacheEnabled() && !isCacheExpired(config)) {
            val cachedResponse = cacheDataSource.loadExperience(
                viewName,
                attributes.withoutConsentKeys(),
                config.cacheAttributes,
            )?.apply {
                // Clearing rawResponse keeps isLayoutCached from writing a response that came from
                // the cache back into the store.
                rawResponse = null
                experienceTypeHeader = "layouts"
                fromCache = true
            }

            cachedResponse
        } else {
            null
        }

        if (response == null) {
            val request = LayoutRequest(
                pageIdentifier = viewName,
                attributes = attributes.withoutConsentKeys().withColorMode(colorMode),
                privacyControl = privacyControl,
                realTimeEvents = realTimeEventStore.buildRequest(),
            )

            // The network response is kept in rawResponse so that isLayoutCached can persist it
            // later.
            response = datasource.getExperience(request, sessionStore.acquireSessionId())
                .also {
                    rawResponse = it
                }
        }

        val partnerExperienceResponse = response.toExperienceModel()
        // These fields are overwritten for both the cached and network paths, and saveLayout and
        // getPlacementOffsets read them later.
        this@RoktLayoutRepositoryImpl.layout = partnerExperienceResponse
        this@RoktLayoutRepositoryImpl.viewName = viewName
        this@RoktLayoutRepositoryImpl.attributes = attributes.withoutConsentKeys()
        this@RoktLayoutRepositoryImpl.partnerCacheConfig = config

        // The session is restarted with the id in the response, and the real-time event data is
        // replaced only when the response has some.
        sessionStore.startSession(partnerExperienceResponse.sessionId)
        partnerExperienceResponse.eventData?.let { realTimeEventStore.replaceEventData(it) }

        // Each collection runs the whole block again and emits one value. flowOn moves this work
        // to ioDispatcher.
        emit(partnerExperienceResponse)
    }.flowOn(ioDispatcher)

    override suspend fun savePlacement(
        viewName: String,
        attributes: Map<String, String>?,
        config: PartnerCacheConfig?,
        pluginViewState: PluginViewState,
    ) {
        if (config != null && isSdkCacheEnabled()) {
            cacheDataSource.savePluginState(
                viewName,
                attributes.withoutConsentKeys(),
                config.cacheAttributes,
                pluginViewState,
            )
        }
    }

    /*
     * Stores the last network response in the cache and records the cache timestamp when saving succeeds.
     */
    override suspend fun isLayoutCached(
        viewName: String,
        attributes: Map<String, String>?,
        partnerCacheConfig: PartnerCacheConfig?,
    ): Boolean {
        // The whole store is cleared before saving, so only this response remains. The method
        // returns true whenever a raw response exists, even if saveExperience fails, and in that
        // case the timestamp is left unchanged.
        if (rawResponse != null && partnerCacheConfig != null && isSdkCacheEnabled()) {
            cacheDataSource.clearStore()
            rawResponse?.let {
                val success = cacheDataSource.saveExperience(
                    viewName,
                    attributes.withoutConsentKeys(),
                    partnerCacheConfig.cacheAttributes,
                    it,
                )
                if (success) {
                    preferenceUtil.putLong(CACHE_TIMESTAMP_KEY, timeProvider.now())
                }
                return true
            }
        }
        return false
    }

    override suspend fun loadCachedLayout(
        viewName: String,
        attributes: Map<String, String>?,
        config: PartnerCacheConfig?,
    ): ExperiencesViewState? {
        if (config != null && isSdkCacheEnabled()) {
            return cacheDataSource.loadEventData(
                viewName,
                attributes.withoutConsentKeys(),
                config.cacheAttributes,
            )
        }

        return null
    }

    /**
     * This reuses the last view name, attributes and config. Offsets are looked up by the offer id
     * as text, so offerId 7 reads key "7". The result is null when no view is recorded or caching
     * is off.
     */
    override suspend fun getPlacementOffsets(
        colorMode: String,
        offerId: Int,
    ): Map<String, Int>? =
        viewName?.let {
            val attributes = attributes.withoutConsentKeys()
            fetchLayout(it, attributes, partnerCacheConfig, colorMode)
                ?.offerCustomStates?.get(offerId.toString())
        }

    companion object {
        /**
         * The same preference key is written by isLayoutCached and read by isCacheExpired.
         */
        private const val CACHE_TIMESTAMP_KEY = "sdk_cache_timestamp"
    }
}
