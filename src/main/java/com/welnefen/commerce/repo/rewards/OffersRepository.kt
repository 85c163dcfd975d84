/*
 * Loads rewards offers from remote calls as LiveData of LoadResult: the full list, promoted, saved
 * and single-offer details, and saves an offer. Each public getter builds its LiveData from
 * refreshTrigger with switchMapResult, then from validatedPersonalInfo (the promoted path also
 * goes through the logged-in state), and ends in a liveData builder that emits EmptyState and then
 * the call's result. saveOffer writes refreshTrigger before and after its request. The all-offers
 * path shares offersResponse, offersLiveData, isLoading, isForceRefresh and lastFetchTime, and may
 * skip the network while a cached list is younger than a remote-config TTL.
 */
package com.welnefen.commerce.repo.rewards

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.MockLiveDataFactory
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.remote.json.rewards.response.OfferDetailsJson
import com.welnefen.commerce.remote.json.rewards.response.OfferListJson
import com.welnefen.commerce.remote.json.rewards.response.PromotedOffersJson
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.rewards.model.OfferListModel
import com.welnefen.commerce.util.DateUtil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.rewards.converter.RewardsConverter
import kotlinx.coroutines.delay

object OffersRepository {
    /**
     * Holds the converted list, and only checkAndGetAllOffers writes it; a non-null value is one
     * condition for reusing the cached response.
     */
    var offersLiveData = MutableLiveData<OfferListModel>()
    /**
     * True while an allOffersLiveData builder runs; another builder that starts during that time
     * returns without emitting anything.
     */
    var isLoading = false
    /**
     * Set by saveOffer and cleared after an all-offers load completes; while true,
     * checkAndGetAllOffers always calls the network.
     */
    var isForceRefresh = false
    /**
     * SystemClock.uptimeMillis of the last refresh-mode fetch, zero until the first one.
     */
    private var lastFetchTime: Long = 0
    private const val REFRESH_DELAY_MS = 250L

    /**
     * Shared by offersListLiveData and allOffersLiveData; allOffersLiveData emits it even when the
     * cache path made no call.
     */
    private lateinit var offersResponse: LoadResult<OfferListJson>
    private const val MOCK_REWARDS_OFFER_JSON = "mockJson/rewards/rewards_offer.json"
    private const val MOCK_PROMOTED_OFFERS_JSON = "mockJson/rewards/promoted_offers.json"

    /**
     * Starts as SuccessState(Unit); saveOffer and refreshOffers write to it, and every public
     * getter is built on it.
     */
    private val refreshTrigger = MutableLiveData<LoadResult<Unit>>(SuccessState(Unit))

    /**
     * Turns the customer id into a Unit result through validatePersonalInfo; all offer paths chain
     * on it.
     */
    private val validatedPersonalInfo = PersonalInfoRepository.instance.customerId.mapResult { validatePersonalInfo(it) }

    fun getOffersList(): LiveData<LoadResult<OfferListJson>> =
        refreshTrigger.switchMapResult { offersListAfterValidation(it) }

    fun getPromotedOffersJsonLd(): LiveData<LoadResult<PromotedOffersJson>> {
        val result = refreshTrigger.switchMapResult { promotedOffersAfterValidation(it) }
        return MockLiveDataFactory.withMockFallback(result, MOCK_PROMOTED_OFFERS_JSON, PromotedOffersJson::class.java, null)
    }

    fun getSavedOffersJsonLd(): LiveData<LoadResult<OfferListJson>> {
        val result = refreshTrigger.switchMapResult { savedOffersAfterValidation(it) }
        return MockLiveDataFactory.withMockFallback(result, MOCK_REWARDS_OFFER_JSON, OfferListJson::class.java, null)
    }

    fun saveOffer(offerUuid: String): LiveData<LoadResult<Unit>> {
        // The customer id is read once, when the request is made
        val customerId = PersonalInfoRepository.instance.customerId.value?.valueOrNull
        return liveData {
            // A missing or blank id emits an error and returns before refreshTrigger is touched or
            // any request is sent.
            if (customerId.isNullOrBlank()) {
                emit(ErrorResult(LoadError()))
                return@liveData
            }

            emit(EmptyState())
            // Forces the next refresh-mode all-offers load past the TTL check so it shows the
            // newly saved offer.
            isForceRefresh = true
            refreshTrigger.value = EmptyState()

            val updateOfferSavedJson = RewardsConverter.createUpdateOfferSavedRequest(offerUuid)
            val result = RetrofitResponseHandler.executeSync(RewardsCallFactory.saveOffer(updateOfferSavedJson))

            // A success body becomes Unit, an error is retyped with withType, and any other state
            // becomes a generic error.
            emit(
                when (result) {
                    is SuccessState -> SuccessState(Unit)
                    is ErrorResult -> result.withType()
                    else -> ErrorResult(LoadError(displayMessage = "unexpected result"))
                },
            )
            refreshOffers(REFRESH_DELAY_MS)
        }
    }

    /**
     * With a positive delay it writes EmptyState, waits, then writes SuccessState; with 0 it
     * writes only SuccessState. For example, 250 gives EmptyState, a pause of about 250 ms, then
     * SuccessState.
     */
    private suspend fun refreshOffers(delayMs: Long = 0L) {
        if (delayMs > 0) {
            refreshTrigger.value = EmptyState()
            delay(delayMs)
        }
        refreshTrigger.value = SuccessState(Unit)
    }

    fun getAllOffersJsonLd(refresh: Boolean): LiveData<LoadResult<OfferListJson>> =
        refreshTrigger.switchMapResult { allOffersAfterRefresh(refresh, it) }

    fun getOfferDetails(offerUuid: String): LiveData<LoadResult<OfferDetailsJson>> =
        refreshTrigger.switchMapResult { offerDetailsAfterValidation(offerUuid, it) }

    /**
     * For example, null, "" or "   " gives the error, and "C1" gives SuccessState(Unit).
     */
    private fun validatePersonalInfo(customerId: String?): LoadResult<Unit> =
        if (customerId.isNullOrBlank()) {
            ErrorResult(LoadError(displayMessage = "Valid personal info model is missing"))
        } else {
            SuccessState(Unit)
        }

    private fun offersListAfterValidation(it: Unit): LiveData<LoadResult<OfferListJson>> =
        validatedPersonalInfo.switchMapResult { offersListLiveData(it) }

    private fun offersListLiveData(it: Unit): LiveData<LoadResult<OfferListJson>> =
        liveData {
            emit(EmptyState())
            offersResponse = RetrofitResponseHandler.executeSync(RewardsCallFactory.getAllOffers())
            emit(offersResponse)
        }

    private fun promotedOffersAfterValidation(it: Unit): LiveData<LoadResult<PromotedOffersJson>> =
        AccountRepository.getInstance().loggedInState.switchMapResult { promotedOffersAfterRefresh(it) }

    private fun promotedOffersAfterRefresh(refresh: Boolean): LiveData<LoadResult<PromotedOffersJson>> =
        validatedPersonalInfo.switchMapResult { promotedOffersLiveData(refresh, it) }

    private fun promotedOffersLiveData(
        refresh: Boolean,
        it: Unit,
    ): LiveData<LoadResult<PromotedOffersJson>> =
        liveData {
            emit(EmptyState())
            emit(RetrofitResponseHandler.executeSync(RewardsCallFactory.getPromotedOffers(refresh)))
        }

    private fun savedOffersAfterValidation(it: Unit): LiveData<LoadResult<OfferListJson>> =
        validatedPersonalInfo.switchMapResult { savedOffersLiveData(it) }

    private fun savedOffersLiveData(it: Unit): LiveData<LoadResult<OfferListJson>> =
        liveData {
            emit(EmptyState())
            emit(RetrofitResponseHandler.executeSync(RewardsCallFactory.getSavedOffers()))
        }

    private fun allOffersAfterRefresh(
        refresh: Boolean,
        it: Unit,
    ): LiveData<LoadResult<OfferListJson>> =
        validatedPersonalInfo.switchMapResult { allOffersLiveData(refresh, it) }

    private fun allOffersLiveData(
        refresh: Boolean,
        it: Unit,
    ): LiveData<LoadResult<OfferListJson>> =
        liveData {
            // Makes overlapping all-offers loads run one at a time; the skipped builder emits
            // nothing, not even EmptyState.
            if (isLoading) {
                return@liveData
            }
            isLoading = true
            try {
                emit(EmptyState())

                if (refresh) {
                    checkAndGetAllOffers()
                } else {
                    offersResponse = RetrofitResponseHandler.executeSync(RewardsCallFactory.getAllOffers())
                }

                // This is reached only if the fetch does not throw, while finally resets isLoading
                // even on an exception or cancellation.
                isForceRefresh = false
            } finally {
                isLoading = false
            }
            emit(offersResponse)
        }

    private suspend fun checkAndGetAllOffers() {
        // Reads the TTL in seconds from remote config as a Double and compares it with
        // DateUtil.secondsSince(lastFetchTime).
        val configTtl = FirebaseRemoteConfig.getInstance().getDouble(
                "allOffersHomeTTL",
            )
        // Cached offers are kept while they are younger than the configured TTL
        if (offersLiveData.value != null && !isForceRefresh && configTtl > DateUtil.secondsSince(lastFetchTime)) {
            return
        } else {
            // For example, with a TTL of 300, a list present, no forced refresh and 120 seconds
            // elapsed, the method returns early; at 400 seconds it fetches again.
            offersResponse = RetrofitResponseHandler.executeSync(RewardsCallFactory.getAllOffers())
            // A response with no value stores null, so the next refresh-mode load fetches again
            // whatever the TTL.
            offersLiveData.value = offersResponse.valueOrNull?.let { RewardsConverter.toOfferList(it, false) }
            // Recorded after every fetch, whether or not it succeeded.
            lastFetchTime = SystemClock.uptimeMillis()
        }
    }

    private fun offerDetailsAfterValidation(
        offerUuid: String,
        it: Unit,
    ): LiveData<LoadResult<OfferDetailsJson>> =
        validatedPersonalInfo.switchMapResult { offerDetailsLiveData(offerUuid, it) }

    private fun offerDetailsLiveData(
        offerUuid: String,
        it: Unit,
    ): LiveData<LoadResult<OfferDetailsJson>> =
        liveData {
            // Unlike the all-offers path, this runs a fresh call each time it starts and keeps no
            // shared state.
            emit(EmptyState())
            val result = RetrofitResponseHandler.executeSync(RewardsCallFactory.getOfferDetails(offerUuid))
            emit(result)
        }
}
