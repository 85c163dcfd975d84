/*
 * Registers a card from Google Pay payment info. createCall posts the request under the user type
 * that CartCallFactory returns for true, and parseSuccessfulBody always wraps the converted
 * PaymentCardModel as SuccessState.
 */
package com.welnefen.commerce.remote.livedata

import app.account.converter.PaymentCardsConverter
import app.remote.api.AccountApi
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.remote.json.account.request.GPayPaymentInfoRequestJson
import com.welnefen.commerce.remote.json.checkout.response.PaymentInfoResultJson
import com.welnefen.commerce.repo.CartCallFactory
import com.welnefen.commerce.service.RetrofitCallLiveData
import com.welnefen.commerce.ui.account.model.PaymentCardModel
import retrofit2.Call

class CreateGPayCardLiveData(private val accountService: AccountApi, private val request: GPayPaymentInfoRequestJson) : RetrofitCallLiveData<PaymentInfoResultJson, PaymentCardModel>() {

    override fun parseSuccessfulBody(successfulBody: PaymentInfoResultJson): LoadResult<PaymentCardModel> {
        return SuccessState(PaymentCardsConverter.toPaymentCard(successfulBody))
    }

    override fun createCall(): Call<PaymentInfoResultJson> {
        // The same request object is used each time createCall runs, so repeated calls resend
        // identical payment info.
        return accountService.createCreditCardFromGpay(CartCallFactory.userTypeFor(true), request)
    }
}
