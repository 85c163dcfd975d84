/*
 * Builds Retrofit calls for the deal endpoints without executing them, so the caller decides how
 * to run each one. Each method first waits for the shared services, then asks authService for the
 * call. The redeem methods turn the login flag into a customer type name and a cart id.
 */
package com.welnefen.commerce.repo

import com.welnefen.commerce.data.await
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.remote.json.garnevio.request.GarneVioRedeemDealRequest
import com.welnefen.commerce.remote.json.garnevio.response.DealsGroupJson
import com.welnefen.commerce.remote.json.garnevio.response.GarneVioRedeemDealResponseJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.ui.order.cart.model.CartId
import retrofit2.Call

object DealsCallFactory {
    /**
     * Suspends until servicesLiveData emits. If the emitted value holds no services, it throws
     * MissingServiceException tagged "Deal", so no method here ever returns a null call.
     */
    private suspend fun getServices(): RetrofitServices{
        return ApiClientProvider.servicesLiveData.await()
            .valueOrNull ?: throw RetrofitServices.MissingServiceException("Deal")
    }
    suspend fun getDealGroups(cartId: String, groupId: String, pageId: String): Call<DealsGroupJson> {
        return getServices().authService.getDealGroups(cartId, groupId, pageId)
    }



    /**
     * The same isLoggedIn value picks both the customer type segment and the cart id that CartId
     * returns, which keeps the two consistent with each other.
     */
    suspend fun getRedeemDeals(
        isLoggedIn: Boolean,
        cartId: CartId,
        promotionCode: String
    ): Call<GarneVioRedeemDealResponseJson> {
        return getServices().authService.getRedeemDeals(
            OrderHelper.customerTypeName(
                isLoggedIn
            ), cartId.getCartId(isLoggedIn), promotionCode
        )
    }



    /**
     * Takes the same path arguments as getRedeemDeals and adds the request object as the last
     * argument to the service call.
     */
    suspend fun postRedeemDeals(
        isLoggedIn: Boolean,
        garneVioRedeemDealResponse: GarneVioRedeemDealRequest,
        cartId: CartId,
        promotionCode: String
    ): Call<GarneVioRedeemDealResponseJson> {
        return getServices().authService.postRedeemDeals(
            OrderHelper.customerTypeName(isLoggedIn),
            cartId.getCartId(isLoggedIn), promotionCode, garneVioRedeemDealResponse
        )
    }
}
