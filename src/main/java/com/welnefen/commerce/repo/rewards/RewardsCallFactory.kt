/*
 * Builds Retrofit calls for the rewards endpoints without running them. Every method first
 * suspends in getServices until ApiClientProvider publishes a services state. It then asks that
 * RetrofitServices for its rewards service and returns the unexecuted Call from the matching
 * method. Services are looked up afresh on every call, so nothing is cached here and later calls
 * use whatever state is current. Running the Call and handling its response or failure is left to
 * the caller, and a Retrofit Call can be executed or enqueued only once.
 */
package com.welnefen.commerce.repo.rewards

import com.welnefen.commerce.data.await
import com.welnefen.commerce.remote.json.account.response.AllTransactionsJson
import com.welnefen.commerce.remote.json.rewards.request.CharityRequestJson
import com.welnefen.commerce.remote.json.rewards.request.RewardsPreferencesRequestJson
import com.welnefen.commerce.remote.json.rewards.request.RewardsReedemPointsRequestJson
import com.welnefen.commerce.remote.json.rewards.request.UnlockOfferRequestJson
import com.welnefen.commerce.remote.json.rewards.response.CharityJson
import com.welnefen.commerce.remote.json.rewards.response.MemberDealsJson
import com.welnefen.commerce.remote.json.rewards.response.OfferDetailsJson
import com.welnefen.commerce.remote.json.rewards.response.OfferListJson
import com.welnefen.commerce.remote.json.rewards.response.PointsHistoryJson
import com.welnefen.commerce.remote.json.rewards.response.PromotedOffersJson
import com.welnefen.commerce.remote.json.rewards.response.RewardsConversionHistoryJson
import com.welnefen.commerce.remote.json.rewards.response.RewardsJson
import com.welnefen.commerce.remote.json.rewards.response.RewardsMetaDataJson
import com.welnefen.commerce.remote.json.rewards.response.RewardsPreferencesJson
import com.welnefen.commerce.remote.json.rewards.response.RewardsWalletJson
import com.welnefen.commerce.remote.json.rewards.response.SylaTixJson
import com.welnefen.commerce.remote.json.rewards.response.ReferFriendStringsJson
import com.welnefen.commerce.remote.json.rewards.response.UnlockOfferResponseJson
import com.welnefen.commerce.remote.json.rewards.response.UpdateOfferSavedRequestJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.ui.gamecomponent.model.GameUpdateCardsRequestJson
import com.welnefen.commerce.ui.gamecomponent.model.GameUpdateCardsResponseJson
import com.welnefen.commerce.ui.sweepstakesinfo.model.TaldaViaEntriesJson
import retrofit2.Call

/**
 * Holds no state of its own, and all its members are suspend functions, so they must be called
 * from a coroutine.
 */
object RewardsCallFactory {

    // Waits for the services state and throws when no services are available.
    private suspend fun getServices(): RetrofitServices {
        // If the awaited state holds no value, MissingServiceException labelled "Rewards" is
        // thrown, so every public method fails this way before any Call is created.
        return ApiClientProvider.servicesLiveData.await()
            .valueOrNull ?: throw RetrofitServices.MissingServiceException("Rewards")
    }

    /**
     * Each one-line method forwards its arguments unchanged to a rewards service method and
     * returns that Call unexecuted.
     */
    suspend fun updateGameCards(gameUpdateCardsRequestJson: GameUpdateCardsRequestJson): Call<GameUpdateCardsResponseJson> = getServices().getRewardsService().updateGameCards(gameUpdateCardsRequestJson)

    /**
     * The response type is Any, so the body is not mapped to a model; the same holds for the
     * charity opt-in and opt-out, redeem and save calls.
     */
    suspend fun updatePreferences(rewardsPreferencesRequestJson: RewardsPreferencesRequestJson): Call<Any> = getServices().getRewardsService().updatePreferences(rewardsPreferencesRequestJson)

    suspend fun getAllOffers(): Call<OfferListJson> = getServices().getRewardsService().getAllOffers()

    /**
     * pageNo and count are passed through without range checks, so any paging limits are enforced
     * only by the server.
     */
    suspend fun getAllTransactions(pageNo: Int, count: Int): Call<AllTransactionsJson> = getServices().getRewardsService().getTransactions(pageNo, count)

    suspend fun getCharityById(charityId: String): Call<CharityJson> = getServices().getRewardsService().getCharityById(charityId)

    suspend fun getConversionHistory(pageNo: Int, count: Int, rewardId: String): Call<RewardsConversionHistoryJson> = getServices().getRewardsService().getConversionHistory(pageNo, count, rewardId)

    suspend fun getMemberDeals(): Call<MemberDealsJson> = getServices().getRewardsService().getMemberDeals()

    suspend fun getMetaData(): Call<RewardsMetaDataJson> = getServices().getRewardsService().getMetaData()

    /**
     * These metadata getters all decode into RewardsMetaDataJson, but each one reaches a different
     * service method.
     */
    suspend fun getMetaDataD1(): Call<RewardsMetaDataJson> = getServices().getRewardsService().getMetaDataD1()

    suspend fun getMetaDataHotFix(): Call<RewardsMetaDataJson> = getServices().getRewardsService().getMetaDataHotFix()

    suspend fun getMetaDataS3(): Call<RewardsMetaDataJson> = getServices().getRewardsService().getMetaDataS3()

    suspend fun getMetaDataS4(): Call<RewardsMetaDataJson> = getServices().getRewardsService().getMetaDataS4()

    suspend fun getOfferDetails(offerUuid: String): Call<OfferDetailsJson> = getServices().getRewardsService().getOfferDetails(offerUuid)

    suspend fun getPointsHistory(): Call<PointsHistoryJson> = getServices().getRewardsService().getPointsHistory()

    suspend fun getPreferences(): Call<RewardsPreferencesJson> = getServices().getRewardsService().getPreferences()

    suspend fun getPromotedOffers(current: Boolean): Call<PromotedOffersJson> {
        // Turns the flag into the string the service takes: true gives "current" and false gives
        // "anonymous".
        val promotedOfferUserType = if (current) "current" else "anonymous"
        return getServices().getRewardsService().getPromotedOffers(promotedOfferUserType)
    }

    suspend fun getReferFriendStrings(): Call<ReferFriendStringsJson> = getServices().getRewardsService().getReferFriendStrings()

    /**
     * fields may be null and is forwarded as is, so how a null is sent depends on the service's
     * declaration.
     */
    suspend fun getRewardsSummary(fields: String?): Call<RewardsJson> = getServices().getRewardsService().getRewardsSummary(fields)

    /**
     * Forwards to getTaldaViaEntriesCount, so the public name differs from the service method it
     * calls.
     */
    suspend fun getSOFEntriesCount(): Call<TaldaViaEntriesJson> = getServices().getRewardsService().getTaldaViaEntriesCount()

    suspend fun getSavedOffers(): Call<OfferListJson> = getServices().getRewardsService().getSavedOffers()

    suspend fun getSylaTixData(): Call<SylaTixJson> = getServices().getRewardsService().getSylaTixData()

    suspend fun getWallet(): Call<RewardsWalletJson> = getServices().getRewardsService().getWallet()

    /**
     * Opt-in and opt-out take the same CharityRequestJson type and differ only in the service
     * method they call.
     */
    suspend fun optInCharity(charityRequestJson: CharityRequestJson): Call<Any> = getServices().getRewardsService().optInCharity(charityRequestJson)

    suspend fun optOutCharity(charityRequestJson: CharityRequestJson): Call<Any> = getServices().getRewardsService().optOutCharity(charityRequestJson)

    suspend fun redeemPoints(rewardsRedeemPointsRequestJson: RewardsReedemPointsRequestJson): Call<Any> = getServices().getRewardsService().redeemPoints(rewardsRedeemPointsRequestJson)

    suspend fun saveOffer(requestJson: UpdateOfferSavedRequestJson): Call<Any> = getServices().getRewardsService().saveOffer(requestJson)

    /**
     * Unlike the save call, unlocking returns a typed UnlockOfferResponseJson body.
     */
    suspend fun unlockOffer(requestJson: UnlockOfferRequestJson): Call<UnlockOfferResponseJson> = getServices().getRewardsService().unlockOffer(requestJson)
}
