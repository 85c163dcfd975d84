/*
 * Loads the strings for the rewards no-messages section for a given user type and converts them to
 * a MemberStatus. A null conversion result becomes an ErrorResult with a fixed detail message
 * instead of a success.
 */
package com.welnefen.commerce.remote.livedata

import app.rewards.converter.RewardsConverter
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.remote.json.rewards.response.NoMessagesSectionStringsJson
import com.welnefen.commerce.service.RetrofitCallLiveData
import app.model3.MemberStatus
import app.remote.api.RewardsApi
import retrofit2.Call

class NoMessagesSectionLiveData(private val rewardsService: RewardsApi,
                                private val userType: String) : RetrofitCallLiveData<NoMessagesSectionStringsJson, MemberStatus>() {

    override fun parseSuccessfulBody(successfulBody: NoMessagesSectionStringsJson): LoadResult<MemberStatus> {
        val memberStatus = RewardsConverter.toNoMessagesSection(successfulBody)

        // The return inside let exits parseSuccessfulBody, so the ErrorResult below is reached
        // only when the converter gave null.
        memberStatus?.let {
            return SuccessState(it)
        }

        return ErrorResult(LoadError(detail = "Error converting no messages section"))
    }

    override fun createCall(): Call<NoMessagesSectionStringsJson> {
        return rewardsService.getNoMessageSectionStrings(userType)
    }
}
