/*
 * Builds the food menu screen's list of sections by merging converted menu categories with
 * retail-media ads. Four LiveData sources feed the menuItems mediator: menu categories, the
 * selected category page, the banner ad response and the sponsored product section. Every change
 * to any of them rebuilds the whole list in updateMenuItems. When a page is selected and
 * CitrusRepository.fromCache has just turned true, the ad chain starts: a banner request first,
 * then a sponsored product request only after a successful banner response. The category page
 * layout fetched at construction decides which banner slots and which sponsored slot are used.
 */
package com.welnefen.commerce.ui.order.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.BannerAd
import app.menu.BannerAdList
import app.menu.FoodMenu
import app.menu.MenuContentSection
import app.search.item.SectionSpec
import app.search.item.SponsorProductAdSection
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.awaitValue
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.logic.DynamicContentSlotsConverter
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.citrus.CitrusRepository
import com.welnefen.commerce.repo.citrus.CitrusSessionManager
import com.welnefen.commerce.ui.home.dynamic.model.BannerRequestBody
import com.welnefen.commerce.ui.home.dynamic.model.CitrusAdBannerResponse
import com.welnefen.commerce.ui.home.dynamic.model.CitrusBannerAdS
import com.welnefen.commerce.ui.home.dynamic.model.CitrusSponsorProductAdRequest
import com.welnefen.commerce.ui.home.dynamic.model.CitrusSponsoredAdResponse
import com.welnefen.commerce.ui.order.menu.converter.FoodMenuModelConverter
import com.welnefen.commerce.ui.order.menu.converter.MenuPageCitrusAdConverter
import com.welnefen.commerce.ui.order.menu.repository.MenuRepository
import kotlinx.coroutines.launch
import remote.EnvironmentProvider

/**
 * Uses the SavedStateHandle only for the deep-link flag; all menu and ad data come from repository
 * and converter singletons.
 */
class FoodMenuViewModel(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Latest successful banner response. It is written only by generateCitrusAd and read both by
     * updateMenuItems and as the source of the sponsored ad request ids.
     */
    private val bannerResponse: MutableLiveData<CitrusAdBannerResponse> =
        MutableLiveData<CitrusAdBannerResponse>()
    /**
     * Sponsored product carousel to place in the list. It is set to an empty section when the
     * request can't be made or fails, so the list still rebuilds.
     */
    private val sponsoredAdSection: MutableLiveData<SponsorProductAdSection> =
        MutableLiveData<SponsorProductAdSection>()

    /**
     * Remembers the last fromCache value seen, so the selectedCategoryPage observer starts ad
     * generation only when fromCache flips from false to true, not on every page selection.
     */
    var citrusEnabled = false

    /**
     * Re-derived for each environment value: the repository's raw categories are converted with
     * that environment, and a null conversion becomes an ErrorResult instead of a success.
     */
    val menuCategories: LiveData<LoadResult<FoodMenu>> =
        EnvironmentProvider.environmentLiveData.switchMapResult { environment ->
            MenuRepository
                .getInstance()
                .categories
                .mapResult { menuCategoriesJson ->
                    FoodMenuModelConverter
                        .toCategory(menuCategoriesJson, environment)
                        ?.let { SuccessState(it) }
                        ?: ErrorResult(LoadError(detail = "Error converting food menu"))
                }
        }

    /**
     * Evaluated once at construction and null when there is no session id or it is empty. In that
     * case updateMenuItems builds no banner slots and getCitrusSponsoredAds finds no sponsored
     * slot, even if a session appears later.
     */
    val categoryPage: LiveData<LoadResult<MenuContentSection>>? =
        CitrusSessionManager.getSessionId()?.let {
            if (it.isNotEmpty()) {
                CitrusRepository.getCitrusAds(
                    categoryPageType,
                    menuType,
                    it,
                )
            } else {
                null
            }
        }

    /**
     * Changed only through selectCategoryPage; each new value re-checks the ad state and then
     * rebuilds the list.
     */
    var selectedCategoryPage: MutableLiveData<MenuContentSection> =
        MutableLiveData<MenuContentSection>()

    val menuItems = MediatorLiveData<List<SectionSpec>>()

    /**
     * Kept in the SavedStateHandle so the flag survives process recreation; reads default to false
     * before anything has been stored.
     */
    var deepLinkHandled: Boolean
        get() = savedStateHandle[Companion.deepLinkKey] ?: false
        set(value) {
            savedStateHandle[Companion.deepLinkKey] = value
        }

    init {
        menuItems.addSource(menuCategories) {
            updateMenuItems()
        }
        menuItems.addSource(selectedCategoryPage) {
            // Runs the ad chain only on the false-to-true transition. For example, with
            // citrusEnabled false and fromCache true, ads are requested once and citrusEnabled
            // becomes true, so a second page selection only rebuilds the list.
            if (!citrusEnabled && CitrusRepository.fromCache) {
                generateCitrusAd()
            }
            citrusEnabled = CitrusRepository.fromCache
            updateMenuItems()
        }
        menuItems.addSource(bannerResponse) {
            updateMenuItems()
        }
        menuItems.addSource(sponsoredAdSection) {
            updateMenuItems()
        }
    }

    /**
     * A null page is ignored, so the previous selection and list stay as they were.
     */
    fun selectCategoryPage(selectedPage: MenuContentSection?) {
        selectedPage?.let { selectedCategoryPage.value = it }
    }

    /**
     * Copies each Citrus banner field by field into the menu's BannerAd type, keeping the list
     * order.
     */
    private fun List<CitrusBannerAdS>.toBannerAds() =
        this.map {
            BannerAd(
                id = it.id,
                altText = it.altText,
                imageUrl = it.imageUrl,
                position = it.position,
                gtins = it.gtins,
                linkUrl = it.linkUrl,
                slotId = it.slotId,
                text = it.text,
            )
        }

    /**
     * Does nothing when the converter has no banner request template. Otherwise it sends a copy of
     * the template with store-based product filters. A failed response leaves the earlier banners
     * in place and skips sponsored ads.
     */
    private fun generateCitrusAd() {
        citrusEnabled = CitrusRepository.fromCache
        if (CitrusRepository.fromCache) {
            val bannerRequest = MenuPageCitrusAdConverter.bannerRequestBody

            bannerRequest?.let {
                viewModelScope.launch {
                    val filters = mutableListOf<List<String>>()
                    val orderModelB = CartRepository.getInstance().result.value
                    // Falls back to store "0" when no store is selected
                    val storeCode =
                        orderModelB?.valueOrNull?.orderFulfillmentValue?.storeInfo?.identifier?.code
                            ?: "0"
                    // Only "location" entries survive, each as its own one-item list. For example,
                    // filters [["location","brand"]] with store code 123 become
                    // [["location:123"]].
                    it.productFilters?.forEach { rs ->
                        rs.forEach { r ->
                            if (r == "location") {
                                filters.add(listOf("$r:$storeCode"))
                            }
                        }
                    }
                    val bannerRequestBody =
                        BannerRequestBody(
                            bannerSlots = it.bannerSlots,
                            catalogId = it.catalogId,
                            contentStandardId = it.contentStandardId,
                            customerId = it.customerId,
                            maxNumberOfAds = it.maxNumberOfAds,
                            placement = it.placement,
                            searchTerm = it.searchTerm,
                            sessionId = CitrusSessionManager.getSessionId() ?: "",
                            productFilters = filters.toList(),
                            options = it.options,
                        )
                    val bannerResponseS = CitrusRepository.generateAdsForHome(bannerRequestBody)
                    // viewModelScope runs on the main thread, so setting the value here triggers
                    // the mediator and the banners show before sponsored ads are requested.
                    if (bannerResponseS is SuccessState) {
                        bannerResponse.value = bannerResponseS.data
                        getCitrusSponsoredAds()
                    }
                }
            }
        }
    }

    /**
     * Needs a banner response already stored and a positive configured product count. With
     * fromCache false or a count of zero, it returns without touching sponsoredAdSection.
     */
    private fun getCitrusSponsoredAds() {
        citrusEnabled = CitrusRepository.fromCache
        if (CitrusRepository.fromCache &&
            MenuPageCitrusAdConverter.citrusSponsoredProductCount > 0
        ) {
            // The banner response's ads, ordered by position, are sent as the request's gtins; a
            // missing banner response leaves the request null.
            val sponsorProductAdRequest =
                bannerResponse.value
                    ?.ads
                    ?.sortedBy { it.position }
                    ?.let { ad ->
                        CitrusSponsorProductAdRequest(
                            gtins = ad,
                        )
                    }
            // The sponsored slot is the first SponsorProductAdSection in the category page layout,
            // and it supplies the carousel's title and button label.
            val sponsoredProductAdSlot =
                categoryPage
                    ?.value
                    ?.valueOrNull
                    ?.contentList
                    ?.firstOrNull { it is SponsorProductAdSection } as? SponsorProductAdSection

            // With no ids to send, the else branch sets an empty section at once, so the mediator
            // still rebuilds.
            if (!sponsorProductAdRequest?.gtins.isNullOrEmpty()) {
                viewModelScope.launch {
                    // Without a sponsored slot in the layout, nothing is requested and
                    // sponsoredAdSection keeps its old value.
                    if (sponsoredProductAdSlot != null) {
                        val orderModelB = CartRepository.getInstance().result.value
                        val storeCode =
                            orderModelB?.valueOrNull?.orderFulfillmentValue?.storeInfo?.identifier?.code
                                ?: "0"
                        val count = MenuPageCitrusAdConverter.citrusSponsoredProductCount
                        val sponsorProductAdResponse =
                            sponsorProductAdRequest?.let {
                                CitrusRepository.generateSponsorAds(
                                    count,
                                    storeCode,
                                    it,
                                )
                            }
                        val env = EnvironmentProvider.environmentLiveData.awaitValue()?.valueOrNull
                        // A successful response with no environment, or one that yields a null
                        // carousel, changes nothing. Any other response clears the section to an
                        // empty one.
                        if (sponsorProductAdResponse is SuccessState) {
                            if (env != null) {
                                val popularProductsCarousel =
                                    DynamicContentSlotsConverter.createPopularProductsSectionFor(
                                        sponsorProductAdResponse.valueOrNull?.products,
                                        sponsoredProductAdSlot.buttonLabel ?: "",
                                        env,
                                        sponsoredProductAdSlot.title ?: "",
                                    )
                                if (popularProductsCarousel != null) {
                                    sponsoredAdSection.value = popularProductsCarousel
                                }
                            }
                        } else {
                            sponsoredAdSection.value = SponsorProductAdSection("", emptyList(), "")
                        }
                    }
                }
            } else {
                sponsoredAdSection.value = SponsorProductAdSection("", emptyList(), "")
            }
        }
    }

    /**
     * Rebuilds the full list from the latest value of each source, so any observer can call it in
     * any order; a source with no value yet contributes nothing.
     */
    private fun updateMenuItems() {
        val catSub = menuCategories.value?.valueOrNull
        val catPage = categoryPage?.value?.valueOrNull
        val banner = bannerResponse.value
        val sponsoredAds = sponsoredAdSection.value

        val fullContent = mutableListOf<SectionSpec>()
        val context = mutableListOf<SectionSpec>()

        val citrusRepository = CitrusRepository

        // Layout ad slots are kept only when cached Citrus is on and both the banner response and
        // the layout exist; otherwise context stays empty.
        if (citrusRepository.fromCache && banner != null && catPage != null) {
            catPage.contentList.forEach { item ->
                when (item) {
                    is BannerAdList -> {
                        if (item.bannerPlacement == "rmnBannerPlacementTop" || item.bannerPlacement == "rmnBannerPlacementBottom") {
                            val bannerList =
                                banner.banners
                                    .filter {
                                        // Example: a slot with start 1 and end 3 keeps matching
                                        // banners at positions 1, 2 and 3 but drops one at 4, then
                                        // orders the kept ones by position.
                                        it.slotId == item.slotId &&
                                            item.startPosition <= it.position &&
                                            it.position <= item.endPosition
                                    }.sortedBy { it.position }
                                    .toBannerAds()

                            context.add(
                                BannerAdList(
                                    bannerList,
                                    item.bannerPlacement,
                                    item.slotId,
                                    item.startPosition,
                                    item.endPosition,
                                ),
                            )
                        } else {
                            // Banner slots with any other placement, like the other section types
                            // below, are left out of the ad list.
                            return@forEach
                        }
                    }
                    is SponsorProductAdSection -> context.add(item)
                    else -> return@forEach
                }
            }
        }

        val replaceSponsoredSection =
            DynamicContentSlotsConverter.replaceSponsoredSection(
                sponsoredAds,
                context,
                citrusRepository.fromCache,
            )

        val adSpec = replaceSponsoredSection.toMutableList()
        // When cached Citrus is off, the raw layout content replaces the converted ads. Only the
        // entries that insertAdItem accepts then reach the list, with their banners unfiltered.
        if (!citrusRepository.fromCache) {
            adSpec.clear()
            catPage?.contentList?.let { adSpec.addAll(it) }
        }

        // Menu sub-menus go in first, and ads are then inserted around them in ad-list order.
        catSub?.subMenus?.let { fullContent.addAll(it) }
        adSpec.forEach { item ->
            insertAdItem(item, fullContent)
        }
        menuItems.value = fullContent
    }

    /**
     * Places one ad item into the list being built: top banners at the front, bottom banners and
     * sponsored sections at the end, and any other item is dropped.
     */
    private fun insertAdItem(
        item: SectionSpec,
        fullContent: MutableList<SectionSpec>,
    ) {
        when (item) {
            is BannerAdList -> {
                // With fullContent [A, B] and top banners [X, Y], X goes to index 0 and Y to index
                // 1, giving [X, Y, A, B]. A later top slot lands ahead of these.
                when (item.bannerPlacement) {
                    "rmnBannerPlacementTop" -> {
                        // Top banners go before the menu items, keeping their order
                        item.banners.forEachIndexed { index, el -> fullContent.add(index, el) }
                    }
                    "rmnBannerPlacementBottom" -> {
                        // Bottom banners are appended one by one, so they follow everything added
                        // so far, in their own order.
                        item.banners.forEachIndexed { _, el -> fullContent.add(el) }
                    }
                }
            }
            is SponsorProductAdSection -> fullContent.add(item)
            else -> return
        }
    }

    companion object {
        /**
         * SavedStateHandle key behind deepLinkHandled.
         */
        private const val deepLinkKey = "deep_link_handled"
        private const val menuType = "menu"
        /**
         * Page type passed, together with menuType, to CitrusRepository.getCitrusAds when
         * categoryPage is built.
         */
        private const val categoryPageType = "CategoryPage"
    }
}
