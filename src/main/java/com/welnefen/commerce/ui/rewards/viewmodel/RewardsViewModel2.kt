/*
 * Backs the rewards screen: it joins rewards, offers, preferences, points history and location
 * data into LiveData for the UI, and merges ad banners into the rewards page. Page data flows from
 * pageSource into pageResult. When RewardsConverter.enableCitrusAds has just turned on,
 * generateCitrusAd launches a request whose successful response lands in citrusAdResponse. That
 * emission re-runs updatePageResult, which merges the banners into the page's sections. The
 * adsEnabled flag and citrusAdResponse are state shared between these callbacks, and updateStatus
 * combines rewardsResult with refreshTrigger into combinedStatus.
 */
package com.welnefen.commerce.ui.rewards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.OrderModel
import app.menu.BannerAd
import app.menu.BannerAdList
import app.model2.ChallengeModel
import app.model2.IconInfo
import app.model2.PageModel2
import app.model2.RewardsModel
import app.model2.RewardsPreferencesModel
import app.rewards.converter.PointsHistoryConverter
import app.rewards.converter.RewardsConverter
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.remote.json.rewards.response.OfferListJson
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.repo.citrus.CitrusRepository
import com.welnefen.commerce.repo.citrus.CitrusSessionManager
import com.welnefen.commerce.repo.rewards.OffersRepository
import com.welnefen.commerce.repo.rewards.PointsHistoryRepository
import com.welnefen.commerce.repo.rewards.RewardsPreferencesRepository
import com.welnefen.commerce.repo.rewards.RewardsRepository
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.common.converter.CommonCitrusBannerAdConverter
import com.welnefen.commerce.ui.home.dynamic.model.BannerRequestBody
import com.welnefen.commerce.ui.home.dynamic.model.CitrusAdBannerResponse
import com.welnefen.commerce.ui.rewards.LifeTimeSavingsModel
import com.welnefen.commerce.ui.rewards.adapter.PointsHistoryAdapter
import com.welnefen.commerce.ui.rewards.model.OfferListModel
import com.welnefen.commerce.ui.rewards.model.OfferModel
import com.welnefen.commerce.ui.rewards.repository.RewardsMetaDataRepository
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import locator.di.LocationManager2

@HiltViewModel
class RewardsViewModel2 @Inject constructor(private val locationManager: LocationManager2) : ViewModel() {

    /**
     * Shared repository that supplies rewardsResult, pointsBalance and the page source, so all
     * three come from the same instance.
     */
    private val rewardsRepository: RewardsRepository = RewardsRepository.repository
    /**
     * Written only when an ad request succeeds. Until then it holds no value, and updatePageResult
     * passes the page through without ads.
     */
    private val citrusAdResponse = MutableLiveData<CitrusAdBannerResponse>()
    /**
     * Holds the flag value seen at the last page emission, so an ad request fires only when the
     * flag goes from off to on between emissions.
     */
    private var adsEnabled = false

    /**
     * Recomputed whenever either the page or the ad response emits, so it always reflects the
     * latest of both.
     */
    val pageResult = MediatorLiveData<LoadResult<PageModel2?>>()

    companion object {
        const val SOURCE_REWARDS = "rewards"
    }

    //region Exposed LiveData
    val rewardsResult: LiveData<LoadResult<RewardsModel>> = rewardsRepository.result
    /**
     * Starts idle and changes only through updateStatus.
     */
    val combinedStatus = MediatorLiveData<LoadResult<Unit>>().apply { value = IdleState() }
    val accountRepository = AccountRepository.getInstance()
    val preferencesResult: LiveData<LoadResult<RewardsPreferencesModel>> =
        RewardsPreferencesRepository.getRepository().result
    /**
     * updateStatus reads only whether this is EmptyState; every other state leaves the decision to
     * rewardsResult.
     */
    val refreshTrigger = MutableLiveData<LoadResult<Unit>>().apply {
        value = IdleState()
    }

    val loggedInState = accountRepository.loggedInState
    val personalInfoRepository = PersonalInfoRepository.instance

    /**
     * Each new rewards model switches to the metadata source, giving true when the balance covers
     * the redeem points held there.
     */
    val rewardsEnabledResult: LiveData<LoadResult<Boolean>> = rewardsResult.switchMapResult { rewardsModel ->
        pointsEnabledSource(
            rewardsModel
        )
    }

    //endregion

    //region Internal State
    private val pageSource = rewardsRepository.loadUnlockOffers(SOURCE_REWARDS, CitrusSessionManager.getSessionId()?:"")
    val selectedIndex = MutableLiveData<Int>().apply { value = -1 }

    var offersModel = MutableLiveData<OfferListModel>()
    /**
     * Each offer-list JSON that loads is converted through toOfferResult.
     */
    var offersResult: LiveData<LoadResult<OfferListModel>> =
        OffersRepository.getAllOffersJsonLd(false).mapResult { toOfferResult(it) }


    val currentLocation = MutableLiveData<LatLng>()
    //endregion

    //region Points history
    val pointsBalance: LiveData<LoadResult<Int>> = rewardsRepository.pointsSource
    val memberInfo = personalInfoRepository.result

    /** The member's transactions under the balance they add up to; loaded when first observed. */
    val pointsHistory: LiveData<LoadResult<PointsHistoryAdapter.DisplayModel>> by lazy {
        // Every new balance emission fetches the history again and converts it with that balance.
        pointsBalance.switchMapResult { points ->
            PointsHistoryRepository.getPointsHistory().mapResult { SuccessState(PointsHistoryConverter.toHistory(it, points)) }
        }
    }

    /** Lifetime points and savings, for the history's header. */
    val offers: LiveData<LoadResult<LifeTimeSavingsModel>> by lazy { PointsHistoryRepository.getWallet() }

    /** The lifetime savings last loaded, read back when the history is laid out. */
    var listener: LifeTimeSavingsModel? = null
    //endregion

    init {
        // Either source changing recomputes the combined status from the current values of both.
        combinedStatus.addSource(rewardsResult) { updateStatus() }
        combinedStatus.addSource(refreshTrigger) { updateStatus() }
        // generateCitrusAd only launches a coroutine, so updatePageResult below runs first with
        // the previous ad response, and the new ads merge in later when citrusAdResponse emits.
        pageResult.addSource(pageSource) {
            if (!adsEnabled && RewardsConverter.enableCitrusAds) {
                generateCitrusAd()
            }
            // Tracking the flag here as well, even while it is off, lets a later switch back on
            // trigger a fresh request.
            adsEnabled = RewardsConverter.enableCitrusAds
            updatePageResult()
        }
        // A new ad response is merged into whatever page is current.
        pageResult.addSource(citrusAdResponse) { updatePageResult() }
    }

    var iconInfo: IconInfo? = null
    var challenge: ChallengeModel? = null
    var secondaryIcon: IconInfo? = null
    var selectedOfferId:String? = null
    var bannerAd: BannerAd? = null
    var loaded = false

    /**
     * Builds the ad request from RewardsConverter.bannerRequestBody, with its product filters
     * rewritten to the current store. No request is made when the body is null, and a failed
     * result leaves the earlier response in place.
     */
    private fun generateCitrusAd() {
        adsEnabled = RewardsConverter.enableCitrusAds
        if (RewardsConverter.enableCitrusAds) {
            val bannerRequestBody = RewardsConverter.bannerRequestBody
            if (bannerRequestBody != null) {
                viewModelScope.launch {
                    val location: MutableList<List<String>> = ArrayList()

                    // Reads the cart's current value once without observing it, so if the cart has
                    // not loaded yet, the store code falls back to "0".
                    val orderLiveData = CartRepository.instance.result
                    val orderLoadResult: LoadResult<OrderModel>? = orderLiveData.value
                    // Store code of the current order, "0" when it is not available
                    val storeCode =
                        orderLoadResult?.valueOrNull?.orderFulfillmentValue?.storeInfo?.identifier?.code
                            ?: "0"
                    // Only entries equal to "location" are kept, and each becomes its own one-item
                    // list. For example, [["location","x"],["location"]] with store code 12 gives
                    // [["location:12"],["location:12"]]. Every other filter is dropped.
                    bannerRequestBody.productFilters?.forEach { filters ->
                        filters.forEach { filter ->
                            if (filter == "location") {
                                location.add(listOf("$filter:$storeCode"))
                            }
                        }

                    }
                    // Copies every field unchanged except sessionId, which takes the current
                    // session, and productFilters, which takes the rewritten location list.
                    val bannerRequestBodyModified = BannerRequestBody(
                        bannerSlots = bannerRequestBody.bannerSlots,
                        catalogId = bannerRequestBody.catalogId,
                        contentStandardId = bannerRequestBody.contentStandardId,
                        maxNumberOfAds = bannerRequestBody.maxNumberOfAds,
                        placement = bannerRequestBody.placement,
                        searchTerm = bannerRequestBody.searchTerm,
                        sessionId = CitrusSessionManager.getSessionId() ?: "",
                        customerId = bannerRequestBody.customerId,
                        productFilters = location.toList(),
                        options = bannerRequestBody.options,
                    )
                    val result =
                        CitrusRepository.generateAdsForHome(bannerRequestBodyModified)
                    // Non-success results are ignored, so the last ads shown stay.
                    if (result is SuccessState) {
                        citrusAdResponse.value = result.data
                    }
                }
            }
        }
    }

    /**
     * Returns the page unchanged when ads are off, the response is missing or has no banners, or
     * the page is null.
     */
    private fun mergeCitrusAds(pageModel: PageModel2?, adsResponse: CitrusAdBannerResponse?): PageModel2? {
        var updatedSections: MutableList<BannerAdList> = mutableListOf()
        if (RewardsConverter.enableCitrusAds && adsResponse != null && adsResponse.banners.isNotEmpty() && pageModel != null) {
            // Each section's banners are replaced, not extended, by the response banners with the
            // same slotId and a position inside its inclusive range, sorted by position. For
            // example, a section with slot A covering 1 to 3, given A@2, A@5, B@1 and A@1, gets
            // A@1 then A@2. A section with no match gets an empty list. Null sections give an
            // empty section list.
            pageModel.sections?.forEach { bannerAdList ->
                updatedSections.add(
                    BannerAdList(
                        banners = CommonCitrusBannerAdConverter.toBannerAds(
                            adsResponse.banners.filter {
                                it.slotId == bannerAdList.slotId && bannerAdList.startPosition <= it.position && it.position <= bannerAdList.endPosition
                            }.sortedBy { it.position }
                        ),
                        bannerPlacement = bannerAdList.bannerPlacement,
                        slotId = bannerAdList.slotId,
                        startPosition = bannerAdList.startPosition,
                        endPosition = bannerAdList.endPosition

                    )
                )
            }
            // Every field except sections is carried over from the original page.
            return PageModel2(
                pageModel.header,
                pageModel.banner,
                pageModel.info,
                updatedSections,
                pageModel.footerLinks,
                pageModel.primaryAction,
                pageModel.secondaryAction
            )
        }
        return pageModel
    }

    /**
     * EmptyState from either source wins. Otherwise the rewards state decides: success maps to
     * success, an error keeps its display message, and loading or no value maps to idle.
     */
    private fun updateStatus() {
        val rewardsState = rewardsResult.value
        val refreshState = refreshTrigger.value

        if (refreshState is EmptyState || rewardsState is EmptyState)
            combinedStatus.value = EmptyState()
        else {
            combinedStatus.value = when (rewardsState) {
                is SuccessState -> SuccessState(Unit)
                is ErrorResult -> ErrorResult(LoadError(rewardsState.error.displayMessage))
                else -> IdleState()
            }
        }
    }

    private fun updatePageResult() {
        val currentPage = pageSource.value
        val currentAdsResponse = citrusAdResponse.value
        // Only success and empty page states carry through. Any other state of pageSource,
        // including no value yet, is published as an ErrorResult with a fixed message.
        val newResult: LoadResult<PageModel2?> = when (currentPage) {
            is SuccessState -> {
                val updatedPage = mergeCitrusAds(currentPage.data, currentAdsResponse)
                SuccessState(updatedPage)
            }

            is EmptyState -> EmptyState()
            else -> ErrorResult(LoadError(displayMessage = "Unknown error"))
        }

        pageResult.value = newResult
    }

    private fun pointsEnabledSource(rewardsModel: RewardsModel): LiveData<LoadResult<Boolean>> =
        RewardsMetaDataRepository.instance.metaDataLiveData.mapResult { hasEnoughPoints(rewardsModel, it) }


    /**
     * A missing balance counts as 0. For example, a balance of 500 against 750 redeem points gives
     * false, and against 500 gives true.
     */
    private fun hasEnoughPoints(rewardsModel: RewardsModel, redeemPoints: Int): LoadResult<Boolean> =
        SuccessState(data =  (rewardsModel.pointBalance ?: 0) >= redeemPoints)

    private fun toOfferResult(offerListJson: OfferListJson) =
        SuccessState(RewardsConverter.toOfferList(offerListJson, false))

    /**
     * Removes the first offer equal to offerModel from a copy of the list. The copy is written
     * back onto the same model object, and the model is re-posted so observers fire. With no model
     * set, null is posted again.
     */
    fun removeOffer(offerModel: OfferModel) {
        val offers: MutableList<OfferModel> = mutableListOf()
        val allOffers = offersModel.value
        allOffers?.offerList?.let { offers.addAll(it) }
        offers.remove(offerModel)
        allOffers?.offerList = offers
        offersModel.value = allOffers
    }

    /**
     * Kept so fetchCurrentLocation can cancel the previous collector before starting another.
     */
    private var locationJob: Job? = null

    fun fetchCurrentLocation() {
        // Each call replaces the previous collector, which runs at most as long as viewModelScope. Non-success
        // results are skipped, so the last known location stays.
        locationJob?.cancel()
        locationJob = viewModelScope.launch {
            locationManager.currentLocation()
                .collect { locationResult ->
                    if (locationResult is SuccessState) {
                        currentLocation.value = locationResult.data
                    }
                }
        }
    }

    fun refreshPreferences() {
        RewardsPreferencesRepository.getRepository().loadPreferences()
    }

    /**
     * Sets the list that removeOffer later edits.
     */
    fun updateAllOffers(allOffersLd: SuccessState<OfferListModel>) {
        offersModel.value = allOffersLd.valueOrNull
    }

}
