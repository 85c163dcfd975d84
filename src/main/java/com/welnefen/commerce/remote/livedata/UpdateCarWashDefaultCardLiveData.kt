/*
 * Marks a saved credit card as the default payment for car wash subscriptions through CallLoader;
 * the Call has a Unit body, so success carries no data.
 */
package com.welnefen.commerce.remote.livedata

import com.welnefen.commerce.remote.json.account.request.CarWashSubscribedPayment
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.repo.CartCallFactory
import com.welnefen.commerce.service.CallLoader
import retrofit2.Call

class UpdateCarWashDefaultCardLiveData(services: RetrofitServices,
                                       private val creditCardId: String) : CallLoader<Unit>({
    createUpdateCarWashCardCall(services, creditCardId)
}) {

    companion object {
        /**
         * The body is always CarWashSubscribedPayment(true), so this loader can only set the flag
         * and never clear it.
         */
        private fun createUpdateCarWashCardCall(services: RetrofitServices,
                                                creditCardId: String): Call<Unit> =
                 services.accountService.updateDefaultCreditCardCarWash(CartCallFactory.userTypeFor(true),
                        creditCardId, CarWashSubscribedPayment(true))
    }
}
