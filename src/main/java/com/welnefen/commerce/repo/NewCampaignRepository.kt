package com.welnefen.commerce.repo

import androidx.lifecycle.LiveData
import app.cart.CartModel
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.MockLiveDataFactory
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.remote.json.cart.response.CartAndCampaignResultJson
import com.welnefen.commerce.remote.livedata.CampaignReorderLiveData
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.ui.order.cart.converter.CampaignConverter
import remote.EnvironmentProvider

/**
 * Repository for campaign-related cart operations.
 */
object NewCampaignRepository {

    private fun createCampaignCall(
        userId: String,
        cartId: String,
        orderCode: String,
        services: RetrofitServices,
    ): LiveData<LoadResult<CartAndCampaignResultJson>> = CampaignReorderLiveData(
        services,
        userId,
        cartId,
        orderCode,
    )

    /**
     * Delegates to withMockFallback with both the API call and a mock file plus converter.
     */
    fun reorderCampaign(
        userId: String,
        cartId: String,
        orderCode: String,
    ): LiveData<LoadResult<CartModel>> {
        // Real path: call the campaign reorder API.
        val realPath = ApiClientProvider.servicesLiveData.switchMapResult { services ->
            createCampaignCall(userId, cartId, orderCode, services)
        }

        // The converter reads the environment's current value without waiting; if no environment
        // has loaded yet, it throws instead of returning a model.
        return MockLiveDataFactory.withMockFallback(
            realPath = realPath,
            mockFilePath = "mockJson/cart/reorder_campaign.json",
            jsonClass = CartAndCampaignResultJson::class.java,
        ) { json ->
            val environment = EnvironmentProvider
                .environmentLiveData.value?.getOrNull()
            // Use the campaign converter to build the model from the mock JSON
            environment?.let { CampaignConverter.toCampaignModel(json, it) }
                ?: throw Exception("Error parsing mock JSON")
        }
    }
}
