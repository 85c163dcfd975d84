/*
 * Sends the given OTP validation request to the account service and converts the response into an
 * OtpValidationModel through ProfileConverter.
 */
package com.welnefen.commerce.remote.livedata

import app.model3.OtpValidationModel
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.remote.json.account.request.ValidateOtpRequestJson
import com.welnefen.commerce.remote.json.account.response.OtpValidationResponseJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.RetrofitCallLiveData
import app.account.converter.ProfileConverter
import retrofit2.Call

class ValidateOtpLiveData(private val services: RetrofitServices,
                          private val validateOtpRequestJson: ValidateOtpRequestJson) : RetrofitCallLiveData<OtpValidationResponseJson, OtpValidationModel>() {

    override fun parseSuccessfulBody(successfulBody: OtpValidationResponseJson): LoadResult<OtpValidationModel> {
        // There is no error branch here, so any successful body, whatever it says about the OTP,
        // is wrapped as SuccessState.
        return SuccessState(ProfileConverter.toOtpValidationResult(successfulBody))
    }

    override fun createCall(): Call<OtpValidationResponseJson> = services.accountService.validateOtp(validateOtpRequestJson)
}
