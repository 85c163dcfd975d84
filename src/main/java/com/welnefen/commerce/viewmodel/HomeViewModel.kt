/*
 * Builds the ordered list of home screen sections and publishes it through sectionsMediator.
 * loadSections supplies a base list of section slots, and account, rewards, future order, deals,
 * offers, banner and sponsored-ad LiveData are all mediator sources, so a change in any of them
 * re-runs updateSections. updateSections replaces placeholder slot kinds with filled sections or
 * drops them, then passes the list through CitrusSponsorAdsLogic to normalize and filter it and to
 * insert the banner and sponsored ads. A banner request is made when the ads flag turns on, and
 * sponsored products are requested only after a banner response has been stored.
 */
package com.welnefen.commerce.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.NetworkLoadError
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.await
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.extensions.mapLiveData
import com.welnefen.commerce.logic.CitrusSponsorAdsLogic
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.CitrusRepositoryHolder
import com.welnefen.commerce.repo.DealsHomeGroupRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.repo.citrus.CitrusRepository
import com.welnefen.commerce.repo.citrus.CitrusSessionManager
import com.welnefen.commerce.repo.rewards.OffersRepository
import com.welnefen.commerce.repo.rewards.RewardsRepository
import com.welnefen.commerce.repo.rewards.RewardsSummaryRepository
import com.welnefen.commerce.ui.account.repository.AccountDetailsRepository
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.home.dynamic.model.BannerRequestBody
import com.welnefen.commerce.ui.home.dynamic.model.CitrusAdBannerResponse
import com.welnefen.commerce.ui.home.dynamic.model.CitrusSponsorProductAdRequest
import com.welnefen.commerce.ui.home.futureorder.repository.FutureOrderRepository
import com.welnefen.commerce.ui.order.garnevio.model.DealsGroupSectionModel
import com.welnefen.commerce.ui.order.garnevio.model.DealsItemModel
import com.welnefen.commerce.ui.rewards.model.OfferListModel
import com.welnefen.commerce.ui.rewards.model.OfferModel
import com.welnefen.commerce.ui.rewards.repository.RewardsMetaDataRepository
import com.google.android.gms.maps.model.LatLng
import config.CitrusConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import deeplink.DeepLinkRoute
import app.datetime.DateFormatter
import payment.FutureOrderSummaryResult
import javax.inject.Inject
import kotlinx.coroutines.launch
import locator.di.LocationManager2
import mapper.ChallengeMapper
import app.model2.RewardsModel
import app.search.item.ChallengeComponentSection
import app.search.item.CitrusBannerSection
import app.search.item.DealsSection
import app.search.item.DefaultSection
import app.search.item.EmptyItem
import app.search.item.OffersSection
import app.search.item.OrderSection
import app.search.item.OrderSummarySection
import app.search.item.PlaceholderSection
import app.search.item.RewardsBalanceSection
import app.search.item.RewardsSection
import app.search.item.SectionSpec
import app.search.item.SponsorProductAdSection
import app.search.item.TitleCountSection
import app.search.item.UserGreetingSection
import session.SessionRepository
import app.order.timeslots.StoreAddress
import java.math.BigDecimal
import java.util.Calendar
import java.util.TimeZone

/**
 * Most data comes from repository singletons reached through getInstance, instance or
 * getRepository; only locationManager is injected, and only fetchCurrentLocation uses it.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val locationManager: LocationManager2
) : ViewModel() {

    /*
    - selected tab index
     */
    val selectedTabIndex = MutableLiveData<Int>().apply { value = -1 }

    /*
         - rewards list model
        */
    var offerListState = MutableLiveData<OfferListModel>()

    // ---------------------------
    // Main section configuration
    // ---------------------------
    val sectionsMediator = MediatorLiveData<LoadResult<List<SectionSpec>>>()

    // ---------------------------
    //  Signals
    // ---------------------------
    val refreshTrigger = MutableLiveData<Boolean>().apply { value = false }

    /**
     * For each value that switchMapResult passes on from sectionsMediator, this follows
     * refreshTrigger: true gives EmptyState and false or null gives SuccessState(Unit), so setting
     * the trigger to true shows a refreshing state until it is set back to false.
     */
    val sectionsRefreshResult: LiveData<LoadResult<Unit>> =
        sectionsMediator.switchMapResult { _ ->
            refreshTrigger.mapLiveData { isRefreshing ->
                if (isRefreshing == true) EmptyState<Unit>() else SuccessState(Unit)
            }
        }

    /**
     * Has no value until loadSections replaces it, so an updateSections call before then matches
     * none of the LoadResult branches and publishes ErrorResult("Unknown error").
     */
    var sections: LiveData<LoadResult<List<SectionSpec>>> = MutableLiveData()

    /*
        - live data
     */
    private val citrusAdBanner = MutableLiveData<CitrusAdBannerResponse>()

    /*
     - live data
     */
    private val citrusSponsorAds = MutableLiveData<SponsorProductAdSection>()

    /*
      - rewards home user data
     */
    private val rewardsLiveData = RewardsRepository.getRepository().rewardsLiveData()

    /*
        - account personal info
     */
    val accountLiveData = PersonalInfoRepository.instance.personalInfoLiveData()

    /**
     * The same singleton backs accountLiveData and navigationEvent, so fetchPersonalInfo calls on
     * it update the account source the mediator watches.
     */
    val accountRepository = PersonalInfoRepository.instance

    /**
     - store liveData
     - future order
     */
    private val futureOrderRepository = FutureOrderRepository.instance
    /**
     * The future order result serves two roles in buildSections: its favoriteOrder flag picks
     * which order slot kind gets filled, and its data fills that slot.
     */
    private val storeLiveData = futureOrderRepository.liveData()

    /**
     * Fills PlaceholderSection slots in dealsSectionFor.
     */
    private val dealsGroupsLiveData = DealsHomeGroupRepository.getInstance().liveData()

    /**
     * A mediator source whose value updateSections never reads; a change only triggers a rebuild.
     */
    val rewardsSummary = RewardsSummaryRepository.getInstance().liveData()

    /**
     * Supplies pointsThresholdLiveData for citrusAdsAvailable and is refreshed by loadSections.
     */
    val rewardsMetaDataRepository = RewardsMetaDataRepository.instance

    var pullToRefresh = MutableLiveData<Boolean>()

    /*
- map to a list of challenge offerModels
 */
    var allOffersLiveData: LiveData<LoadResult<OfferListModel>> =
        OffersRepository.allOffersLiveData(true).mapResult { json ->
            SuccessState(ChallengeMapper.toOfferList(json, false))
        }

    val navigationEvent = PersonalInfoRepository.instance.navigationEvent()

    val userAccountRepository = AccountRepository.getInstance()

    val cartEmptyLiveData = userAccountRepository.emptyLiveData()

    val cartOpen = userAccountRepository.openLiveData()

    val toastEvents = CartRepository.getInstance().toastEvents()

    val loyaltyEvents = PersonalInfoRepository.instance.loyaltyEvents()

    val storeEvents = RewardsRepository.getRepository().challengeEvents()

    /**
     * Written only by fetchCurrentLocation, and only for SuccessState emissions; failed lookups
     * keep the previous location.
     */
    val userLocation = MutableLiveData<LatLng>()

    /**
     * Whether the user's point balance reaches the threshold provided by the rewards metadata
     */
    val citrusAdsAvailable: LiveData<LoadResult<Boolean>> =
        rewardsLiveData.switchMapResult { rewardsModel ->
            rewardsMetaDataRepository.pointsThresholdLiveData().mapResult { minPoints: Int ->
                SuccessState((rewardsModel.pointBalance ?: 0) >= minPoints)
            }
        }

    /**
     * Each source triggers a full rebuild from the current values of all sources. Following
     * standard MediatorLiveData behavior, these callbacks run only while sectionsMediator has an
     * active observer. The sections LiveData is not added here because loadSections creates it and
     * attaches onSectionsLoaded instead.
     */
    init {
        sectionsMediator.addSource(accountLiveData) { updateSections() }
        sectionsMediator.addSource(rewardsLiveData) { updateSections() }
        sectionsMediator.addSource(storeLiveData) { updateSections() }
        sectionsMediator.addSource(dealsGroupsLiveData) { updateSections() }
        sectionsMediator.addSource(rewardsSummary) { updateSections() }
        sectionsMediator.addSource(offerListState) { updateSections() }
        sectionsMediator.addSource(citrusAdBanner) { updateSections() }
        sectionsMediator.addSource(citrusSponsorAds) { updateSections() }
    }

    /**
     * Reads the current personal info snapshot rather than observing it; the email is returned
     * only when it exists and the flag is true. For example, flag false with a stored email gives
     * null.
     */
    private fun userEmail(isIncludeUserMail: Boolean): String? {
        val email = PersonalInfoRepository.instance.personalInfoLiveData().value?.value?.email
        return if (email != null && isIncludeUserMail) email else null
    }

    /**
     * Nothing in this class reads the fields from here through deepLinkTarget; they keep screen
     * state across configuration changes.
     */
    var hasPendingRefresh = false

    var referralCode: String? = null

    var promoCode: String? = null

    var selectedOffer: OfferModel? = null

    var selectedDeal: DealsItemModel? = null

    var selectedBanner: CitrusBannerSection? = null

    var pickupSite: DeepLinkRoute? = null

    var lastSearchQuery: String? = null

    var cartExpanded: Boolean = false

    var deepLinkTarget: DeepLinkTarget? = null

    // Tracks whether citrus ads were enabled on the last check
    private var rewardsFeatureEnabled = false

    /**
     * Collects in viewModelScope until the flow completes or the ViewModel is cleared, so each
     * call starts another collector writing to userLocation.
     */
    fun fetchCurrentLocation() {
        viewModelScope.launch {
            locationManager.currentLocation()
                .collect { location ->
                    if (location is SuccessState) {
                        userLocation.value = location.data
                    }
                }
        }
    }

    fun refreshFutureOrder() {
        futureOrderRepository.refresh()
    }

    fun loadFutureOrder() {
        futureOrderRepository.load()
    }

    /**
     * Copies the list into a new ArrayList, removes the first element equal to offerModel, writes
     * the list back into the same model and re-sets the value so the mediator rebuilds. For
     * example, [A, B, A] minus A gives [B, A]. With no current model, the value is set to null,
     * which drops the offers sections.
     */
    fun removeOffer(offerModel: OfferModel) {
        val offers = ArrayList<OfferModel>()
        val model = offerListState.value
        model?.offerList?.let { offers.addAll(it) }
        offers.remove(offerModel)
        model?.offerList = offers
        offerListState.value = model
    }

    /**
     * Stores only the result's value; a null value clears the offers, so updateSections drops
     * every TitleCountSection slot.
     */
    fun updateOfferList(allOffersLd: LoadResult<OfferListModel>) {
        offerListState.value = allOffersLd.value
    }

    /**
     * Replaces sections and attaches it with onSectionsLoaded, so loaded sections also drive the
     * ads flow. The refresh calls that follow feed the other mediator sources.
     */
    fun loadSections() {
        sections = CitrusRepositoryHolder.getInstance().sectionsFor()
        sectionsMediator.addSource(sections) { onSectionsLoaded() }

        accountRepository.fetchPersonalInfo()
        SessionRepository.getInstance().load()
        AccountDetailsRepository.getInstance().reload()
        RewardsRepository.getRepository().refreshRewards()
        rewardsMetaDataRepository.refresh()
    }

    fun refreshPersonalInfo() {
        accountRepository.fetchPersonalInfo()
    }

    fun refreshRewardsSummary() {
        RewardsSummaryRepository.getInstance().refresh()
    }

    fun setSponsoredAdsEnabled(enabled: Boolean) {
        CitrusSponsorAdsLogic.setSponsoredAdsEnabled(enabled)
    }

    // --------------------------------------------------------------------------
    //  Citrus Ads
    // --------------------------------------------------------------------------

    /**
     * Load banner ads, if allowed
     */
    private fun generateCitrusAd() {
        // Records the ads flag before the request so later flag checks compare against it.
        rewardsFeatureEnabled = CitrusRepositoryHolder.getInstance().isCitrusAdsEnabled()
        if (CitrusRepositoryHolder.getInstance().isCitrusAdsEnabled()) {
            // A null request body from CitrusSponsorAdsLogic means no banner request is made.
            CitrusSponsorAdsLogic.bannerRequestBody()?.let { bannerRequestBody ->
                viewModelScope.launch {
                    // Each filter group is scanned, and every entry equal to "location" becomes
                    // its own one-element list with the store code appended; other entries are
                    // dropped. For example, [["location", "brand"]] with store code 123 gives
                    // [["location:123"]].
                    val productFilter = mutableListOf<List<String>>()
                    // Falls back to "0" when there is no cart session or no store identifier.
                    val storeCode = CartRepository.getInstance().session.value?.value
                        ?.cart?.storeDetails?.identifier?.code ?: "0"
                    bannerRequestBody.productFilters?.forEach { filters ->
                        for (filter in filters) {
                            if (filter == "location") {
                                productFilter.add(listOf(filter + ":" + storeCode))
                            }
                        }
                    }

                    // Copies the configured request, swapping in the current session id ("" when
                    // none) and the rebuilt product filters.
                    val body = BannerRequestBody(
                        bannerRequestBody.bannerSlots,
                        bannerRequestBody.catalogId,
                        bannerRequestBody.contentStandardId,
                        bannerRequestBody.customerId,
                        bannerRequestBody.maxNumberOfAds,
                        bannerRequestBody.placement,
                        bannerRequestBody.searchTerm,
                        CitrusSessionManager.getSessionId() ?: "",
                        productFilter.toList(),
                        bannerRequestBody.options
                    )

                    // fetch banner ads
                    val response = CitrusRepository.generateAdsForHome(body)

                    // Only a successful response replaces the banner, and the sponsored-product
                    // request follows it because getCitrusSponsoredAds reads the banner just
                    // stored; a failure keeps the previous banner and requests nothing.
                    if (response is SuccessState) {
                        citrusAdBanner.value = response.data
                        getCitrusSponsoredAds()
                    }
                }
            }
        }
    }

    /**
     * Requests banner ads once citrus ads become enabled, then rebuilds the sections
     */
    private fun onSectionsLoaded() {
        // Requests banners only when the flag changes from off to on, so repeated section
        // emissions while ads stay enabled don't repeat the request.
        if (!rewardsFeatureEnabled && CitrusRepositoryHolder.getInstance().isCitrusAdsEnabled()) {
            generateCitrusAd()
        }
        // Storing the current flag lets a later off-then-on change trigger a fresh banner request.
        rewardsFeatureEnabled = CitrusRepositoryHolder.getInstance().isCitrusAdsEnabled()
        // Rebuilds even without an ads change, because the base section list itself may have
        // changed.
        updateSections()
    }

    /**
     * Pull sponsored product ads for the banner ads.
     */
    private fun getCitrusSponsoredAds() {
        // Records the flag for the transition check in onSectionsLoaded.
        rewardsFeatureEnabled = CitrusRepositoryHolder.getInstance().isCitrusAdsEnabled()

        // When ads are disabled or the sponsor count is zero, nothing changes and the previous
        // sponsored section stays.
        if (CitrusRepositoryHolder.getInstance().isCitrusAdsEnabled() && CitrusSponsorAdsLogic.sponsorCount() > 0) {
            // sort position by ascending
            val ads = citrusAdBanner.value?.ads?.sortedBy { it.position }
            // With no banner ads, this skips to the empty SponsorProductAdSection below.
            if (!ads.isNullOrEmpty()) {
                viewModelScope.launch {
                    // The loaded sections must contain a SponsorProductAdSection slot to supply
                    // referenceId and title; without one the coroutine ends and nothing changes.
                    val sponsoredAdSection = sections.value?.value
                        ?.firstOrNull { it is SponsorProductAdSection } as SponsorProductAdSection?
                        ?: return@launch
                    val storeCode = CartRepository.getInstance().session.value?.value
                        ?.cart?.storeDetails?.identifier?.code ?: "0"
                    val response = CitrusRepository.getSponsoredProducts(
                        CitrusSponsorAdsLogic.sponsorCount(),
                        storeCode,
                        CitrusSponsorProductAdRequest(ads)
                    )
                    // Suspends until the config LiveData yields a result; its value may still be
                    // null.
                    val config = CitrusConfigRepository.configLiveData().await().value
                    // On success, the section is replaced only if both the config and the built
                    // section are non-null; otherwise the previous one stays.
                    if (response is SuccessState) {
                        if (config != null) {
                            val section = CitrusSponsorAdsLogic.buildSponsorSection(
                                response.value?.products,
                                sponsoredAdSection.referenceId ?: "",
                                config,
                                sponsoredAdSection.title ?: ""
                            )
                            if (section != null) {
                                citrusSponsorAds.value = section
                            }
                        }
                    } else {
                        // Any non-success response publishes an empty sponsored section rather
                        // than keeping stale products.
                        citrusSponsorAds.value = SponsorProductAdSection(
                            referenceId = "",
                            products = emptyList(),
                            title = ""
                        )
                    }
                }
                // Returning here keeps the empty placeholder below from overwriting the result the
                // coroutine will set.
                return
            }
            // Reached when banner ads exist in neither the stored response nor its list.
            citrusSponsorAds.value = SponsorProductAdSection(
                referenceId = "",
                products = emptyList(),
                title = ""
            )
        }
    }

    /**
     * Takes a snapshot of every source, so the result reflects the latest values regardless of
     * which source fired.
     */
    fun updateSections() {
        val sectionsValue = sections.value
        val store = storeLiveData.value
        val rewardModel = rewardsLiveData.value
        val deals = dealsGroupsLiveData.value
        val offers = offerListState.value
        val banner = citrusAdBanner.value
        val sponsorAds = citrusSponsorAds.value
        val result: LoadResult<List<SectionSpec>> = when (sectionsValue) {
            is SuccessState -> {
                // The filled list is normalized, then filtered, then given the banner, then the
                // sponsored ads, with both insertions gated by the last recorded ads flag.
                val sectionList = buildSections(sectionsValue.data, store, rewardModel, deals, offers)
                SuccessState(
                    CitrusSponsorAdsLogic.insertSponsoredAds(
                        sponsorAds,
                        CitrusSponsorAdsLogic.insertBanner(
                            banner,
                            CitrusSponsorAdsLogic.filterSections(
                                CitrusSponsorAdsLogic.normalizeSections(sectionList)
                            ),
                            rewardsFeatureEnabled
                        ),
                        rewardsFeatureEnabled
                    )
                )
            }
            is EmptyState -> EmptyState()
            is ErrorResult -> {
                // Network errors are forwarded through retyped(); any other error becomes an empty
                // success, so the screen shows no sections instead of an error.
                if (sectionsValue.error is NetworkLoadError) {
                    sectionsValue.retyped()
                } else {
                    SuccessState(emptyList())
                }
            }
            else -> ErrorResult(LoadError(detail = "Unknown error"))
        }
        // Uses setValue, which LiveData requires on the main thread; callers here are mediator
        // callbacks and viewModelScope coroutines.
        sectionsMediator.value = result
    }

    /**
     * mapNotNull keeps the order of the slots and removes those mapped to null; the sequence is
     * evaluated when buildSections calls toList.
     */
    private fun withOrderSection(m: Sequence<SectionSpec>, w: LoadResult<FutureOrderSummaryResult>?): Sequence<SectionSpec> {
        return m.mapNotNull { f -> orderSectionFor(w, f) }
    }

    /**
     * Only EmptyItem slots are replaced: with an OrderSection when the store result is
     * SuccessState, and otherwise dropped. Every other slot passes through unchanged.
     */
    private fun orderSectionFor(w: LoadResult<FutureOrderSummaryResult>?, section: SectionSpec): SectionSpec? {
        if (section is EmptyItem) {
            if (w is SuccessState) {
                val t = w.value
                // Missing fields fall back to empty strings or false, and carry-out type defaults
                // to "IN_STORE".
                return OrderSection(
                    t?.orderNumber,
                    t?.occasionType ?: "",
                    t?.storeDetails?.address,
                    t?.favorite ?: false,
                    t?.customerName ?: "",
                    t?.storeDetails?.identifier?.code ?: "",
                    t?.orderPlaceTime?.let { DateFormatter.formatDate(it) } ?: "",
                    t?.orderNotes ?: "",
                    t?.displayPrice,
                    t?.carryOutType ?: "IN_STORE",
                    false
                )
            }
            // don't add section if no value
            return null
        }
        return section
    }

    private fun withOrderSummary(m: Sequence<SectionSpec>, w: LoadResult<FutureOrderSummaryResult>?): Sequence<SectionSpec> {
        return m.mapNotNull { f -> orderSummarySectionFor(w, f) }
    }

    /**
     * Only DefaultSection slots are replaced: with an OrderSummarySection on SuccessState, and
     * otherwise dropped.
     */
    private fun orderSummarySectionFor(w: LoadResult<FutureOrderSummaryResult>?, section: SectionSpec): SectionSpec? {
        if (section is DefaultSection) {
            if (w is SuccessState) {
                val t = w.value
                // A "carryout" occasion shows the store address; the comparison also proves t
                // non-null, so the next line needs no safe call. Any other occasion builds an
                // address from the delivery fields, such as "Austin, TX 78701" as its third line.
                val address = if (t?.occasionType == "carryout") {
                    t.storeDetails?.address
                } else {
                    val deliveryAddress = t?.deliveryAddress
                    StoreAddress(
                        t?.deliveryAddress?.line1,
                        t?.deliveryAddress?.line2,
                        "${deliveryAddress?.city}, ${t?.deliveryAddress?.state} ${t?.deliveryAddress?.zip}",
                        "", "", "", "", ""
                    )
                }
                // Defaults include a promise time of "00:00 AM" and, with no estimate, the current
                // time in the device's default zone.
                return OrderSummarySection(
                    t?.occasionType ?: "",
                    address,
                    t?.promiseTime ?: "00:00 AM",
                    t?.carryOutType ?: "",
                    t?.favorite ?: false,
                    t?.customerName ?: "",
                    t?.storeDetails?.identifier?.code ?: "",
                    t?.orderPlaceTime?.let { DateFormatter.formatDate(it) } ?: "",
                    t?.orderNotes ?: "",
                    t?.displayPrice,
                    t?.deliveryTime?.let { DateFormatter.formatDate(it) } ?: "",
                    t?.estimatedDeliveryCalendar ?: Calendar.getInstance(TimeZone.getDefault()),
                    t?.earnedPoints,
                    t?.tipAmount,
                    t?.guestArrivalNotified ?: false,
                    t?.customerDetails?.let { DateFormatter.formatCustomerGreeting(it) },
                    t?.guid ?: "",
                    t?.readyTime?.let { DateFormatter.formatTime(it) } ?: "",
                    t?.submittedTime?.let { DateFormatter.formatTime(it) } ?: "",
                    false
                )
            }
            return null
        }
        return section
    }

    private fun withRewardsSections(m: Sequence<SectionSpec>, w: LoadResult<RewardsModel>?): Sequence<SectionSpec> {
        return m.mapNotNull { f -> rewardsSectionFor(w, f) }
    }

    /**
     * Fills user and rewards slots from the rewards result. A slot dropped here returns null,
     * which withRewardsSections removes.
     */
    private fun rewardsSectionFor(
        w: LoadResult<RewardsModel>?,
        section: SectionSpec
    ): SectionSpec? {
        when (section) {
            is UserGreetingSection -> {
                // The greeting slot is kept only when the rewards result is an ErrorResult; a
                // success, a loading state or null drops it.
                if (w !is ErrorResult) {
                    return null
                }
                return section.copy(
                    userName = userEmail(section.isIncludeUserName)
                )
            }
            is RewardsSection -> {
                // Needs a rewards value; missing balances become 0 points and BigDecimal.ZERO.
                val rewards = w?.value ?: return null
                return section.copy(
                    userName = userEmail(section.isIncludeUserName),
                    rewardsPoints = rewards.pointBalance ?: 0,
                    rewardsWelnefenCashBalance = rewards.cashReward?.balance ?: BigDecimal.ZERO,
                    rewardsFuelCashBalance = rewards.fuelReward?.balance ?: BigDecimal.ZERO
                )
            }
            is RewardsBalanceSection -> {
                val rewards = w?.value ?: return null
                return section.copy(
                    welnefenCashBalance = rewards.cashReward?.balance ?: BigDecimal.ZERO,
                    fuelCashBalance = rewards.fuelReward?.balance ?: BigDecimal.ZERO
                )
            }
            is ChallengeComponentSection -> {
                // The match is case-sensitive, so "completed_today" is removed but "Completed"
                // stays; if none remain, the slot is dropped.
                val challenges = w?.value?.personalChallenges?.filter { !it.status.contains("completed", false) }
                if (challenges.isNullOrEmpty()) return null
                return section.copy(personalChallenges = challenges)
            }
            else -> return section
        }
    }

    private fun withDeals(m: Sequence<SectionSpec>, w: LoadResult<List<DealsGroupSectionModel>>?): Sequence<SectionSpec> {
        return m.mapNotNull { f -> dealsSectionFor(w, f) }
    }

    /**
     * A PlaceholderSection becomes a horizontal DealsSection only on SuccessState, using an empty
     * list when the value is null; otherwise it is dropped.
     */
    private fun dealsSectionFor(w: LoadResult<List<DealsGroupSectionModel>>?, section: SectionSpec): SectionSpec? {
        if (section is PlaceholderSection) {
            return if (w is SuccessState) {
                DealsSection(deals = w.value ?: emptyList(), isVertical = false)
            } else {
                null
            }
        }
        return section
    }

    private fun withOffers(m: Sequence<SectionSpec>, lm: OfferListModel?): Sequence<SectionSpec> {
        return m.mapNotNull { f -> offersSectionFor(lm, f) }
    }

    /**
     * A TitleCountSection keeps its title and idx as a horizontal OffersSection whenever an offer
     * model exists, even if its list is empty.
     */
    private fun offersSectionFor(lm: OfferListModel?, section: SectionSpec): SectionSpec? {
        if (section is TitleCountSection) {
            if (lm != null) {
                return OffersSection(
                    title = section.title,
                    idx = section.idx,
                    offers = lm.offerList,
                    isVertical = false
                )
            }
            // don't add section if no model generated
            return null
        }
        return section
    }

    /**
     * Generates a full list of items based on the last status operation
     */
    private fun buildSections(
        sectionList: List<SectionSpec>,
        store: LoadResult<FutureOrderSummaryResult>?,
        rewards: LoadResult<RewardsModel>?,
        deals: LoadResult<List<DealsGroupSectionModel>>?,
        offers: OfferListModel?
    ): List<SectionSpec> {
        // A favorite order fills DefaultSection slots with the order summary and leaves EmptyItem
        // slots unchanged. Otherwise EmptyItem slots become the order card and DefaultSection
        // slots pass through. Each later step matches its own slot kinds, and all of them keep the
        // original order.
        val isFavoriteOrder = store?.value?.favoriteOrder == true
        return if (isFavoriteOrder) {
            withOffers(withDeals(withRewardsSections(withOrderSummary(sectionList.asSequence(), store), rewards), deals), offers).toList()
        } else {
            withOffers(withDeals(withRewardsSections(withOrderSection(sectionList.asSequence(), store), rewards), deals), offers).toList()
        }
    }
}
