package com.welnefen.commerce.ui.order.deals.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.search.item.DealsSection
import app.search.item.PlaceholderSection
import app.search.item.SectionSpec
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.NetworkLoadError
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.logic.DynamicContentSlotsConverter
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.DealsGroupRepository
import com.welnefen.commerce.repo.citrus.CitrusRepository
import com.welnefen.commerce.repo.citrus.CitrusSessionManager
import com.welnefen.commerce.repo.rewards.RewardsRepository
import com.welnefen.commerce.ui.home.dynamic.model.BannerRequestBody
import com.welnefen.commerce.ui.home.dynamic.model.CitrusAdBannerResponse
import com.welnefen.commerce.ui.order.garnevio.model.DealsGroupSectionModel
import com.welnefen.commerce.ui.order.garnevio.model.DealsItemModel
import converter.SimpleBannerConverter
import kotlinx.coroutines.launch

/**
 * View model for the Deals screen. Combines the banner sections, the deal group sections and the Citrus Ads
 * into one list of sections.
 */
class DealsViewModel : ViewModel() {

  /** Whether Citrus ads were enabled at the last banner update **/
  var adsEnabled = false
  var selectedItem: DealsItemModel? = null

  /** True if a section has been selected, false otherwise **/
  var sectionSelected = false

  var selectedCode: OneShot<String>? = null

  /** Holds data for section of banners  **/
  var sectionsSource: LiveData<LoadResult<List<SectionSpec>>> = RewardsRepository.repository.bannerSections

  /** Holds data for section of deals  **/
  val groupSections: LiveData<LoadResult<List<DealsGroupSectionModel>>> = DealsGroupRepository.getInstance().result

  /** Citrus Ad banners are stored here after being loaded   **/
  private val citrusAdResponse = MutableLiveData<CitrusAdBannerResponse>()

  /** Combined sections built from the banners, the deal groups and the Citrus Ads  **/
  val sectionsResult = MediatorLiveData<LoadResult<List<SectionSpec>>>().apply {
    // Every source change rebuilds the whole list from the current values of all three sources, so
    // the order in which they arrive does not matter.
    addSource(sectionsSource) { onAdsStateChanged(it) }
    addSource(groupSections) { onGroupSectionsChanged(it) }
    addSource(citrusAdResponse) { onCitrusAdChanged(it) }
  }

  /** Called when the banner sections change; loads Citrus Ads once they become enabled       */
  private fun onAdsStateChanged(result: LoadResult<List<SectionSpec>>?) {
    // Ads are requested only when isSimpleBannerFromCache turns from false to true, so repeated
    // banner updates do not repeat the request.
    if (!adsEnabled && RewardsRepository.repository.simpleBannerFromCache) {
      loadCitrusAds()
    }
    // Stored after the check, so the next update compares against this value.
    adsEnabled = RewardsRepository.repository.simpleBannerFromCache
    publishSections()
  }

  /** Called when the deal group sections change       */
  private fun onGroupSectionsChanged(result: LoadResult<List<DealsGroupSectionModel>>?) {
    publishSections()
  }

  /** Called when the Citrus Ads change       */
  private fun onCitrusAdChanged(response: CitrusAdBannerResponse?) {
    publishSections()
  }

  /**
   * Fill placeholder with deal groups; the placeholder becomes null while the groups are not loaded
   */
  private fun mergeSections(
    sections: Sequence<SectionSpec>,
    groupResult: LoadResult<List<DealsGroupSectionModel>>?
  ): Sequence<SectionSpec?> = sections.map { section ->
    when (section) {
      is PlaceholderSection -> when (groupResult) {
        is SuccessState -> DealsSection(groupResult.valueOrNull ?: emptyList(), showDivider = false)
        else -> null
      }
      else -> section
    }
  }

  private fun mergeSectionList(
    list: List<SectionSpec>,
    groupResult: LoadResult<List<DealsGroupSectionModel>>?
  ): List<SectionSpec?> = mergeSections(list.asSequence(), groupResult).toList()

    /** Called when source data has changed. Merges the deal groups and Citrus Ads into the banner sections
       * and sets the sectionsResult live data to trigger UI reaction.          */
  private fun publishSections() {
    val bannerResult: LoadResult<List<SectionSpec>>? = sectionsSource.value
    val groupResult: LoadResult<List<DealsGroupSectionModel>>? = groupSections.value
    val response = citrusAdResponse.value
    // Non-network banner errors are shown as an empty success rather than an error; network errors
    // pass through retyped. A missing banner value becomes an "Unknown error" result.
    sectionsResult.value = when (bannerResult) {
      is SuccessState -> {
        val merged = mergeSectionList(bannerResult.data, groupResult)
        SuccessState(DynamicContentSlotsConverter.insertCitrusBanners(response, merged.filterNotNull(), adsEnabled))
      }
      is EmptyState -> EmptyState()
      is ErrorResult -> when (bannerResult.error) {
        is NetworkLoadError -> bannerResult.withType()
        else -> SuccessState(emptyList())
      }
      else -> ErrorResult(LoadError(detail = "Unknown error"))
    }
  }

  /** Loads the Citrus Ads if they are enabled.              */
  private fun loadCitrusAds() {
    // Also set here, so adsEnabled matches the state used for this request.
    adsEnabled = RewardsRepository.repository.simpleBannerFromCache
    if (RewardsRepository.repository.simpleBannerFromCache) {
      // With no request body, nothing is requested and citrusAdResponse keeps its value.
      SimpleBannerConverter.citrusRequestBody?.let { body ->
        viewModelScope.launch {
          val productFilters = mutableListOf<List<String>>()
          val orderModel = CartRepository.getInstance().result.value?.valueOrNull
          // Falls back to store code "0" when there is no order or no chosen store.
          val orderingFor = orderModel?.orderFulfillmentValue?.storeInfo?.identifier?.code ?: "0"
          val filters = body.productFilters
          if (filters != null) {
            for (filter in filters) {
              for (item in filter) {
                // Only "location" entries are kept, each as a one-element list. For example, store
                // 123 gives ["location:123"]. Every other filter item is dropped.
                if (item == "location") {
                  val productFilter = listOf("$item:${orderingFor}")
                  productFilters.add(productFilter)
                }
              }
            }
          }
          val requestBody = BannerRequestBody(
              bannerSlots = body.bannerSlots,
              catalogId = body.catalogId,
              contentStandardId = body.contentStandardId,
              customerId = body.customerId,
              maxNumberOfAds = body.maxNumberOfAds,
              placement = body.placement,
              searchTerm = body.searchTerm,
              sessionId = CitrusSessionManager.getSessionId() ?: "",
              productFilters = productFilters.toList(),
              options = body.options
          )
          val response = CitrusRepository.generateAdsForHome(requestBody)
          // viewModelScope runs on the main thread, so value can be set directly. Failed responses
          // are ignored and the previous ads stay shown.
          when(response) {
            is SuccessState -> citrusAdResponse.value = response.data
            else -> {
              Unit
            }
          }
        }
      }
    }
  }
}
