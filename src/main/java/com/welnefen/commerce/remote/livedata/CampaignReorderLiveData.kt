/*
 * Loads the campaign data used to reorder a past order. createCall asks the store service for a
 * cart-and-campaign result keyed by user, cart and order code. parseSuccessfulBody converts that
 * body into a CartModel using the current environment. The environment is read once, as a snapshot
 * from EnvironmentProvider at parse time, and is not observed, so the conversion depends on it
 * having loaded before the response arrives.
 */
package com.welnefen.commerce.remote.livedata

import app.cart.CartModel
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.remote.json.cart.response.CartAndCampaignResultJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.RetrofitCallLiveData
import com.welnefen.commerce.ui.order.cart.converter.CampaignConverter
import remote.Environment
import remote.EnvironmentProvider
import retrofit2.Call

class CampaignReorderLiveData(private val services: RetrofitServices,
                              private val userId: String, private val cartId: String, private val orderCode: String) : RetrofitCallLiveData<CartAndCampaignResultJson, CartModel>() {

    override fun parseSuccessfulBody(successfulBody: CartAndCampaignResultJson): LoadResult<CartModel> {

        // If no environment result exists yet, or it holds no value, the model stays null and the
        // method falls through to the ErrorResult below.
        val environmentLiveData: LoadResult<Environment>? = EnvironmentProvider.environmentLiveData.value
        val environment: Environment? = environmentLiveData?.valueOrNull

        val campaignConvertedModel = if (environmentLiveData != null && environment != null) {
            CampaignConverter.toCampaignModel((successfulBody), environment)
        } else {
            null
        }

        campaignConvertedModel?.let {
            return SuccessState(it)
        }

        return ErrorResult(LoadError(detail = "Error converting CampaignReorderLiveData"))
    }

    override fun createCall(): Call<CartAndCampaignResultJson> = services.storeService.getReorderCampaign(userId, cartId, orderCode)
}
