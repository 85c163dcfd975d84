/*
 * Builds the list of sections shown for one sub-menu from three LiveData sources: the sections
 * fetched for the requested code, the food menu resolved from the cached categories for the
 * current environment, and ad banners. Callers post a code into subMenuCodeRequest. Both
 * subMenuSections and subMenu switch on that code, and the sections mediator recomputes through
 * refreshState whenever any source emits. refreshState swaps each FoodSubMenuComponent for one
 * built from the resolved menu, or drops it. It then fills BannerAdList slots with matching ads
 * and flattens the banner lists into single entries.
 */
package com.welnefen.commerce.ui.order.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.BannerAd
import app.menu.BannerAdList
import app.menu.FoodMenu
import app.menu.FoodSubMenuComponent
import app.search.item.SectionSpec
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.remote.json.menu.response.MenuCategoriesJson
import com.welnefen.commerce.repo.citrus.CitrusRepository
import com.welnefen.commerce.repo.citrus.CitrusSessionManager
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.home.dynamic.model.BannerRequestBody
import com.welnefen.commerce.ui.home.dynamic.model.CitrusAdBannerResponse
import com.welnefen.commerce.ui.home.dynamic.model.CitrusBannerAdS
import com.welnefen.commerce.ui.order.menu.converter.FoodMenuModelConverter
import com.welnefen.commerce.ui.order.menu.repository.MenuRepository
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import app.checkout.OrderModel
import kotlinx.coroutines.launch
import remote.Environment
import remote.EnvironmentProvider

/**
 * Holds Sections to display for a given SubMenuCode
 *
 */
class SubMenuViewModel : ViewModel() {
    val environment: LiveData<LoadResult<Environment>> = EnvironmentProvider.environmentLiveData
    private val citrusAds: MutableLiveData<CitrusAdBannerResponse> = MutableLiveData()
    val sections: MediatorLiveData<LoadResult<List<SectionSpec>>> = MediatorLiveData()
    /**
     * Set by refreshState to the resolved menu's title, or null while the menu has not loaded.
     */
    private val subMenuCode: MutableLiveData<String> = MutableLiveData("")
    val subMenuCodeLiveData: LiveData<String> = subMenuCode
    /**
     * Input for both chains below; posting a new value restarts both the section fetch and the
     * sub-menu lookup.
     */
    val subMenuCodeRequest: MutableLiveData<LoadResult<String>> = MutableLiveData()
    /**
     * Re-derived whenever the environment emits and again for each requested code, so a change in
     * either starts a fresh FoodMenu lookup.
     */
    val subMenu = environment.switchMapResult(::switchBySubMenuCode)
    private val subMenuSections = subMenuCodeRequest.switchMapResult(::fetchSectionsLive)
    /**
     * Holds the isFromCache value seen at the last check, so ads are requested only when that
     * value turns from false to true.
     */
    var citrusEnabled = false

    init {
        // Every callback rebuilds from the current values of all three sources, so the order in
        // which sources emit does not change the final result.
        sections.addSource(subMenuSections, ::onSubMenuCodeChanged)
        sections.addSource(subMenu, ::onSubMenuResultChanged)
        sections.addSource(citrusAds, ::onCitrusAdsChanged)
    }

    /**
     * Rebuilds the stored banner request with this sub-menu's filters and the current session,
     * then stores the response in citrusAds only when the call succeeds; any other result keeps
     * the previous ads.
     */
    private fun fetchCitrusAds(subMenuCode: String) {
        citrusEnabled = MenuRepository.getInstance().isFromCache
        if (MenuRepository.getInstance().isFromCache) {
            val bannerRequestBody = FoodMenuModelConverter.bannerRequestBody
            if (bannerRequestBody != null) {
                // Runs in viewModelScope, so the request is cancelled when the ViewModel is
                // cleared.
                viewModelScope.launch {
                    val productFilters: MutableList<List<String>> = mutableListOf()
                    val cartModel: LoadResult<OrderModel>? = CartRepository.getInstance().result.value
                    val store: CartRepository.StoreInfo? = cartModel?.valueOrNull?.orderFulfillmentValue?.storeInfo
                    val st: StoreIdentifier? = store?.identifier
                    // Falls back to "0" when the cart has no loaded order or no store.
                    val storeCode: String = st?.code ?: "0"
                    // Each "location" or "category" name in the template becomes its own
                    // one-element filter, and other names are dropped. For example,
                    // [["location","category"]] with store 12 and code BURGERS gives
                    // [["location:12"],["category:BURGERS"]].
                    bannerRequestBody.productFilters?.forEach { productFilter: List<String?> ->
                        productFilter.forEach { filter: String? ->
                            if (filter == "location") {
                                productFilters.add(listOf("$filter:$storeCode"))
                            } else if (filter == "category") {
                                productFilters.add(listOf("$filter:$subMenuCode"))
                            }
                        }
                    }
                    // Copies every template field except the session id and the product filters; a
                    // missing session id becomes an empty string.
                    val newBody = BannerRequestBody(
                        bannerRequestBody.bannerSlots,
                        bannerRequestBody.catalogId,
                        bannerRequestBody.contentStandardId,
                        bannerRequestBody.customerId,
                        bannerRequestBody.maxNumberOfAds,
                        bannerRequestBody.placement,
                        bannerRequestBody.searchTerm,
                        CitrusSessionManager.getSessionId() ?: "",
                        productFilters.toList(),
                        bannerRequestBody.options
                    )
                    val w: LoadResult<CitrusAdBannerResponse?>? = CitrusRepository.generateAdsForHome(newBody)
                    if (w is SuccessState) {
                        citrusAds.value = w.data
                    }
                }
            }
        }
    }

    /**
     * Grab SubMenu from category List
     */
    private fun switchBySubMenuCode(environment: Environment): LiveData<LoadResult<FoodMenu>> {
        // Starts a new lookup for each requested code, using the environment captured by the outer
        // switch.
        return subMenuCodeRequest.switchMapResult { menuCode: String ->
            fetchSubMenuForCode(
                environment,
                menuCode
            )
        }
    }

    /**
     * Fetch subMenu based off subMenuCode filtered from categoryMenu
     */
    private fun fetchSubMenuForCode(
        environment: Environment,
        subMenuCode: String
    ): LiveData<LoadResult<FoodMenu>> {
        // Runs again whenever the repository's categories emit, so the result follows category
        // reloads.
        return MenuRepository.getInstance().categories.mapResult { menuCategories: MenuCategoriesJson ->
            resolveSubMenu(
                subMenuCode,
                environment,
                menuCategories
            )
        }
    }

    /**
     * Simple utility to marshall errors and success to state
     */
    private fun resolveSubMenu(
        subMenuCode: String,
        environment: Environment,
        menuCategories: MenuCategoriesJson
    ): LoadResult<FoodMenu> {
        val subMenuJson = menuCategories.findSubMenu(subMenuCode)
        if (subMenuJson != null) {
            val subMenu = FoodMenuModelConverter.toCategoryFromSubMenu(subMenuJson, environment)
            if (subMenu != null) {
                return SuccessState(subMenu)
            }
        }
        // A missing sub-menu and a failed conversion both end here with the same error, which
        // carries the code.
        return ErrorResult(LoadError(detail = "Could not convert subMenu: $subMenuCode"))
    }

    private fun filterSections(
        sections: List<SectionSpec>,
        w: LoadResult<FoodMenu>?
    ): List<SectionSpec> {
        val sequence = sections.asSequence()
        // Sequences are lazy, so resolveSection runs only when toList consumes the sequence.
        return filterSectionSequence(sequence, w).toList()
    }

    private fun filterSectionSequence(
        sections: Sequence<SectionSpec>,
        w: LoadResult<FoodMenu>?
    ): Sequence<SectionSpec> {
        val filterMapSequence: Sequence<SectionSpec> =
            sections.mapNotNull { section: SectionSpec ->
                resolveSection(w, section)
            }
        return filterMapSequence
    }

    /**
     * Non-sub-menu sections pass through unchanged. A FoodSubMenuComponent is rebuilt from the
     * resolved menu, or returns null and is removed when the menu result is not a success.
     */
    private fun resolveSection(
        w: LoadResult<FoodMenu>?,
        section: SectionSpec
    ): SectionSpec? {
        return if (section is FoodSubMenuComponent) {
            if (w is SuccessState) {
                FoodSubMenuComponent(w.data)
            } else {
                null
            }
        } else {
            section
        }
    }

    /**
     * Each BannerAdList is replaced at the same index by a copy holding the ads whose slot matches
     * and whose position lies within its inclusive start..end range, sorted by position. For
     * example, a range of 2..4 keeps ads at positions 2, 3 and 4. A slot with no matching ads gets
     * an empty list and disappears after flattening.
     */
    private fun insertCitrusBanners(
        response: CitrusAdBannerResponse?,
        list: List<SectionSpec>
    ): List<SectionSpec> {
        val updated: MutableList<SectionSpec> = list.toMutableList()
        if (MenuRepository.getInstance().isFromCache) {
            if (response != null) {
                if (response.banners.isNotEmpty()) {
                    list.forEachIndexed { index: Int, section: SectionSpec ->
                        if (section is BannerAdList) {
                            val sectionList = response.banners
                                .filter { banner: CitrusBannerAdS ->
                                    section.slotId == banner.slotId
                                            && section.startPosition <= banner.position
                                            && banner.position <= section.endPosition
                                }
                                .sortedBy { banner: CitrusBannerAdS -> banner.position }
                            val bannerApList =
                                BannerAdList(toBannerItems(sectionList), section.bannerPlacement,
                                    section.slotId, section.startPosition, section.endPosition)
                            updated[index] = bannerApList
                        }
                    }
                }
            }
        }
        // Flattening runs even when no ads were inserted, so every BannerAdList is expanded into
        // its own banners.
        return flattenBanners(updated.toList())
    }

    private fun toBannerItems(list: List<CitrusBannerAdS>): List<BannerAd> {
        return list.map { banner: CitrusBannerAdS ->
            BannerAd(banner.id, banner.altText, banner.imageUrl, banner.position,
                banner.gtins, banner.linkUrl, banner.slotId, banner.text)
        }
    }

    /**
     * Replaces each BannerAdList with its banners in order; other sections keep their place.
     */
    private fun flattenBanners(list: List<SectionSpec>): List<SectionSpec> {
        val updated: MutableList<SectionSpec> = ArrayList()
        list.forEach {
            if (it is BannerAdList) {
                updated.addAll(it.banners)
            } else {
                updated.add(it)
            }
        }

        return updated
    }

    private fun <T> onSubMenuCodeChanged(w: LoadResult<T>?) {
        // Fetches ads only when isFromCache is now true but was false at the last check. It uses
        // the requested code, or an empty string if no code has loaded.
        if (!citrusEnabled && MenuRepository.getInstance().isFromCache) {
            val subMenuCode = subMenuCodeRequest.value?.valueOrNull ?: ""
            fetchCitrusAds(subMenuCode)
        }
        // Records the current flag even when no fetch happened, so a later false-to-true change
        // triggers another fetch.
        citrusEnabled = MenuRepository.getInstance().isFromCache
        refreshState()
    }

    private fun <T> onSubMenuResultChanged(w: LoadResult<T>?) {
        refreshState()
    }

    private fun onCitrusAdsChanged(response: CitrusAdBannerResponse?) {
        refreshState()
    }

    /**
     * Returns without emitting while the sections request has no value yet. Results that are
     * neither success nor empty, such as errors, are passed through unchanged.
     */
    private fun refreshState() {
        val w: LoadResult<FoodMenu>? = subMenu.value
        val citrus: CitrusAdBannerResponse? = citrusAds.value
        val sectionSpecsResult: LoadResult<List<SectionSpec>>? = subMenuSections.value
        // The title is pushed before the early return, so it updates even while sections are
        // unavailable.
        subMenuCode.value = w?.valueOrNull?.title
        val updatedValue: LoadResult<List<SectionSpec>> =
            if (sectionSpecsResult is SuccessState) {
                val sections = sectionSpecsResult.data
                val filtered =
                    filterSections(sections, w)
                val result: List<SectionSpec> =
                    insertCitrusBanners(citrus, filtered)
                SuccessState(result)
            } else if (sectionSpecsResult is EmptyState) {
                EmptyState()
            } else if (sectionSpecsResult != null) {
                sectionSpecsResult
            } else {
                return
            }

        sections.value = updatedValue
    }


    private fun fetchSectionsLive(subMenuCode: String): LiveData<LoadResult<List<SectionSpec>>> {
        // The section list for a code comes from the repository's banner lookup.
        return MenuRepository.getInstance().getSimpleBanner(subMenuCode)
    }
}
