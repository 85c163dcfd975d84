package com.welnefen.commerce.repo.account

import com.welnefen.commerce.data.awaitState
import com.welnefen.commerce.remote.json.account.request.LoginRequestJson
import com.welnefen.commerce.remote.json.account.response.LoginResponseJson
import com.welnefen.commerce.remote.json.checkout.response.SubmitAndFutureOrderResultJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.ApiClientProvider
import retrofit2.Call

object AccountCallFactory {

    /**
     * Throws MissingServiceException when the awaited state carries no services, so every call
     * below can throw it.
     */
    @Throws(RetrofitServices.MissingServiceException::class)
    private suspend fun getServices(): RetrofitServices =
        ApiClientProvider.servicesLiveData.awaitState().getOrNull()
            ?: throw RetrofitServices.MissingServiceException("Account")

    /**
     * Returns an unexecuted Retrofit Call; the caller must execute or enqueue it.
     */
    suspend fun getFutureOrderOrReorder(): Call<SubmitAndFutureOrderResultJson> =
        getServices().accountService.getFutureOrderOrReorder()

    suspend fun logInGigyaUser(requestJson: LoginRequestJson): Call<LoginResponseJson> =
        getServices().accountService.logInGigyaUser(requestJson)

    suspend fun logoutGigyaUser(): Call<Any> =
        getServices().accountService.logoutGigyaUser()
}
