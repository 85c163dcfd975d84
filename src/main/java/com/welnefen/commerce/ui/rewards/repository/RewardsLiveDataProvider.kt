/*
 * Builds the rewards banner LiveData by passing the services LiveData through switchMapResult.
 * Each ReferFriendStringsLiveData is built from the emitted services' orderService.
 */
package com.welnefen.commerce.ui.rewards.repository

import androidx.lifecycle.LiveData
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.remote.livedata.ReferFriendStringsLiveData
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.ApiClientProvider
import app.model2.RewardsJoinBanner

object RewardsLiveDataProvider {

    fun loadRewards(): LiveData<LoadResult<RewardsJoinBanner>> {
        return ApiClientProvider.servicesLiveData.switchMapResult {
            it.toLiveData()
        }
    }

    private fun RetrofitServices.toLiveData(): ReferFriendStringsLiveData =
        ReferFriendStringsLiveData(orderService)
}
