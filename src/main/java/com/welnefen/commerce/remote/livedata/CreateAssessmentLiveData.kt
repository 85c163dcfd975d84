/*
 * Sends an assessment request and maps the JSON response to a CreateAssessmentResponseModel
 * through PaymentCardsConverter. The call carries a fixed package string, the caller's signature,
 * a key read from string resources and the prebuilt request body. Any successful body is wrapped
 * as SuccessState, because this class has no failure branch.
 */
package com.welnefen.commerce.remote.livedata

import app.account.converter.PaymentCardsConverter
import app.model3.CreateAssessmentResponseModel
import app.remote.api.AssessmentApi
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.remote.json.account.request.CreateAssessmentRequestJson
import com.welnefen.commerce.remote.json.account.response.CreateAssessmentResponseJson
import com.welnefen.commerce.service.RetrofitCallLiveData
import retrofit2.Call

class CreateAssessmentLiveData(private val reCaptchaService: AssessmentApi,
                               private val request: CreateAssessmentRequestJson, private val signature: String) :
        RetrofitCallLiveData<CreateAssessmentResponseJson, CreateAssessmentResponseModel>() {

    override fun parseSuccessfulBody(successfulBody: CreateAssessmentResponseJson): LoadResult<CreateAssessmentResponseModel> {
        return SuccessState(PaymentCardsConverter.toAssessmentResult(successfulBody))
    }

    override fun createCall(): Call<CreateAssessmentResponseJson> {
        // The key is looked up through the global appContext each time a call is built, so it
        // follows the app's current resources and is not cached in the instance.
        val key = appContext.getString(AppResources.StringRes.recaptcha_key)
        return reCaptchaService.createAssessment("com.example.finder", signature, key, request)
    }
}
