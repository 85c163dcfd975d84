/*
 * Creates a cart through the auth service and converts the cart-and-campaign response into a
 * PaymentCartModel. createCall passes the user type that CartCallFactory gives for true.
 * parseSuccessfulBody never returns an error, so conversion problems can surface only from
 * PaymentCardsConverter itself.
 */
package com.welnefen.commerce.remote.livedata

import app.account.converter.PaymentCardsConverter
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.remote.json.cart.response.CartAndCampaignResultJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.repo.CartCallFactory
import com.welnefen.commerce.service.RetrofitCallLiveData
import com.welnefen.commerce.ui.account.model.PaymentCartModel
import retrofit2.Call

class CreateCartLiveData(private val services: RetrofitServices) : RetrofitCallLiveData<CartAndCampaignResultJson, PaymentCartModel>() {

    override fun parseSuccessfulBody(successfulBody: CartAndCampaignResultJson): LoadResult<PaymentCartModel> {
        return SuccessState(PaymentCardsConverter.toPaymentCart((successfulBody)))
    }

    override fun createCall(): Call<CartAndCampaignResultJson> {
        return services.authService.createCart(CartCallFactory.userTypeFor(true))
    }
}
