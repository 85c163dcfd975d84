/*
 * Fetches the refer-a-friend strings from the rewards API, a call that takes no parameters, and
 * converts them into a RewardsJoinBanner. A null from ReferFriendConverter becomes an ErrorResult
 * with a fixed detail message, and any other value is wrapped as SuccessState.
 */
package com.welnefen.commerce.remote.livedata

import app.rewards.converter.ReferFriendConverter
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.remote.json.rewards.response.ReferFriendStringsJson
import com.welnefen.commerce.service.RetrofitCallLiveData
import app.model2.RewardsJoinBanner
import app.remote.api.RewardsApi
import retrofit2.Call

class ReferFriendStringsLiveData(private val rewardsService: RewardsApi) : RetrofitCallLiveData<ReferFriendStringsJson, RewardsJoinBanner>() {

    override fun parseSuccessfulBody(successfulBody: ReferFriendStringsJson): LoadResult<RewardsJoinBanner> {

        val rewardsJoinBanner = ReferFriendConverter.toReferFriendContent(successfulBody)

        // Returning from inside let exits parseSuccessfulBody, so the error line runs only for a
        // null banner.
        rewardsJoinBanner?.let {
            return SuccessState(it)
        }

        return ErrorResult(LoadError(detail = "Error converting refer friend strings"))
    }

    override fun createCall(): Call<ReferFriendStringsJson> {
        return rewardsService.getReferFriendStrings()
    }
}
