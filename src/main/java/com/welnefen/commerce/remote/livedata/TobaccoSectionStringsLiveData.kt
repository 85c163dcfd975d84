/*
 * Fetches the tobacco-section strings from RewardsApi and converts them into a RewardsBadge. The
 * environment is used only in the conversion step, not in the request.
 */
package com.welnefen.commerce.remote.livedata

import app.model2.RewardsBadge
import app.remote.api.RewardsApi
import app.rewards.converter.RewardsConverter
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.remote.json.rewards.response.TobaccoSectionStringsJson
import com.welnefen.commerce.service.RetrofitCallLiveData
import remote.Environment
import retrofit2.Call

class TobaccoSectionStringsLiveData constructor(private val rewardsService: RewardsApi, private val environment:Environment
) : RetrofitCallLiveData<TobaccoSectionStringsJson, RewardsBadge>() {
    override fun parseSuccessfulBody(successfulBody: TobaccoSectionStringsJson): LoadResult<RewardsBadge> {
        // A null from toTobaccoSection becomes an ErrorResult with a fixed detail text, so a
        // conversion failure is never thrown.
        return RewardsConverter.toTobaccoSection(successfulBody,environment)?.let { SuccessState(it) }
                ?: ErrorResult(LoadError(detail = "Error converting tobacco section"))
    }

    override fun createCall(): Call<TobaccoSectionStringsJson> {
        // The request takes no arguments, so every instance asks for the same data.
        return rewardsService.getTobaccoSectionStrings()
    }
}
