/*
 * Deletes one saved credit card by id through CallLoader; the Call has a Unit body, so success
 * carries no data.
 */
package com.welnefen.commerce.remote.livedata

import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.repo.CartCallFactory
import com.welnefen.commerce.service.CallLoader
import retrofit2.Call

class DeleteCreditCardLiveData(services: RetrofitServices, private val creditCardId: String) : CallLoader<Unit>({
    createDeleteCreditCardCall(services, creditCardId)
}) {

    companion object {
        private fun createDeleteCreditCardCall(services: RetrofitServices, creditCardId: String): Call<Unit> {
            // The user type comes from CartCallFactory.userTypeFor(true), as in the other card
            // calls in this package.
            return services.accountService.deleteCreditCard(CartCallFactory.userTypeFor(true), creditCardId)
        }
    }
}
