/*
 * Requests the reorder campaign for the given user, cart and order code, and turns its JSON body
 * into a CampaignModel using the currently loaded environment. A converted model becomes a
 * SuccessfulResult. If no environment value is available, the result is an ErrorResult with a
 * fixed detail message.
 */
package com.welnefen.commerce.service

import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.json.cart.CampaignResultJson
import remote.EnvironmentProvider
import com.welnefen.commerce.ui.converter.CampaignConverter
import com.welnefen.commerce.ui.model.CampaignModel
import retrofit2.Call

/**
 * [RetrofitCallLiveData] from End point getReorderCampaign service call from OrderService
 */
class CampaignReorderLiveData(private val services: RetrofitServices, private val userId: String, private val cartId: String,
                              private val orderCode: String) :
    RetrofitCallLiveData<CampaignResultJson, CampaignModel>() {

    override fun createCall(): Call<CampaignResultJson> {
        return services.storeService.getReorderCampaign(userId, cartId,orderCode)
    }

    override fun parseSuccessfulBody(successfulBody: CampaignResultJson): LoadResult<CampaignModel> {
        // Reads the environment's current value directly and does not wait for it to load, so a
        // call that finishes before the environment is ready ends in the error branch.
        val environment = EnvironmentProvider.environmentLiveData.value
        val campaignModel =
            if (environment != null && environment.valueOrNull != null) {
                CampaignConverter.convertReorderCampaignResult(successfulBody, environment.valueOrNull!!)
            } else {
                null
            }
        // A null model, including the case with no environment, is reported as an error rather
        // than as an empty success.
        return if (campaignModel != null) {
            SuccessfulResult(campaignModel)
        } else {
            ErrorResult(LoadError(detail = "Error converting CampaignReorderLiveData"))
        }
    }
}
