package com.welnefen.commerce.ui.order.plp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.OrderModel
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.MutableState
import com.welnefen.commerce.data.NetworkLoadError
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.extensions.switchMap
import com.welnefen.commerce.logic.DynamicContentSlotsConverter
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.citrus.CitrusRepository
import com.welnefen.commerce.repo.citrus.CitrusSessionManager
import com.welnefen.commerce.repo.rewards.RewardsRepository
import com.welnefen.commerce.ui.home.dynamic.model.BannerRequestBody
import com.welnefen.commerce.ui.home.dynamic.model.CitrusAdBannerResponse
import com.welnefen.commerce.ui.order.menu.repository.MenuRepository
import com.welnefen.commerce.ui.order.plp.adapter.PlpAdapter
import app.search.item.SectionSpec
import app.model4.FilteredAndPlpParams
import app.model4.PlpMenuModel
import app.model4.PlpProductSection
import converter.SimpleBannerConverter
import kotlinx.coroutines.launch

/**
 * Coordinates PLP section and ad data for the UI.
 *
 * This ViewModel wires category sections from [RewardsRepository], menu data for the product
 * sections from [MenuRepository] and Citrus ad data from [CitrusRepository]; the store code used
 * in the Citrus product filters comes from [CartRepository].
 *
 * `sections` is the final output:
 * - [SectionSpec] for product list and fallback error/empty states
 * - plus dynamic ad banners converted by [DynamicContentSlotsConverter]
 *
 * Update order:
 * 1. `sectionsSource` changes when category changes.
 * 2. `adResults` changes when `adRequest` changes.
 * 3. `citrusAdResponse` changes when Citrus ad data is ready.
 * 4. Each mapping/combination step publishes merged list to `sections`.
 *
 * @property categoryId category identifier used for the sections and by Citrus ad filtering.
 * @property adRequest current menu request input.
 * @property adResults current menu load result for the product sections.
 * @property sections merged list for section and ad rendering.
 * @property sectionsSource latest category product sections.
 * @property citrusAdResponse latest Citrus ad response.
 * @property selectedItem current selected item in PLP.
 * @property adRequested flag to avoid repeated Citrus ad generation.
 */
class PlpViewModel : ViewModel() {
    val categoryId: MutableLiveData<String> = MutableLiveData<String>()

    private val menuRepository: MenuRepository = MenuRepository.getInstance()

    val sections: MediatorLiveData<LoadResult<List<SectionSpec>>> = MediatorLiveData()

    private val citrusAdResponse = MutableLiveData<CitrusAdBannerResponse?>()

    // Product list and fallback section source for current category.
    val sectionsSource: LiveData<LoadResult<List<SectionSpec>>> = categoryId.switchMap { id ->
        loadCategorySections(id)
    }

    // Request object that triggers menu loading.
    val adRequest: MutableLiveData<FilteredAndPlpParams> = MutableLiveData()

    // Current menu load result.
    val adResults: LiveData<LoadResult<PlpMenuModel>> = adRequest.switchMap { request ->
        loadAdsForRequest(request)
    }

    var selectedItem: PlpAdapter.ItemStates? = null

    var adRequested: Boolean = false

    /**
     * Each source republishes through publishSections, which reads all three current values, so
     * the order in which the sources emit does not change the merged shape.
     */
    init {
        // Update final list whenever any upstream input changes.
        sections.addSource(sectionsSource) { onSectionsChanged(it) }
        sections.addSource(adResults) { onAdResultsChanged(it) }
        sections.addSource(citrusAdResponse) { onCitrusAdLoaded(it) }
    }

    /**
     * Maps section specs to published section specs using menu result state.
     *
     * Product section behavior:
     * - [SuccessState] => replace with response section ([PlpProductSection] with data)
     * - anything else => drop section
     *
     * Non-product sections are passed through.
     */
    private fun withStoreSections(
        sectionList: List<SectionSpec>,
        store: LoadResult<PlpMenuModel>?
    ): List<SectionSpec> = mutableListOf<SectionSpec>().also { sequence ->
        filterSectionSequence(sectionSeq = sectionList.asSequence(), store = store).forEach {
            sequence.add(it)
        }
    }

    private fun filterSectionSequence(sectionSeq: Sequence<SectionSpec>,
            store: LoadResult<PlpMenuModel>?): Sequence<SectionSpec> = sectionSeq.run {
        mapNotNull { applyStoreToSection(store, it) }
    }

    /**
     * A null store (no menu request yet) also drops the product section, so products appear only
     * after a successful menu load.
     */
    private fun applyStoreToSection(store: LoadResult<PlpMenuModel>?,
            section: SectionSpec): SectionSpec? = when (section) {
            // Replace product section only after a successful menu response.
            is PlpProductSection -> when (store) {
                is SuccessState -> PlpProductSection(plpModel = store.valueOrNull)
                else -> null
            }
            // Keep non-product sections as-is.
            else -> section
        }

    /**
     * Builds and publishes the final section list.
     *
     * Combination rule:
     * - If section source is [SuccessState], transform with `withStoreSections` and insert Citrus banners.
     * - If section source is [EmptyState], publish [EmptyState].
     * - If section source is [ErrorResult]:
     *   - keep [NetworkLoadError]
     *   - map other errors to [SuccessState] with empty list
     * - If section source is unknown type, publish [ErrorResult] with "Unknown error".
     */
    private fun publishSections() {
        // This value is current only while sections is observed, because the mediator is what
        // keeps adResults active.
        val menu: LoadResult<PlpMenuModel>? = adResults.value

        val sectionState: LoadResult<List<SectionSpec>>? = this.sectionsSource.value
        val response: CitrusAdBannerResponse? = citrusAdResponse.value
        val result: LoadResult<List<SectionSpec>> = when (sectionState) {
            is SuccessState -> {
                val withStore = withStoreSections(sectionList = sectionState.data, store = menu)
                // Merge Citrus ads into section list.
                SuccessState(DynamicContentSlotsConverter.insertCitrusBanners(bannerResponse = response,
                        sections = withStore, isCitrusBannerRequestEnabled = adRequested))
            }
            is EmptyState -> EmptyState()
            is ErrorResult -> when {
                // Network errors stay errors so the UI can show them. Any other section error
                // becomes an empty success list.
                sectionState.error is NetworkLoadError -> sectionState.withType()
                else -> SuccessState(data = emptyList())
            }
            else -> ErrorResult(error = LoadError(detail = "Unknown error"))
        }
        // Mediator callbacks run on the main thread, which setValue requires.
        sections.value = result
    }

    /**
     * Converts menu request state into a live menu result.
     *
     * Return behavior:
     * - If both `menuCodeString` and `gtinList` are empty => [ErrorResult]
     * - If `menuCodeString` is empty but `gtinList` is not => [MenuRepository.getMenuForProducts]
     * - Else => [MenuRepository.getMenu]
     */
    private fun loadAdsForRequest(params: FilteredAndPlpParams): LiveData<LoadResult<PlpMenuModel>> {
            // gtinList may be null, while menuCodeString is a non-null string. Either one being
            // non-empty is enough to load.
            return if (!params.gtins.isNullOrEmpty() || params.menuCode.isNotEmpty()) {
                // When both are present, the menu code wins and the GTIN list is ignored.
                if (!params.gtins.isNullOrEmpty() && params.menuCode.isEmpty()) {
                    // The flag is set only on the GTIN-only path, before the product menu is
                    // fetched.
                    menuRepository.curbsideFlag = OneShot(true)
                    menuRepository.getMenuForProducts(params.gtins)
                } else {
                    menuRepository.getMenu(params.menuCode)
                }
            } else MutableState(
                ErrorResult(
                    LoadError(
                        displayMessage = "No products are available"
                    )
                )
            )
        }

    /** Emits sections for loaded category key. */
    private fun loadCategorySections(id: String?): LiveData<LoadResult<List<SectionSpec>>> = if (!id.isNullOrEmpty()) {
        // Valid category: load its sections.
        RewardsRepository.repository.loadSimpleBanner(id)
    } else {
        // Empty category: a single product section without data.
        MutableState(SuccessState(data = listOf<SectionSpec>(PlpProductSection(plpModel = null)))) }

    private fun onSectionsChanged(result: LoadResult<List<SectionSpec>>) {
        // A Citrus request starts only when none has been requested yet, the cached banner flag is
        // true, and the sections are not empty.
        if (!adRequested && RewardsRepository.repository.plpBannerFromCache && sectionsSource.value !is EmptyState) generateCitrusAd()

        // Once adRequested is true, later category changes do not request new Citrus ads while the
        // cached flag stays true.
        if (sectionsSource.value !is EmptyState && sectionsSource.value !is IdleState) {
            adRequested = RewardsRepository.repository.plpBannerFromCache
        }

        publishSections()
    }

    private fun onAdResultsChanged(result: LoadResult<PlpMenuModel>) {
        publishSections()
    }

    private fun onCitrusAdLoaded(response: CitrusAdBannerResponse?) { publishSections() }

    /**
     * Loads category-specific Citrus banner.
     *
     * Guard conditions:
     * - banner availability from repository cache
     * - [categoryId] present
     * - Citrus request body is available from [SimpleBannerConverter]
     *
     * Request payload behavior:
     * - Adds `location:[storeCode]` and `category:[categoryId]` product filters dynamically.
     *
     * Result behavior:
     * - [SuccessState] => publish Citrus response.
     * - non-success (loading/error) => keep previous response, no explicit publish in code path.
     */
    private fun generateCitrusAd() {
        val repository = RewardsRepository.repository
        // adRequested is set before any async work, so section emissions during the request do not
        // launch a second one. If the category or request body is missing, nothing is launched,
        // and no retry happens while the flag stays true.
        adRequested = repository.plpBannerFromCache
        val isBannerAvailable = repository.plpBannerFromCache
        if (isBannerAvailable) {
            if (!categoryId.value.isNullOrEmpty()) {
                val requestBody = SimpleBannerConverter.plpRequestBody
                if (requestBody != null) {
                    viewModelScope.launch {
                        val productFilterList: MutableList<List<String>> = ArrayList<List<String>>()
                        //set store code in Citrus product filter
                        val currentSession = CartRepository.instance.result.value
                        val storeCode = currentSession?.valueOrNull?.orderFulfillmentValue?.storeInfo?.identifier?.code ?: "0"

                        // Only "location" and "category" filter names are kept, and each becomes
                        // its own single-element list. Example:
                        // [["location","brand"],["category"]] with store 12 and category "pizza"
                        // gives [["location:12"],["category:pizza"]].
                        requestBody.productFilters?.forEach { productedFilter ->
                            productedFilter.forEach { filter->
                                when(filter){
                                    "location" -> productFilterList.add(listOf("$filter:$storeCode"))
                                    "category" -> productFilterList.add(listOf("$filter:${categoryId.value ?: ""}"))
                                }

                            }
                        }

                        // All fields are copied from the configured body except sessionId, which
                        // is "" when there is no session, and the rebuilt productFilters.
                        val citrusRequest = BannerRequestBody(
                            bannerSlots = requestBody.bannerSlots,
                            catalogId = requestBody.catalogId,
                            contentStandardId = requestBody.contentStandardId,
                            customerId = requestBody.customerId,
                            maxNumberOfAds = requestBody.maxNumberOfAds,
                            placement = requestBody.placement,
                            searchTerm = requestBody.searchTerm,
                            sessionId = CitrusSessionManager.getSessionId() ?: "",
                            productFilters = productFilterList.toList(),
                            options = requestBody.options
                        )
                        val adsResult = CitrusRepository.generateAdsForHome(
                            body = citrusRequest
                        )
                        // viewModelScope dispatches on the main thread, so setValue is allowed
                        // here. A failed load leaves any earlier banners in place.
                        when (adsResult) {
                            is SuccessState -> citrusAdResponse.value = adsResult.data
                            else -> { /* keep old response */ }
                        }
                    }
                }
            }
        }
    }
}
