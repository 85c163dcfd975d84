/*
 * Converts banner section JSON into ordered SectionSpec lists for the home and PLP screens and
 * prepares ad request bodies. convertHomeBanners and convertPlpBanners flatten every content
 * slot's components. convertSlots then filters them by a screen-specific allow-list of lowercase
 * appViewIds and hands each match to convertSlot, DynamicContentSlotsConverter or a bare
 * PlpProductSection. Both entry points write shared mutable state on this singleton: an enabled
 * flag and, when it is true, a BannerRequestBody from buildRequestBody. Home and PLP use separate
 * fields, and each call overwrites the flag.
 */
package converter

import com.welnefen.commerce.logic.DynamicContentSlotsConverter
import com.welnefen.commerce.remote.json.menu.response.ComponentSlots
import com.welnefen.commerce.remote.json.menu.response.OtherPropertySlots
import com.welnefen.commerce.remote.json.menu.response.Value
import com.welnefen.commerce.remote.json.rewards.response.SimpleBannerComponentJson
import com.welnefen.commerce.remote.json.rewards.response.SimpleBannerComponentPropertyJson
import com.welnefen.commerce.remote.json.rewards.response.SimpleBannerSectionJson
import com.welnefen.commerce.repo.citrus.CitrusSessionManager
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.ui.common.converter.CommonConverter
import com.welnefen.commerce.ui.home.dynamic.model.BannerRequestBody
import com.welnefen.commerce.ui.home.dynamic.model.BannerSlots
import com.welnefen.commerce.ui.home.dynamic.model.OptionFilterMode
import app.search.item.SectionSpec
import app.model4.PlpIconModel
import app.model4.PlpProductSection
import remote.Environment
import java.util.Locale

object SimpleBannerConverter {


    /**
     * Each entry's value is re-read through Moshi as a Value. Entries with a null key, a
     * non-String nested value or a conversion that throws are dropped without notice, so the map
     * holds only string pairs. A repeated key keeps its last value.
     */
    private fun toPropertyMap(list: List<OtherPropertySlots>?): HashMap<String, String> {
        val map = HashMap<String, String>()
        val adapter = ApiClientProvider.moshi.adapter(Value::class.java)
        list?.forEach {
            try {
                val strObj = adapter.fromJsonValue(it.value)
                val key = strObj?.value
                it.key?.run {
                    if (key is String) {
                        map[this] = key
                    }
                }

            } catch (e: Exception) {
            }
        }
        return map
    }

    /**
     * Follows the same rules as toPropertyMap, applied to component property JSON.
     */
    private fun toComponentPropertyMap(list: List<SimpleBannerComponentPropertyJson>?): HashMap<String, String> {
        val map = HashMap<String, String>()
        val adapter = ApiClientProvider.moshi.adapter(Value::class.java)
        list?.forEach {
            try {
                val strObj = adapter.fromJsonValue(it.value)
                val key = strObj?.value
                it.key?.run {
                    if (key is String) {
                        map[this] = key
                    }
                }

            } catch (e: Exception) {
            }
        }
        return map
    }


    /**
     * Written only when enableCitrusAds is true, so a later disabled home call leaves the previous
     * body in place.
     */
    var citrusRequestBody: BannerRequestBody? = null
    var isCitrusAdsEnabled = false
    /**
     * Counterpart for the PLP path, with the same overwrite rule as citrusRequestBody.
     */
    var plpRequestBody: BannerRequestBody? = null
    var isPlpCitrusAdsEnabled = false

    private fun buildRequestBody(bannerSectionJson: SimpleBannerSectionJson): BannerRequestBody{
        val bannerSlotsList = mutableListOf<BannerSlots>()
        // Each map entry becomes one BannerSlots, and a null key becomes an empty slot id.
        bannerSectionJson.bannerSlotsWithMaxAds?.forEach {
            val slotKey = it.key ?: ""
            val maxAds = it.value
            bannerSlotsList.add(BannerSlots(maxNumberOfAds = maxAds, slotId = slotKey))
        }

        // Each filter is wrapped in its own single-element list, so filters a, b, c become [[a],
        // [b], [c]]; missing filters give an empty list.
        val dealFiltersList = bannerSectionJson.productFilters?.map { listOf(it) }
            ?: emptyList()

        val dealFilterMode = bannerSectionJson.filterMode?.let {
            OptionFilterMode(it)
        }
        val citrusAdCatalogId = bannerSectionJson.citrusAdCatalogId ?: ""
        val citrusAdContentStandardId = bannerSectionJson.citrusAdContentStandardId ?: ""
        // Missing fields default to empty strings or zero rather than null.
        val maxNoOfAds = bannerSectionJson.maxNoOfAds ?: 0
        val placement = bannerSectionJson.placement ?: ""
        val searchTerm = bannerSectionJson.searchTerm ?: ""

        // The session id comes from CitrusSessionManager at build time, not from the JSON.
        val sessionId = CitrusSessionManager.getSessionId() ?: ""
        val userId = bannerSectionJson.customerId ?: ""

        return BannerRequestBody(
            bannerSlots = bannerSlotsList,
            catalogId = citrusAdCatalogId,
            contentStandardId = citrusAdContentStandardId,
            customerId = userId,
            maxNumberOfAds = maxNoOfAds,
            placement = placement,
            searchTerm = searchTerm,
            sessionId = sessionId,
            productFilters = dealFiltersList,
            options = dealFilterMode
        )

    }

    private fun SimpleBannerComponentJson.findPropertyValue(key: String): String? {
        // Only the first property with a matching key is checked, so a non-String first match
        // gives null even if a later match holds a String.
        return this.otherProperties?.firstOrNull { property -> property.key == key }?.value as? String
    }

    private fun convertSlots(
        componentSlots: List<ComponentSlots>,
        supportAppViewIds: List<String>,
        environment: Environment,
        enableCitrusAds: Boolean
    ): List<SectionSpec> {
        val convertedComponents = mutableListOf<SectionSpec>()

        componentSlots.forEach {
            val appViewId = it.appViewId
            // Lowercasing with Locale.US makes matching case-insensitive and independent of the
            // device locale, so "DealsPageBanner" matches "dealspagebanner".
            val viewId = appViewId?.lowercase(Locale.US)

            val section: SectionSpec? = if (viewId == "rmnmarketingbanner") {
                // The marketing banner needs both allow-list membership and ads enabled, while the
                // other ids need only membership.
                if (supportAppViewIds.contains("rmnmarketingbanner") && enableCitrusAds) {
                    DynamicContentSlotsConverter.createCitrusBannerSection(it, false)
                } else {
                    null
                }
            } else if (viewId == "dealspagebanner") {
                if (supportAppViewIds.contains("dealspagebanner")) {
                    convertSlot(it, environment)
                } else null
            } else if (viewId == "plpcategorybanner") {
                if (supportAppViewIds.contains("plpcategorybanner")) {
                    convertSlot(it, environment)
                } else null
            } else if (viewId == "caseyspromoteddealscomponentfordealspage") {
                if (supportAppViewIds.contains("caseyspromoteddealscomponentfordealspage")) {
                    DynamicContentSlotsConverter.createPromotedDealsSection(it, false)
                } else null
            } else if (viewId == "productlist") {
                if (supportAppViewIds.contains("productlist")) {
                    // The product list becomes a placeholder section built with null, which keeps
                    // its position among the banners.
                    PlpProductSection(null)
                } else null
            } else null

            // Unknown or disallowed ids yield null and are skipped, so the output keeps the input
            // order of the accepted slots.
            if (section != null) {
                convertedComponents.add(section)
            }
        }
        return convertedComponents
    }

    fun convertHomeBanners(json: SimpleBannerSectionJson, environment: Environment): List<SectionSpec>? {
        // The home allow-list leaves out plpcategorybanner and productlist, so those slots are
        // dropped on this path.
        val supportedIds = listOf("rmnmarketingbanner", "dealspagebanner", "caseyspromoteddealscomponentfordealspage")
        val components = json.contentSlots?.contentSlot
        val componentSlots = mutableListOf<ComponentSlots>()
        isCitrusAdsEnabled = json.enableCitrusAds
        if(isCitrusAdsEnabled){
            citrusRequestBody = buildRequestBody(json)
        }
        // Components are flattened in contentSlot order, and null contentSlots gives an empty
        // result; the return value is a non-null list despite the nullable type.
        components?.forEach { slot ->
            componentSlots.addAll(slot.components)
        }
        return convertSlots(componentSlots, supportedIds, environment, isCitrusAdsEnabled)
    }

    fun convertSlot(json: ComponentSlots, environment: Environment): PlpIconModel {
        val property = toPropertyMap(json.otherProperties)
        // The icon URL comes from the "media" property and the text from "urlLink"; a missing key
        // passes null through.
        return PlpIconModel(
            iconUrl = CommonConverter.toNetworkImageSpecFromUrl(property["media"], environment),
            text = property["urlLink"]
        )
    }

    fun convertPlpBanners(json: SimpleBannerSectionJson, environment: Environment): List<SectionSpec>? {
        // The PLP allow-list leaves out the deals ids, so dealspagebanner and promoted deals slots
        // are dropped on this path.
        val supportedIds = listOf("plpcategorybanner", "rmnmarketingbanner", "productlist")
        val components = json.contentSlots?.contentSlot
        val componentSlots = mutableListOf<ComponentSlots>()
        isPlpCitrusAdsEnabled = json.enableCitrusAds
        if(isPlpCitrusAdsEnabled){
            plpRequestBody = buildRequestBody(json)
        }
        components?.forEach { slot ->
            componentSlots.addAll(slot.components)
        }
        return convertSlots(componentSlots, supportedIds, environment, isPlpCitrusAdsEnabled)
    }

}
