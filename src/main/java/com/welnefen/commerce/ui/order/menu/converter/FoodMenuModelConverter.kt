/*
 * Turns menu JSON into display models. Category trees become a FoodMenu with sorted FoodSubMenu
 * children. Sub-menu content responses become an ordered list of SectionSpec items: product-list
 * placeholders, category icon banners and marketing banner lists. toCategory and
 * toCategoryFromSubMenu share the toSortedSubMenus and toSubMenuItem path. toContentItems flattens
 * content slots into component slots and dispatches on appViewId. It also overwrites the shared
 * enableCitrusAds flag on every call, and it overwrites bannerRequestBody only when that flag is
 * true, so readers see state from the latest call.
 */
package com.welnefen.commerce.ui.order.menu.converter

import app.menu.BannerAd
import app.menu.BannerAdList
import app.menu.FoodMenu
import app.menu.FoodSubMenu
import app.menu.FoodSubMenuComponent
import app.search.item.SectionSpec
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.logic.CitrusAdBannerConverter
import com.welnefen.commerce.logic.DynamicContentSlotsConverter
import com.welnefen.commerce.remote.json.menu.response.ComponentSlots
import com.welnefen.commerce.remote.json.menu.response.MenuCategoriesJson
import com.welnefen.commerce.remote.json.menu.response.OtherPropertySlots
import com.welnefen.commerce.remote.json.menu.response.SubMenuContentResponseJson
import com.welnefen.commerce.remote.json.menu.response.SubMenuJson
import com.welnefen.commerce.remote.json.menu.response.Value
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.ui.common.converter.CommonConverter
import com.welnefen.commerce.ui.home.dynamic.model.BannerRequestBody
import com.welnefen.commerce.ui.home.dynamic.model.OptionFilterMode
import app.model4.PlpIconModel
import remote.Environment
import java.util.Locale

object FoodMenuModelConverter {

    private val TAG = FoodMenuModelConverter::class.java.simpleName
    /**
     * Written only by toContentItems when ads are enabled; a later response with ads disabled
     * leaves the previous request body in place rather than clearing it.
     */
    var bannerRequestBody: BannerRequestBody? = null
    /**
     * Holds json.enableCitrusAds from the most recent toContentItems call; false until the first
     * call.
     */
    var enableCitrusAds = false

    /**
     * The title comes from a string resource rather than the JSON. A null subMenus list yields a
     * menu with no items, and this path never actually returns null.
     */
    fun toCategory(categoriesJson: MenuCategoriesJson, environment: Environment): FoodMenu? {
        val categoryItems = toSortedSubMenus(categoriesJson.subMenus ?: emptyList(), environment)
        return FoodMenu(null, appResources.getString(R.string.food_menu_title), categoryItems)
    }

    fun toCategoryFromSubMenu(subMenu: SubMenuJson, environment: Environment): FoodMenu? {
        // Returns null when the sub-menu has no name. Only its direct children are converted;
        // deeper levels are reported only through each child's hasSubMenus flag.
        return FoodMenu(null, subMenu.name ?: return null, toSortedSubMenus(subMenu.subMenus ?: emptyList(), environment))
    }

    /**
     * Entries without a code are dropped. The rest sort by sequence ascending, then by title; for
     * example sequences 2, missing, 1 give the order 1, 2, then the missing one, since it is
     * treated as Int.MAX_VALUE.
     */
    private fun toSortedSubMenus(subMenus: List<SubMenuJson>, environment: Environment): List<FoodSubMenu> = subMenus
        .asSequence()
        .mapNotNull { toSubMenuItem(it, environment) }
        .sortedWith(compareBy({ it.sequence }, { it.title }))
        .toList()

    /**
     * A missing name becomes an empty string, which sorts first among items sharing a sequence.
     * hasSubMenus is true only for a non-null, non-empty child list.
     */
    private fun toSubMenuItem(json: SubMenuJson, environment: Environment): FoodSubMenu? = FoodSubMenu(
        code = json.code ?: return null,
        title = json.name ?: "",
        image = CommonConverter.toImageSpecList(json.images, environment),
        hasSubMenus = json.subMenus.isNullOrEmpty().not(),
        sequence = json.sequence ?: Int.MAX_VALUE
    )

    // Content slot and banner conversion
    fun toContentItems(json: SubMenuContentResponseJson, environment: Environment): List<SectionSpec> {
        val items: MutableList<SectionSpec> = mutableListOf()
        val componentSlotList: MutableList<ComponentSlots> = mutableListOf()
        val contentSlotList = json.contentSlots?.contentSlot
        enableCitrusAds = json.enableCitrusAds
        // filterMode is wrapped only when present and passed as keywordsMode to the banner
        // request.
        val filterMode = if (json.filterMode != null) OptionFilterMode(json.filterMode) else null
        if (enableCitrusAds) {
            bannerRequestBody = CitrusAdBannerConverter.toBannerRequestBody(
                json.bannerSlotsWithMaxAds,
                json.productFilters,
                json.citrusAdCatalogId,
                json.citrusAdContentStandardId,
                json.searchTerm,
                json.placement,
                json.maxNoOfAds,
                json.customerId,
                keywordsMode = filterMode
            )
        }
        // Flattens every content slot's components into one list, keeping slot order, so the
        // output items follow response order.
        contentSlotList?.forEach {
            componentSlotList.addAll(it.components)
        }
        componentSlotList.forEach {
            // The appViewId is matched case-insensitively by lowercasing with a fixed locale.
            // Slots with a null id or an unrecognised id add nothing.
            when (it.appViewId?.lowercase(Locale.US) ?: return@forEach) {
                "productlist" -> {
                    // A placeholder with no data that marks where the product list goes in the
                    // section list.
                    items.add(FoodSubMenuComponent(null))
                }
                "plpcategorybanner" -> {
                    items.add(it.toPlpCategoryBanner(environment))
                }
                "rmnmarketingbanner" -> {
                    items.add(it.buildMarketingBanner())
                }
            }
        }
        return items
    }

    private fun ComponentSlots.toPlpCategoryBanner(environment: Environment): PlpIconModel {
        val parsedOtherProperties = parseOtherProperties(otherProperties)
        return PlpIconModel(
            iconUrl = CommonConverter.toNetworkImageSpecFromUrl(parsedOtherProperties["media"], environment),
            text = parsedOtherProperties["urlLink"]
        )
    }

    /**
     * Builds a string map from the slot's properties. A null list gives an empty map. Only entries
     * with a non-null key and a String value are kept, and entries whose conversion throws are
     * skipped silently. A repeated key keeps the later value.
     */
    private fun parseOtherProperties(otherProperties: List<OtherPropertySlots>?): HashMap<String, String> {
        val parsedProperties: HashMap<String, String> = hashMapOf()
        val setList = otherProperties?.iterator()
        val jsonMapAdapter = ApiClientProvider.moshi.adapter(Value::class.java)
        while (setList?.hasNext() == true) {
            val tempSet = setList.next()
            // Converting OtherProperties into HashMap
            try {
                // fromJsonValue maps an already-parsed JSON tree into a Value rather than parsing
                // text.
                val valueProperties = jsonMapAdapter.fromJsonValue(tempSet.value)
                val value = valueProperties?.value
                if (value is String) {
                    val key = tempSet.key
                    if (key != null) {
                        parsedProperties[key] = value
                    }
                }
            } catch (e: Exception) {
            }
        }
        return parsedProperties
    }

    /**
     * Copies each banner from the citrus response field by field, orders them by position, then
     * attaches slot metadata read from otherProperties.
     */
    private fun ComponentSlots.buildMarketingBanner(): BannerAdList {
        val bannerList: MutableList<BannerAd> = mutableListOf()
        citrusBannerResponse?.banners?.apply {
            if (isNotEmpty()) {
                forEach {
                    bannerList.add(
                        BannerAd(
                            id = it.id,
                            altText = it.altText,
                            imageUrl = it.imageUrl,
                            position = it.position,
                            gtins = it.gtins,
                            linkUrl = it.linkUrl,
                            slotId = it.slotId,
                            text = it.text
                        )
                    )
                }
            }
        }
        if (bannerList.size > 1) {
            bannerList.sortBy { it.position }
        }
        val data: HashMap<String, String> =
            DynamicContentSlotsConverter.toPropertyMap(otherProperties)
        var startPos = -1
        var endPos = -1
        // Positions may arrive as decimal strings; -1 stays when missing or malformed
        try {
            // A value such as "3.0" becomes 3. If startPos parses but endPos fails, startPos keeps
            // its parsed value while endPos stays -1.
            startPos = data["startPos"].toString().toDouble().toInt()
            endPos = data["endPos"].toString().toDouble().toInt()
        } catch (e: Exception) {
        }
        // A missing slotId becomes a single space, and the banner placement is also passed as a
        // single space.
        val slotId = data["slotId"] ?: " "
        return BannerAdList(bannerList, " ", slotId, startPos, endPos)
    }
}
