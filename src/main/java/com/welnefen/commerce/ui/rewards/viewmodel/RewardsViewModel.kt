/*
 * Drives the rewards screen by merging several repository LiveData streams into state the view
 * observes. The init block makes mainState follow rewardsModel and accountStatus, and makes
 * citrusAds follow the sections stream and citrusAdResponse; any change in a source recomputes the
 * merged value. When a sections emission finds the user newly logged in, a banner ad request is
 * launched in viewModelScope. A successful response flows back through citrusAdResponse into
 * citrusAds, where banners are matched to offer sections by slot and position range. The screen
 * also reads and writes offer edits, selection fields and location updates here.
 */
package com.welnefen.commerce.ui.rewards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.map
import com.welnefen.commerce.data.switchMap
import com.welnefen.commerce.repo.StoreRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.repo.citrus.CitrusAdService
import com.welnefen.commerce.repo.citrus.CitrusConfig
import com.welnefen.commerce.repo.rewards.OfferListRepository
import com.welnefen.commerce.repo.rewards.RewardsCache
import com.welnefen.commerce.repo.rewards.RewardsRepository
import com.welnefen.commerce.ui.account.repository.UserRepository
import com.welnefen.commerce.ui.common.converter.BannerConverter
import com.welnefen.commerce.ui.home.dynamic.model.BannerRequestBody
import com.welnefen.commerce.ui.home.dynamic.model.CitrusAdBannerResponse
import com.welnefen.commerce.ui.rewards.converter.RewardsConverter
import com.welnefen.commerce.ui.rewards.model.OfferListModel
import com.welnefen.commerce.ui.rewards.model.OfferModel
import com.welnefen.commerce.ui.rewards.repository.RewardsInfoRepository
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import location.LocationProvider
import offers.OfferSection
import rewards.RewardsBanner
import rewards.RewardsOffer
import app.search.item.RewardsSection

/**
 * Only the location provider is injected; the other collaborators are reached through static
 * accessors on their classes.
 */
@HiltViewModel
class RewardsViewModel @Inject constructor(
    private val locationManager: LocationProvider,
) : ViewModel() {

    companion object {
        const val TAG = "rewards"
    }

    /**
     * The last login state seen by the sections source, kept so that an ad request fires on a
     * change from logged out to logged in rather than on every emission.
     */
    private var isLoggedIn: Boolean = false

    var selectedOffer: RewardsOffer? = null

    var selectedBanner: RewardsBanner? = null

    var pendingOffer: RewardsOffer? = null

    var selectedCode: String? = null

    var isRefreshing = false

    private val rewardsRepository = RewardsRepository.repository

    /**
     * Written only when a banner ad request succeeds, and observed as the second source of
     * citrusAds.
     */
    private val citrusAdResponse = MutableLiveData<CitrusAdBannerResponse>()

    /**
     * Mirrors the load state of the sections stream, and carries citrus banners only once sections
     * have succeeded and an ad response is present.
     */
    val citrusAds = MediatorLiveData<LoadResult<RewardsSection>>()

    val rewardsModel = RewardsRepository.repository.getRewards()

    /** Load state for the view **/
    val mainState: MediatorLiveData<LoadResult<Unit>> = MediatorLiveData<LoadResult<Unit>>().apply {
        // Starts idle so observers get a value before any source emits.
        value = IdleState()
    }

    /** Account repository **/
    val accountRepository = AccountRepository.getInstance()

    // Offers

    /** Cached rewards live data **/
    val cachedRewards = RewardsCache.getInstance().getCachedRewards()

    /** Account status used to observe manage mainState live data **/
    val accountStatus = MutableLiveData<LoadResult<Unit>>(IdleState())

    /** Rewards eligibility status **/
    val rewardsEligible: LiveData<LoadResult<Boolean>> =
        switchMap(rewardsModel) { model ->
            map(
                RewardsInfoRepository.getInstance().getMinPointsRequired()
            ) { minPtsReq ->
                 SuccessState((model.points ?: 0) >= minPtsReq )
            }
        }

    /** Mutable live data object for offers **/
    var offerList = MutableLiveData<OfferListModel>()

    /** AllOffers list response **/
    var offersLd: LiveData<LoadResult<OfferListModel>> =
        map(OfferListRepository.getAllOffers(false)) { json ->
            val listModel = RewardsConverter.toOfferListModel(json, false)
            SuccessState(listModel)
        }

    /** Live data to store user's current location **/
    val userLocation = MutableLiveData<LatLng>()

    /** citrus API section call **/
    private var sectionsLd = rewardsRepository
        .getSections("rewards", CitrusConfig.getSessionId() ?: "")

    /** Holds currently selected offer list index **/
    val selectedIndex = MutableLiveData(-1)

    /** LD to return user points eligibility **/
    val pointsEligibility =
        AccountRepository.getInstance().getPointsEligibility()

    /** User repo instance **/
    val userRepository = UserRepository.getInstance()

    /**
     * MediatorLiveData listens to its sources only while it has active observers, so these
     * callbacks run only while the screen observes mainState or citrusAds.
     */
    init {
        // manage main state
        mainState.addSource(rewardsModel) { updateMainState() }
        mainState.addSource(accountStatus) { updateMainState() }

        // Merge 'sections' with 'slotBanners' to generate 'citrusAdLd'
        citrusAds.addSource(
            sectionsLd
        ) {
            // Example: the first emission arrives with the user logged in, so the stored flag is
            // false and the repository reports true, and an ad request starts. A later emission
            // finds the flag already true and skips the request. Logging out and back in starts
            // another request.
            if (isLoggedIn==false && rewardsRepository.isLoggedIn() ) {
                generateCitrusAd()
            }
            isLoggedIn = rewardsRepository.isLoggedIn()
            // Sections are published at once without waiting for ads; banners are merged in later,
            // when citrusAdResponse changes.
            updateCitrusAds()
        }
        citrusAds.addSource(
            citrusAdResponse
        ) {
            // Re-merges the current sections with the new ad response.
            updateCitrusAds()
        }
    }

    /**
     * Function to update [mainState]
     */
    private fun updateMainState() {
        val rewardModel = rewardsModel.value
        val accounts = accountStatus.value
        // An empty result from either source takes priority. Example: accounts EmptyState with
        // rewards SuccessState gives EmptyState. Otherwise the rewards result decides, and a null
        // or not-yet-final value gives IdleState.
        mainState.value = when {
            accounts is EmptyState || rewardModel is EmptyState -> EmptyState()
            rewardModel is SuccessState -> SuccessState(Unit)
            rewardModel is ErrorResult -> ErrorResult(
                LoadError(rewardModel.error.code)
            )
            else -> IdleState()
        }
    }

    private fun updateCitrusAds() {
        val sectionsLd: LoadResult<RewardsSection?>? = sectionsLd.value
        val citrusAdResponseLd = citrusAdResponse.value
        // Any value that is neither success nor empty, including null before the first emission,
        // is reported as an "Unknown error" result.
        citrusAds.value = when (sectionsLd) {
            is SuccessState -> SuccessState(
                mergeSlotBanners(
                    sectionsLd.value,
                    citrusAdResponseLd
                )
            )
            is EmptyState -> EmptyState()
            else -> ErrorResult(LoadError(
                message = "Unknown error"
            ))
        }
    }

    /** Call Citrus service to generate banner ad for  Offer section **/
    private fun generateCitrusAd() {
        // Also refreshes the flag here, because this method can exit early.
        isLoggedIn = rewardsRepository.isLoggedIn()
        if (!rewardsRepository.isLoggedIn()) {
            return
        }
        // A null request body means no ad call is made.
        val body = RewardsConverter.getRewardsBannerRequest()
        body?.also {
            viewModelScope.launch {
                val filters = mutableListOf<List<String>>()
                val theStore = StoreRepository.getCurrentStore().value
                // The store is read from the current LiveData value, not awaited; with no selected
                // store the filter uses "0".
                val storeId = theStore?.data?.selectedStore?.storeInfo?.identifier?.code ?: "0"

                // Only "location" entries are kept, and each becomes its own one-element list.
                // Example: productFilters [["location","brand"]] with store code 123 gives
                // [["location:123"]].
                it.productFilters?.forEach {
                    for (item in it) {
                        if (item == "location") {
                            filters.add(listOf("$item:$storeId"))
                        }
                    }
                }
                val filterList: List<List<String>> = filters.toList()

                // Copies the template's fields but replaces the session id and the filters with
                // current values.
                val citrusAdRequest = BannerRequestBody(
                    body.bannerSlots,
                    body.catalogId,
                    body.contentStandardId,
                    body.customerId,
                    body.maxNumberOfAds,
                    body.placement,
                    body.searchTerm,
                    CitrusConfig.getSessionId() ?: "",
                    filterList,
                    body.options,
                )
                // Responses that are not successful are ignored, so any earlier ad response stays
                // in place.
                val response = CitrusAdService.getBannerAds(citrusAdRequest)
                if (response is SuccessState) {
                    // viewModelScope runs on the main dispatcher, so the value can be set
                    // directly, which triggers updateCitrusAds.
                    citrusAdResponse.value = response.value
                }
            }
        }
    }

    /**
     * Function to merge banner list with related section list
     */
    private fun mergeSlotBanners(
        unlockOfferTobaccoSections: RewardsSection?,
        citrusSlotBanners: CitrusAdBannerResponse?,
    ): RewardsSection? {
        var sections = mutableListOf<OfferSection>()
        unlockOfferTobaccoSections?.also {
            // check if user logged in or not
            if (!rewardsRepository.isLoggedIn()) {
                // Logged-out users get the sections unchanged, with no banners merged.
                return unlockOfferTobaccoSections
            }
        }

        // sort citrus banner array with position
        citrusSlotBanners?.let {
            // With no banners or no sections there is nothing to merge; a null response instead
            // falls through to the final return.
            if (it.banners.isEmpty() || unlockOfferTobaccoSections == null) return unlockOfferTobaccoSections
            val citrusBanners = citrusSlotBanners.banners

            // A section matches an ad when their slots are equal and the ad position lies in the
            // inclusive range. Example: a section on slot s1 with range 2..5 and ads on s1 at
            // positions 6, 3 and 2 keeps 3 and 2, then sorts them to 2, 3. If offerSections is
            // null, the loop never runs and the result holds an empty list.
            unlockOfferTobaccoSections.offerSections?.forEach { unlockOfferSection ->
                // find matching ad with position
                val matchingAd =
                    citrusBanners.filter { ad ->
                        ad.slotId == unlockOfferSection.slotId && unlockOfferSection.startPosition <= ad.position
                                && ad.position <= unlockOfferSection.endPosition
                    }

                val sortedAds = matchingAd.sortedBy { it.position }
                val convertedAd = BannerConverter.toBanners(sortedAds)

                // Rebuilt from the matched, converted ads plus the section's original title, slot
                // and range.
                val offerSection = OfferSection(
                    convertedAd,
                    unlockOfferSection.title,
                    unlockOfferSection.slotId,
                    unlockOfferSection.startPosition,
                    unlockOfferSection.endPosition
                )
                sections.add(offerSection)
            }

            unlockOfferTobaccoSections.also {
                // Returns a new RewardsSection with the rebuilt list and every other field copied
                // unchanged.
                return RewardsSection(
                    it.unlockSection,
                    it.offerSection,
                    it.tobaccoSection,
                    sections,
                    it.unlockTitle,
                    it.offerTitle,
                    it.tobaccoTitle
                )
            }
        }

        return unlockOfferTobaccoSections
    }

    /** Function to clear rewards cache **/
    fun clearRewardsCache() {
        RewardsCache.getInstance().clearCache()
    }

    /** Update all offer section **/
    fun updateAllOffers(allOffersLd: SuccessState<OfferListModel>) {
        // Replaces the whole list shown in the offers section.
        offerList.value = allOffersLd.data
    }

    /**
     * Function to remove an offer from [offerList]
     */
    fun removeOffer(offerModel: OfferModel) {
        // Works on a copy, so the old list is not changed in place. remove drops only the first
        // element equal to the offer.
        val offers: MutableList<OfferModel> = mutableListOf()
        val offerModels = offerList.value
        offerModels?.offerList?.also { offers.addAll(it) }
        offers.remove(offerModel)
        offerModels?.offerList = offers
        // The same model object is set again so that observers are notified. If no list was
        // loaded, null is set.
        offerList.value = offerModels
    }

    /** Function to fetch user's current location */
    fun fetchCurrentLocation() {
        // Each call starts a new collector that runs until the ViewModel is cleared. Results that
        // are not successful are skipped, so the last known location stays.
        viewModelScope.launch {
            val locationFlowLd = locationManager.getLocationUpdates()
            locationFlowLd.collect { res ->
                if (res is SuccessState) {
                    userLocation.value = res.value
                }
            }
        }
    }
}
