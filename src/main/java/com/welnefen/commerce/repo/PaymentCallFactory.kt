package com.welnefen.commerce.repo

import com.welnefen.commerce.data.await
import com.welnefen.commerce.remote.json.payment.response.PaymentInfoResultJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.ApiClientProvider
import retrofit2.Call

object PaymentCallFactory {
    /**
     * Suspends until the services LiveData has a result; if services or the profile service are
     * missing, it throws MissingServiceException tagged "Payment".
     */
    suspend fun getPaymentInfo(storeCode: String): Call<PaymentInfoResultJson> {
        val services = ApiClientProvider.servicesLiveData.await().valueOrNull
        return services?.profileService?.getPaymentInfo(storeCode)
            ?: throw RetrofitServices.MissingServiceException("Payment")
    }
}
