/*
 * Declares the contract for fetching, observing, caching and saving placement layouts keyed by
 * placement ID, attributes and cache config, plus default helpers over attribute maps. Consent
 * flags and page init time are read from the same keys that withoutConsentKeys removes, and
 * withColorMode adds a color mode only when none is set.
 */
package com.raltetia.data.api

import com.raltetia.core.models.PartnerCacheConfig
import com.raltetia.network.api.PrivacyControl
import com.raltetia.network.model.PartnerExperienceResponse
import kotlinx.coroutines.flow.Flow
import app.models.ExperiencesViewState
import app.models.PluginViewState

public interface LayoutRepository {
    public fun getLayout(): PartnerExperienceResponse?

    public suspend fun fetchLayout(
        placementId: String,
        attributes: Map<String, String>?,
        cacheConfig: PartnerCacheConfig?,
        colorMode: String,
    ): PluginViewState?

    public fun observeLayout(
        placementId: String,
        attributes: Map<String, String>?,
        cacheConfig: PartnerCacheConfig?,
        colorMode: String,
    ): Flow<PartnerExperienceResponse>

    public suspend fun saveLayout(layout: ExperiencesViewState)

    public suspend fun getPlacementOffsets(
        placementId: String,
        saltPageIndex: Int,
    ): Map<String, Int>?

    public suspend fun isLayoutCached(
        placementId: String,
        attributes: Map<String, String>?,
        cacheConfig: PartnerCacheConfig?,
    ): Boolean

    public suspend fun loadCachedLayout(
        placementId: String,
        attributes: Map<String, String>?,
        cacheConfig: PartnerCacheConfig?
    ): ExperiencesViewState?

    public suspend fun savePlacement(placementId: String, attributes: Map<String, String>?, cacheConfig: PartnerCacheConfig?, payload: PluginViewState)

    /**
     * A PrivacyControl is built only if at least one of the four keys is present, and each flag
     * parses strictly, so {"noTargeting":"true","gpcEnabled":"yes"} gives PrivacyControl(null,
     * true, null, null).
     */
    public fun Map<String, String>.getConsentStatus(): PrivacyControl? =
        if (listOf(NO_FUNCTIONAL_KEY, NO_TARGETING_KEY, DO_NOT_SHARE_KEY, GPC_ENABLED_KEY).intersect(keys).isNotEmpty()) {
            PrivacyControl(
                this[NO_FUNCTIONAL_KEY]?.toBooleanStrictOrNull(),
                this[NO_TARGETING_KEY]?.toBooleanStrictOrNull(),
                this[DO_NOT_SHARE_KEY]?.toBooleanStrictOrNull(),
                this[GPC_ENABLED_KEY]?.toBooleanStrictOrNull(),
            )
        } else {
            null
        }

    /**
     * An absent or non-numeric value yields null rather than throwing.
     */
    public fun Map<String, String>.getPageInitTime(): Long? = this[PAGE_INIT_KEY]?.toLongOrNull()

    /**
     * A caller's own colormode entry wins over the argument; the key match is exact, so a
     * "colorMode" entry would not count and "colormode" is still added.
     */
    public fun Map<String, String>.withColorMode(colorMode: String): Map<String, String> = if (containsKey(COLOR_MODE_KEY)) {
        this
    } else {
        this + (COLOR_MODE_KEY to colorMode)
    }

    // Drops the consent keys and the page init key
    public fun Map<String, String>?.withoutConsentKeys(): Map<String, String> =
        this?.filterKeys {
            // A null receiver gives an empty map, and colormode passes through, so
            // {"colormode":"dark","pageinit":"5"} becomes {"colormode":"dark"}.
            it !in listOf(NO_FUNCTIONAL_KEY, NO_TARGETING_KEY, DO_NOT_SHARE_KEY, GPC_ENABLED_KEY, PAGE_INIT_KEY)
        } ?: emptyMap()

    /**
     * Path names are public, while the attribute keys stay private so only the helpers above read
     * them.
     */
    public companion object {
        public const val LAYOUTS_PATH: String = "layouts"
        public const val PLACEMENTS_PATH: String = "placements"

        private const val NO_FUNCTIONAL_KEY: String = "noFunctional"
        private const val NO_TARGETING_KEY: String = "noTargeting"
        private const val DO_NOT_SHARE_KEY: String = "doNotShareOrSell"
        private const val GPC_ENABLED_KEY: String = "gpcEnabled"
        private const val COLOR_MODE_KEY: String = "colormode"
        private const val PAGE_INIT_KEY: String = "pageinit"
    }
}
