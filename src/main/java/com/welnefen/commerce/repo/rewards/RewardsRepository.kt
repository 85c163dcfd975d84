/*
 * Keeps the rewards summary as shared repository state and builds the LiveData chains behind the
 * rewards screens: the guest feature list, deals and category banners, member deals, unlock-offer
 * pages, member status and point redemption. Most reads are nested switchMapResult chains that
 * rebuild a request whenever the environment, API services, login state or cart store emits, then
 * pass the JSON through a converter into a LoadResult. The single instance subscribes to the
 * customer id when it is built, and resets state and reloads the summary when that id changes.
 * Summary loads and redemptions run as StatefulRepository operations. The last member-deals
 * result, its fetch time and the from-cache flags live in fields shared across calls.
 */
package com.welnefen.commerce.repo.rewards

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import converter.SimpleBannerConverter
import com.welnefen.commerce.R
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.LoggedOutError
import com.welnefen.commerce.data.MutableState
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.filter
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.keepActive
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.extensions.map
import com.welnefen.commerce.logic.HybrisErrorMappings
import com.welnefen.commerce.logic.LoadErrorTransformer
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.remote.json.rewards.request.RewardsReedemPointsRequestJson
import com.welnefen.commerce.remote.json.rewards.response.MemberDealsJson
import com.welnefen.commerce.remote.json.rewards.response.RewardsJson
import com.welnefen.commerce.remote.json.rewards.response.SimpleBannerSectionJson
import com.welnefen.commerce.remote.json.rewards.response.UnlockOffersStringsJson
import com.welnefen.commerce.remote.livedata.CategoryBannerLiveData
import com.welnefen.commerce.remote.livedata.DealsSimpleBannerLiveData
import com.welnefen.commerce.remote.livedata.NoMessagesSectionLiveData
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StatefulRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.repo.citrus.CitrusSessionManager
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import com.welnefen.commerce.ui.rewards.livedata.CharityLiveData
import com.welnefen.commerce.ui.rewards.livedata.CharityOptInOutLiveData
import com.welnefen.commerce.ui.rewards.livedata.UnlockOffersStringsLiveData
import com.welnefen.commerce.util.AssetJsonLoader
import com.welnefen.commerce.util.DateUtil
import com.welnefen.commerce.util.MockConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.rewards.converter.RewardsConverter
import remote.Environment
import remote.EnvironmentProvider
import app.model3.MemberStatus
import app.model2.CharityDonation
import app.model2.GuestUserHeaderSection
import app.model2.GuestUserItemSection
import com.welnefen.commerce.ui.rewards.GuestUserSection
import app.model2.GuestUserSubItemSection
import app.model2.MemberDealList
import app.model2.PageModel2
import app.model2.RewardsModel
import app.search.item.SectionSpec
import java.math.BigDecimal

/**
 * Business logic for obtaining and configuring Rewards data in the app.
 *
 * This class is responsible for managing the logic and state of obtaining Rewards data for the app,
 * and manage rewards carousel along with the out of session(not logged in) rewards page experience.
 * It performs post processing on the data returned from the backend if required in order to convert
 * it into a format/shape that makes it easier for the client to process if desired. In addition, it
 * processes errors from the backend and builds a [LoadError] for the caller if required.
 */
class RewardsRepository private constructor() :
    StatefulRepository<RewardsModel>(IdleState()) {

    companion object {
        /**
         * Theme tags passed to the guest sections in buildRewardsItems; the first group of
         * sections uses THEME_HALF_WHITE and the second uses THEME_WHITE.
         */
        const val THEME_WHITE = "white"

        const val THEME_HALF_WHITE = "halfWhite"

        /**
         * Fallback used by storeIdSource when the cart result carries no store identifier, so
         * banner and offer requests still get a store code of "0".
         */
        private val DEFAULT_STORE = StoreIdentifier("0", "0", "0", false)

        /**
         * Built when the companion is first touched; the constructor's init block registers the
         * customer-id observer at that point.
         */
        private val instance: RewardsRepository =
            RewardsRepository()

        /**
         * Shared error detail for every unlock-offers failure, whether the converter returned null
         * or the page had no content.
         */
        private val REWARDS_PARSE_ERROR = "Could not parse any Rewards Components"

        val repository: RewardsRepository
            get() = instance
    }

    /**
     * Starts out holding SuccessState(Unit), so the switchMapResult in loadMemberDeals runs its
     * inner chain as soon as it is observed.
     */
    private val refreshTrigger = MutableLiveData<LoadResult<Unit>>(
        SuccessState(Unit)
    )

    /**
     * Assigned only inside the member-deals liveData block; it is read only after the
     * isInitialized check there.
     */
    private lateinit var memberDealsResult: LoadResult<MemberDealsJson>
    /**
     * Converted member deals kept only as a cache marker for carousel requests; a null value
     * forces the next carousel request to fetch again.
     */
    private var rewardsSummary = MutableLiveData<MemberDealList>()
    /**
     * SystemClock.uptimeMillis() of the last carousel fetch; 0 until the first one.
     */
    private var lastMemberDealsUpdate: Long = 0

    init {
        // Marks the base repository as ready before any observer can start an operation.
        initialized = true

        val liveData = PersonalInfoRepository.instance.customerId
        // observeForever keeps this subscription for the life of the instance; every emission goes
        // to onStoreCodeChanged, which decides whether to reset and reload.
        liveData.observeForever { result -> onStoreCodeChanged(result) }
    }

    /**
     * Each flag is overwritten every time its payload is mapped, so it reflects the most recent
     * response: home banners, PLP banners and unlock offers.
     */
    var simpleBannerFromCache: Boolean = false
    var plpBannerFromCache: Boolean = false
    var unlockOffersFromCache: Boolean = false

    /**
     * Last non-null value seen from the customer id; RewardsSummaryOperation fails while it is
     * null or blank, and createLoadingResult clears it.
     */
    private var cachedStoreCode: String? = null

    private val servicesSource: LiveData<LoadResult<RetrofitServices>> = ApiClientProvider
        .servicesLiveData

    /**
     * Cart results are kept only when idle, successful or null, so loading and error states do not
     * restart the banner and offer chains.
     */
    private val storeIdSource: LiveData<LoadResult<StoreIdentifier>> = CartRepository.instance
        .result.filter { result -> result.isLoadingOrLoaded }
        .map<_, LoadResult<StoreIdentifier>> { result ->
            val storeId: StoreIdentifier =
                result.valueOrNull?.orderFulfillmentValue?.storeInfo?.identifier ?: DEFAULT_STORE
            // Always a success: an empty cart or one without store info yields DEFAULT_STORE, so
            // downstream switches always receive an identifier.
            SuccessState<StoreIdentifier>(storeId)
        }.keepActive()

    /**
     * Builds the rewards feature items.
     *
     * @return A [ArrayList] object containing a list of [GuestUserSection].
     */
    fun buildRewardsItems(memberDeals: Boolean = false): ArrayList<GuestUserSection> {
        // Builds nine sections in display order: one header, then two groups, each an item
        // followed by three sub-items.
        val rewardsFeatures = arrayListOf<GuestUserSection>()
        // Only the header text depends on memberDeals; the eight sections after it are the same
        // either way.
        if (memberDeals) {
            rewardsFeatures.add(GuestUserHeaderSection(R.string.rewards_guest_header_member_deals))
        } else {
            rewardsFeatures.add(GuestUserHeaderSection(R.string.rewards_guest_header))
        }
        // The first item has no description resource, so null is passed in that slot.
        rewardsFeatures.add(GuestUserItemSection(R.string.rewards_guest_earn_points, null, THEME_HALF_WHITE))
        rewardsFeatures.add(
            GuestUserSubItemSection(
                R.string.rewards_guest_birthday_title,
                R.string.rewards_guest_birthday_description,
                image = R.string.rewards_guest_birthday_icon, THEME_HALF_WHITE
            )
        )
        rewardsFeatures.add(
            GuestUserSubItemSection(
                R.string.rewards_guest_member_deals_title,
                R.string.rewards_guest_member_deals_description,
                image = R.string.rewards_guest_member_deals_icon, THEME_HALF_WHITE
            )
        )
        rewardsFeatures.add(
            GuestUserSubItemSection(
                R.string.rewards_guest_donate_title,
                R.string.rewards_guest_donate_description,
                image = R.string.rewards_guest_donate_icon, THEME_HALF_WHITE
            )
        )
        // Second group starts here; from this point every section uses THEME_WHITE.
        rewardsFeatures.add(GuestUserItemSection(R.string.rewards_guest_earn_title, R.string.rewards_guest_earn_description, THEME_WHITE))
        rewardsFeatures.add(
            GuestUserSubItemSection(
                R.string.rewards_guest_redeem_title,
                R.string.rewards_guest_redeem_description,
                image = R.string.rewards_guest_redeem_icon, THEME_WHITE
            )
        )
        rewardsFeatures.add(
            GuestUserSubItemSection(
                R.string.rewards_guest_offers_title,
                R.string.rewards_guest_offers_description,
                image = R.string.rewards_guest_offers_icon, THEME_WHITE
            )
        )
        rewardsFeatures.add(
            GuestUserSubItemSection(
                R.string.rewards_guest_challenges_title,
                R.string.rewards_guest_challenges_description,
                image = R.string.rewards_guest_challenges_icon, THEME_WHITE
            )
        )

        return rewardsFeatures
    }

    /**
     * The getter builds a new chain on each access, so callers should hold on to the returned
     * LiveData instead of reading the property repeatedly.
     */
    val memberStatus: LiveData<LoadResult<MemberStatus>>
        get() = ApiClientProvider.servicesLiveData.switchMapResult { services: RetrofitServices ->
            generateNoMessageSectionLiveData(
                services
            )
        }

    private fun generateNoMessageSectionLiveData(
        services: RetrofitServices
    ): LiveData<LoadResult<MemberStatus>> {

        // The login state is read once when the services emit and is not observed, so a later
        // login only takes effect on the next services emission; a missing value counts as
        // "anonymous".
        val userType = if (AccountRepository.getInstance().loggedInState.value?.valueOrNull ?: false) "current" else "anonymous"

        return NoMessagesSectionLiveData(services.orderService, userType)
    }

    /**
     * Loads the simple banner.
     *
     * @param simpleBannerRequestCode The simple banner request code.
     * @return LiveData containing a list of [SectionSpec] on success.
     */
    fun loadSimpleBanner(simpleBannerRequestCode: String): LiveData<LoadResult<List<SectionSpec>>> {

        // Rebuilds the banner request whenever the environment changes, because the converter
        // needs the environment to resolve the sections.
        return EnvironmentProvider.environmentLiveData.switchMapResult { environment ->
            dispatchBannerToPlpBanner(simpleBannerRequestCode, environment)
        }
    }

    private fun dispatchBannerToPlpBanner(
        code: String?,
        environment: Environment
    ): LiveData<LoadResult<List<SectionSpec>>> {
        // Services and store are resolved inside fetchPlpBanner, so a change to either also
        // replaces this source.
        val bannerSection = fetchPlpBanner(code)

        return bannerSection.mapResult { simpleBannerSectionJson ->
            val simpleBannerSectionRefs =
                SimpleBannerConverter.convertPlpBanners(simpleBannerSectionJson, environment)
            // Set before the emptiness check, so a cached payload that fails to convert still
            // marks the flag.
            plpBannerFromCache = simpleBannerSectionJson.isFromCache

            // A null or empty conversion becomes an error, so observers never receive an empty
            // success list.
            if (!simpleBannerSectionRefs.isNullOrEmpty()) {
                SuccessState(simpleBannerSectionRefs)
            } else {
                ErrorResult(LoadError(detail = "Could not parse any plp simple banner content"))
            }
        }
    }

    /**
     * Reruns when refreshTrigger or the personal-info fetch emits; carousel callers share a TTL
     * cache, while other callers always hit the network.
     */
    fun loadMemberDeals(isCarouselItem: Boolean = false): LiveData<LoadResult<MemberDealsJson>> =
        refreshTrigger.switchMapResult() { refreshResult ->
            PersonalInfoRepository.instance.fetchPersonalInfo().switchMapResult { _ ->

                liveData {
                    // Observers get EmptyState first, while the synchronous call below is still
                    // running.
                    emit(EmptyState())

                    // The full page path fetches every time and leaves rewardsSummary and
                    // lastMemberDealsUpdate untouched, so it neither fills nor refreshes the
                    // carousel cache.
                    if (!isCarouselItem) {
                        memberDealsResult = RetrofitResponseHandler.executeSync(
                            RewardsCallFactory.getMemberDeals()
                        )
                    } else {
                        // Carousel items reuse the cached member deals until the remote-config TTL has elapsed.
                        val memberDealsTTL = FirebaseRemoteConfig.getInstance().getDouble("memberDealsTTL")

                        // Fetches when nothing is cached or the TTL has run out; for example, with
                        // a TTL of 300 and 200 seconds elapsed, 300 <= 200 is false and the cached
                        // result is reused.
                        if (rewardsSummary.value == null || memberDealsTTL <= DateUtil.secondsSince(lastMemberDealsUpdate)) {
                            memberDealsResult = RetrofitResponseHandler.executeSync(
                                RewardsCallFactory.getMemberDeals()
                            )

                            // A failed call stores null here, which forces the next carousel
                            // request to fetch again even though the timestamp below is updated.
                            rewardsSummary.value = memberDealsResult.valueOrNull?.let {
                                RewardsConverter.toMemberDeals(it)
                            }
                            lastMemberDealsUpdate = SystemClock.uptimeMillis()
                        }
                    }

                    // When the carousel reuses the cache, this emits the result kept from the
                    // earlier fetch; the check only avoids touching the lateinit field before its
                    // first assignment.
                    if (this@RewardsRepository::memberDealsResult.isInitialized) {
                        emit(memberDealsResult)
                    }
                }
            }
        }

    val emptyRewardsJson: String
        get() = ""

    /**
     * Returns the operation's status LiveData; the summary itself is published through the
     * repository's result.
     */
    fun loadRewardsSummary(requestCode: String? = null): LiveData<LoadResult<Unit>> = RewardsSummaryOperation(requestCode).start()

    override fun createLoadingResult(): LoadResult<RewardsModel>  {
        // Clearing the remembered id means the next non-null customer id is always treated as a
        // change, and summary loads fail until that id arrives.
        cachedStoreCode = null
        return super.createLoadingResult()
    }

    /**
     * Redeems reward points.
     *
     * @return A LiveData object containing the result of the operation.
     */
    fun redeemRewardPoints(
        redeemedPoints: Int,
        redeemType: Int,
        rewardId: String,
        amount: BigDecimal,
        totalAfterOffers: Int,
        refreshRewardsPage: Boolean
    ) : LiveData<LoadResult<Unit>> = RedeemRewardPointsOperation(
        redeemedPoints,
        RewardsConverter.createRedeemPointsRequest(
            redeemType,
            rewardId.toIntOrNull() ?: 0,
            amount.toDouble(),
            totalAfterOffers
        ),
        refreshRewardsPage
    ).start()

    /**
     * Refresh user rewards.
     */
    fun refreshRewardsSummary(requestCode: String? = null) {
        // Fire-and-forget: the operation's status LiveData is discarded, and only the repository
        // state reflects the outcome.
        RewardsSummaryOperation(requestCode).start()
    }

    /**
     * Loads an unlock offers page. When mock mode is enabled the page is loaded from the asset file at mockPath.
     *
     * @param pageLabelOrId The page label or id of the unlock offers page.
     * @param citrusSessionId The Citrus session id.
     * @param mockPath Asset path of the mock page data.
     * @return LiveData containing an PageModel2 on success.
     */
    fun loadUnlockOffers(
        pageLabelOrId: String,
        citrusSessionId: String,
        mockPath: String? = null
    ): LiveData<LoadResult<PageModel2>> {
        // Return mock data if requested
        if (MockConfig.isMockEnabled) {
            // The mock path returns a fixed LiveData without waiting for the environment, and
            // MockConfig.config takes the environment's place in the conversion.
            return if (mockPath != null) {
                val json = AssetJsonLoader.loadJsonAsset<UnlockOffersStringsJson>(mockPath, UnlockOffersStringsJson::class.java)

                val page = RewardsConverter.toUnlockOffers(json, MockConfig.config)

                when {
                    page == null -> {
                        MutableState(ErrorResult(LoadError(detail = REWARDS_PARSE_ERROR)))
                    }
                    // A page that parsed but has no content is reported with the same error as one
                    // that failed to parse.
                    isEmptyUnlockOffers(page) -> {
                        MutableState(ErrorResult(LoadError(detail = REWARDS_PARSE_ERROR)))
                    }
                    else -> {
                        MutableState(SuccessState(page))
                    }
                }
            } else {
                // Mock mode without an asset path yields an error instead of falling through to
                // the network chain.
                MutableState(ErrorResult(LoadError(detail = REWARDS_PARSE_ERROR)))
            }
        }

        // The chain runs environment, then services, login state and store id, and only then the
        // request, so any of them changing rebuilds everything below it.
        return EnvironmentProvider.environmentLiveData.switchMapResult { environment ->
            fetchPageForEnvironment(pageLabelOrId, citrusSessionId, environment)
        }
    }

    /**
     * Second link: waits for the API services.
     */
    private fun fetchPageForEnvironment(
        unlockOfferRequestCode: String,
        citrusSessionId: String,
        environment: Environment
    ): LiveData<LoadResult<PageModel2>> = servicesSource.switchMapResult { services ->
        fetchPageForServices(unlockOfferRequestCode, citrusSessionId, environment, services)
    }

    /**
     * Third link: reacts to login state, so logging in or out swaps the offers source.
     */
    private fun fetchPageForServices(
        unlockOfferRequestCode: String,
        citrusSessionId: String,
        environment: Environment,
        services: RetrofitServices
    ): LiveData<LoadResult<PageModel2>> = AccountRepository.getInstance().loggedInState.switchMapResult { loggedIn ->
        fetchPageForAccount(services, unlockOfferRequestCode, citrusSessionId, environment, loggedIn)
    }

    /**
     * Fourth link: reacts to the cart's store id, which supplies the store code sent with the
     * request.
     */
    private fun fetchPageForAccount(
        services: RetrofitServices,
        unlockOfferRequestCode: String,
        citrusSessionId: String,
        environment: Environment,
        loggedIn: Boolean
    ): LiveData<LoadResult<PageModel2>> = storeIdSource.switchMapResult { storeIdResult ->
        fetchPageForStore(services, loggedIn, unlockOfferRequestCode, citrusSessionId, environment, storeIdResult)
    }

    private fun fetchPageForStore(
        services: RetrofitServices,
        loggedIn: Boolean,
        unlockOfferRequestCode: String,
        citrusSessionId: String,
        environment: Environment,
        storeIdResult: StoreIdentifier
    ): LiveData<LoadResult<PageModel2>> {
        // Returns null for logged-out users, since offers are only requested for the "current"
        // user type.
        val unlockOfferStringResult = fetchUnlockOffers(
            services, loggedIn, unlockOfferRequestCode, citrusSessionId, storeIdResult.code
        )

        // When there is no request, a MutableLiveData with no value is returned, so observers
        // receive nothing for logged-out users.
        return unlockOfferStringResult?.mapResult {
            mapUnlockOffers(environment, it)
        } ?: MutableLiveData()
    }

    private fun mapUnlockOffers(environment: Environment, unlockOfferJson: UnlockOffersStringsJson): LoadResult<PageModel2> {
        // Recorded before conversion, so the flag follows the latest payload even if it fails to
        // convert.
        unlockOffersFromCache = unlockOfferJson.isFromCache

        // Both a null page and a content-free page become REWARDS_PARSE_ERROR; only a page with
        // some content is a success.
        val page = RewardsConverter.toUnlockOffers(unlockOfferJson, environment)

        return when {
            page == null -> {
                ErrorResult(LoadError(detail = REWARDS_PARSE_ERROR))
            }

            isEmptyUnlockOffers(page) -> {
                ErrorResult(LoadError(detail = REWARDS_PARSE_ERROR))
            }

            else -> {
                SuccessState(page)
            }
        }
    }

    /**
     * Only successful customer-id results matter; loading and error emissions leave the current
     * state untouched.
     */
    private fun onStoreCodeChanged(newValue: LoadResult<*>?) {
        if (newValue !is SuccessState<*>) {
            return
        }

        // The success payload is treated as a nullable String; any other payload type fails this
        // cast.
        val newStoreCode = newValue.data as String?
        if (newStoreCode == null) {
            // A null id resets the repository but leaves cachedStoreCode as it was, and no reload
            // follows.
            reset()
        } else if (cachedStoreCode != newStoreCode) {
            reset()
            cachedStoreCode = newStoreCode

            refreshRewardsSummary(null)
        }
    }

    /**
     * True for idle, success and null results; any other result type is dropped by storeIdSource.
     */
    private val LoadResult<*>?.isLoadingOrLoaded: Boolean
        get() = this is IdleState || this is SuccessState || this == null

    /**
     * Like memberStatus, each read builds a new chain keyed on the environment.
     */
    val bannerSections: LiveData<LoadResult<List<SectionSpec>>>
        get() = EnvironmentProvider.environmentLiveData.switchMapResult { environment: Environment ->
            fetchDealsBanner(
                environment
            )
        }

    private fun fetchDealsBanner(environment: Environment): LiveData<LoadResult<List<SectionSpec>>> {
        // The source is rebuilt when the services or the cart store change.
        val jsonSource = fetchBannerSection()

        return jsonSource.mapResult { simpleBannerSectionJson ->
            SimpleBannerConverter.convertHomeBanners(simpleBannerSectionJson, environment)
                .also {
                    // Set as a side effect of the conversion, before the empty check below.
                    simpleBannerFromCache = simpleBannerSectionJson.isFromCache
                }
                .let { sections ->
                    if (sections.isNullOrEmpty()) {
                        // A null or empty list from the converter is turned into an error.
                        ErrorResult(LoadError(detail = "Could not parse any deals content"))
                    } else {
                        SuccessState(sections)
                    }
                }
        }
    }

    private fun fetchUnlockOffers(
        servicesResult: RetrofitServices,
        isLoggedIn: Boolean,
        unlockOfferRequestCode: String,
        encodedCitrusSessionId: String,
        storeCode: String
    ): LiveData<LoadResult<UnlockOffersStringsJson>>? {
        // Logged-out users get no source at all, and callers map that null to an empty LiveData.
        if (isLoggedIn) {
            // The request is recreated on each services emission, but it is built with the
            // servicesResult argument passed in.
            return ApiClientProvider.servicesLiveData.switchMapResult {
                UnlockOffersStringsLiveData(
                    servicesResult,
                    "current",
                    unlockOfferRequestCode,
                    encodedCitrusSessionId,
                    storeCode
                )
            }
        }
        return null
    }


    /**
     * Category banner by code; it is rebuilt when the services or the store change.
     */
    private fun fetchPlpBanner(code: String?): LiveData<LoadResult<SimpleBannerSectionJson>> {
        return ApiClientProvider.servicesLiveData.switchMapResult { services: RetrofitServices ->
            fetchBannerByCodeForServices(
                code, services
            )
        }
    }

    /**
     * Home deals banner without a code; it is rebuilt when the services or the store change.
     */
    private fun fetchBannerSection(): LiveData<LoadResult<SimpleBannerSectionJson>> {
        return ApiClientProvider.servicesLiveData
            .switchMapResult { services: RetrofitServices ->
                fetchBannerForServices(
                    services
                )
            }
    }

    private fun fetchBannerForServices(services: RetrofitServices): LiveData<LoadResult<SimpleBannerSectionJson>> =
        storeIdSource.switchMapResult { storeIdResult -> createBannerSource(services, storeIdResult) }

    private fun createBannerSource(services: RetrofitServices, storeIdResult: StoreIdentifier): LiveData<LoadResult<SimpleBannerSectionJson>> {
        // The login state is sampled once here, not observed, and a missing value counts as
        // "anonymous".
        val value = AccountRepository.getInstance().loggedInState.value
        val type = if (value?.valueOrNull ?: false ) "current" else "anonymous"
        return DealsSimpleBannerLiveData(
            services.orderService,
            type,
            CitrusSessionManager.getSessionId() ?: "",
            storeIdResult.code
        )
    }

    /**
     * Rebuilds the category banner source whenever the cart store id emits.
     */
    private fun fetchBannerByCodeForServices(code: String?, services: RetrofitServices): LiveData<LoadResult<SimpleBannerSectionJson>> =
        storeIdSource.switchMapResult { storeIdResult ->
            createBannerByCodeSource(
                services,
                code,
                storeIdResult
            )
        }

    private fun createBannerByCodeSource(services: RetrofitServices, code: String?, storeIdResult: StoreIdentifier): LiveData<LoadResult<SimpleBannerSectionJson>> {
        // The same one-time login sampling as createBannerSource.
        val value = AccountRepository.getInstance().loggedInState.value
        val type = if (value?.valueOrNull ?: false ) "current" else "anonymous"
        return CategoryBannerLiveData(
            services.orderService,
            type,
            code ?: "",
            CitrusSessionManager.getSessionId() ?: "",
            storeIdResult.code
        )
    }

    /**
     * Tracks the summary's point balance, reporting 0 when the model has none; keepActive keeps
     * the mapping subscribed with no outside observer.
     */
    val pointsSource: LiveData<LoadResult<Int>> = result.mapResult { model ->
        SuccessState<Int>(model.pointBalance ?: 0)
    }.keepActive()

    /**
     * Set only after a successful redeem, wrapped in OneShot so that observers can tell each
     * donation apart.
     */
    var redeemResult: MutableLiveData<OneShot<CharityDonation>> =
        MutableLiveData<OneShot<CharityDonation>>()

    fun createCharityLiveData(): CharityLiveData = CharityLiveData()

    fun createCharityOptInOutLiveData(): CharityOptInOutLiveData = CharityOptInOutLiveData()

    /**
     * Base for operations whose failures may mean the session expired; it swaps in
     * LoggedOutErrorHandler as the updater.
     */
    private abstract inner class RewardsOperation :
        StatefulRepository<RewardsModel>.Operation() {
        override val updater: StatefulRepository<RewardsModel>.Operation.ErrorUpdater = LoggedOutErrorHandler()

        private inner class LoggedOutErrorHandler :
            StatefulRepository<RewardsModel>.Operation.ErrorUpdater() {
            // Maps the raw error through the general Hybris handlers first; if the result is
            // LoggedOutError the account repository is reset, and the base updater then handles
            // the transformed error.
            override fun update(
                previousData: LoadResult<RewardsModel>?,
                statusLd: MutableLiveData<LoadResult<Unit>>,
                error: LoadError
            ) {
                // Log user out, then continue default error handling
                val transformedError = LoadErrorTransformer.transform(
                    error,
                    HybrisErrorMappings.generalHandlers
                )
                if (transformedError is LoggedOutError) {
                    AccountRepository.getInstance().reset()
                }

                super.update(previousData, statusLd, transformedError)
            }
        }
    }

    /**
     * Operation for redeeming reward points.
     */
    private inner class RedeemRewardPointsOperation(
        val redeemedPoints: Int,
        val redeemPointsRequestJson: RewardsReedemPointsRequestJson,
        val refreshAfterRedeem: Boolean
    ) :
        StatefulRepository<RewardsModel>.Operation() {
        /**
         * This operation extends the plain Operation, so its errors bypass the logged-out handling
         * above; with no previous summary it returns IdleState without calling the backend.
         */
        override suspend fun load(previousData: RewardsModel?): LoadResult<RewardsModel> {
            if (previousData == null) {
                return IdleState()
            } else if (OrderHelper.isFeatureEnabled()) {
                val summary = RewardsConverter.toRewards(AssetJsonLoader.loadJsonAsset(emptyRewardsJson, RewardsJson::class.java))
                return SuccessState(summary)
            }
            val result: LoadResult<Any> =
                RetrofitResponseHandler.executeSync(
                    RewardsCallFactory.redeemPoints(redeemPointsRequestJson)
                )

            if (result is SuccessState<*>) {
                // The amount is converted through its string form, so a request amount of 5.0
                // becomes BigDecimal 5.0.
                val redeemAmount = redeemPointsRequestJson.amount.toString().toBigDecimal()
                // Without a charity on the previous summary, the donation carries an empty name.
                val who = previousData.charity?.name ?: ""

                val redeem = CharityDonation(redeemAmount, redeemedPoints, who, refreshAfterRedeem)
                // Published before the new state is returned, so donation observers may fire
                // before the summary observers do.
                redeemResult.value = OneShot<CharityDonation>(redeem)

                // The model is rebuilt with the previous values; the point balance is not reduced
                // here, so any change shows up only after a summary refresh.
                return SuccessState(
                    RewardsModel(
                        previousData.pointBalance,
                        previousData.cashReward,
                        previousData.fuelReward,
                        previousData.charityReward,
                        previousData.charity,
                        previousData.pizzaBoxTopChallenge,
                        previousData.clubsChallenges,
                        previousData.personalChallenges,
                        previousData.savedActiveOffers
                    )
                )
            } else if (result is ErrorResult<*>) {
                // Backend errors are thrown as TechnicalLoadException for the base Operation to
                // handle; results that are neither success nor error become a blank LoadError.
                throw TechnicalLoadException(result.error)
            } else {
                throw TechnicalLoadException(LoadError())
            }
        }
    }

    /**
     * Operation for reloading Rewards summary
     *
     */
    private inner class RewardsSummaryOperation(private val requestCode: String?) :
        RewardsOperation() {
        /**
         * The checks run in order: a login value of exactly false gives IdleState (a missing value
         * falls through), then a missing remembered id gives an error, then the feature flag uses
         * the asset loader, and only then is the network called.
         */
        override suspend fun load(previousData: RewardsModel?): LoadResult<RewardsModel> =
            if (AccountRepository.getInstance().loggedInState.value?.valueOrNull == false) {
                // Return idle state if user not logged in
                IdleState()
            } else if (cachedStoreCode.isNullOrBlank()) {
                // Fail if no current store
                ErrorResult(LoadError())
            } else if (OrderHelper.isFeatureEnabled()) {
                val summary = RewardsConverter.toRewards(AssetJsonLoader.loadJsonAsset(emptyRewardsJson, RewardsJson::class.java))
                SuccessState(summary)
            } else {
                val result = RetrofitResponseHandler.executeSync(
                    RewardsCallFactory.getRewardsSummary(requestCode)
                )

                if (result is SuccessState) {
                    // Fields the backend leaves null keep their previous values; for example, a
                    // missing pointBalance with 1200 already held stays 1200.
                    val summary = RewardsConverter.toRewards(result.data)

                    // Keep existing summary data if backend doesn't send back complete data
                    val mergedSummary = RewardsModel(
                        summary.pointBalance ?: previousData?.pointBalance,
                        summary.cashReward ?: previousData?.cashReward,
                        summary.fuelReward ?: previousData?.fuelReward,
                        summary.charityReward ?: previousData?.charityReward,
                        summary.charity ?: previousData?.charity,
                        summary.pizzaBoxTopChallenge ?: previousData?.pizzaBoxTopChallenge,
                        summary.clubsChallenges ?: previousData?.clubsChallenges,
                        summary.personalChallenges ?: previousData?.personalChallenges,
                        summary.savedActiveOffers ?: previousData?.savedActiveOffers
                    )

                    // With no previous summary, any field the backend omits stays null in the
                    // merged model.
                    SuccessState(mergedSummary)
                } else if (result is ErrorResult<*>) {
                    // Failures are thrown rather than returned, so they reach
                    // LoggedOutErrorHandler through the updater.
                    throw TechnicalLoadException(result.error)
                } else {
                    throw TechnicalLoadException(LoadError())
                }
            }
    }

    /**
     * True only when every content slot is null and sections is null or empty; a null page returns
     * false, since callers check for null first.
     */
    private fun isEmptyUnlockOffers(page: PageModel2?): Boolean =
            page?.run {
                header == null &&
                banner == null &&
                info == null &&
                (sections == null || sections.isNullOrEmpty()) &&
                footerLinks == null &&
                primaryAction == null &&
                secondaryAction == null
            } ?: false
}
