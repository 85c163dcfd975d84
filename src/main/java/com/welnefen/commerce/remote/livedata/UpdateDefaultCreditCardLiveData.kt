/*
 * Hands CallLoader a lambda that asks the account service to make creditCardId the default card,
 * expecting no body back.
 */
package com.welnefen.commerce.remote.livedata

import com.welnefen.commerce.remote.json.account.request.DefaultPayment
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.repo.CartCallFactory
import com.welnefen.commerce.service.CallLoader
import kotlin.Unit

class UpdateDefaultCreditCardLiveData(
        services: RetrofitServices,
        private val creditCardId: String
) : CallLoader<Unit>({
    /**
     * The same constructor parameters are captured in the lambda, which builds the call each time
     * it runs.
     */
    services.accountService.updateDefaultCreditCard(CartCallFactory.userTypeFor(true), creditCardId, DefaultPayment(true))
})
