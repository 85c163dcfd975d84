/*
 * Fetches the unlock-offer strings from RewardsApi and converts them into a CardModel. The
 * environment is passed to the converter only and plays no part in the request.
 */
package com.welnefen.commerce.remote.livedata

import app.model2.CardModel
import app.remote.api.RewardsApi
import app.rewards.converter.UnlockOfferConverter
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.remote.json.rewards.response.UnlockOfferStringsJson
import com.welnefen.commerce.service.RetrofitCallLiveData
import remote.Environment
import retrofit2.Call

class UnlockOfferStringsLiveData constructor(private val rewardsService: RewardsApi,private val environment:Environment
) : RetrofitCallLiveData<UnlockOfferStringsJson, CardModel>() {
    override fun parseSuccessfulBody(successfulBody: UnlockOfferStringsJson): LoadResult<CardModel> {
        // When toUnlockOffer returns null, the caller gets an ErrorResult with a fixed detail text
        // instead of an exception.
        return UnlockOfferConverter.toUnlockOffer(successfulBody,environment)?.let { SuccessState(it) }
                ?: ErrorResult(LoadError(detail = "Error converting unlock offer strings"))
    }

    override fun createCall(): Call<UnlockOfferStringsJson> {
        // The request has no parameters.
        return rewardsService.fetchUnlockOfferData()
    }
}
