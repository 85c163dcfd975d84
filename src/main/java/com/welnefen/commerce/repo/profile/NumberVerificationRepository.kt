/*
 * Requests and checks one-time codes for verifying a phone number. generateOtp builds its request
 * right away and runs it as a GenerateOtpOperation, whose load result becomes this repository's
 * OtpGenerationModel state; the LiveData it returns carries only the status. validateOtp leaves
 * that state alone and returns a ValidateOtpLiveData built from the current services. Generation
 * errors pass through LoadErrorTransformer with the general Hybris handlers before the updater
 * reports them.
 */
package com.welnefen.commerce.repo.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.logic.HybrisErrorMappings
import com.welnefen.commerce.logic.LoadErrorTransformer
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.remote.json.account.request.GenerateOtpRequestJson
import com.welnefen.commerce.remote.json.account.response.OtpGenerationResponseJson
import com.welnefen.commerce.remote.livedata.ValidateOtpLiveData
import com.welnefen.commerce.repo.ProfileCallFactory
import com.welnefen.commerce.repo.StatefulRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.util.AssetJsonLoader
import app.account.converter.ProfileConverter
import app.model3.OtpGenerationModel
import app.model3.OtpValidationModel

/**
 * State starts as SuccessState(null), which means no code has been generated yet.
 */
class NumberVerificationRepository private constructor() : StatefulRepository<OtpGenerationModel?>(SuccessState(null)) {
    private fun readUserId(): String {
        // Falls back to an empty string when the account state or its value is null, so callers
        // test with ifEmpty rather than for null.
        return AccountRepository.getInstance().socialProviderState.value?.valueOrNull ?: ""
    }

    init {
        initialized = true
    }

    /**
     * The request JSON is built when this is called, so the arguments are fixed before the
     * operation runs.
     */
    fun generateOtp(operationType: String, phoneNumber: String, actionType: String, isEnableBiometric: Boolean): LiveData<LoadResult<Unit>> =
        GenerateOtpOperation(
            ProfileConverter.buildGenerateOtpRequest(operationType, phoneNumber, actionType, isEnableBiometric)
        ).start()

    fun validateOtp(operationType: String, otpCode: String, optIn: Boolean, research: Boolean, actionType: String): LiveData<LoadResult<OtpValidationModel>> {
        // The request is rebuilt for each value that servicesLiveData emits, and the returned
        // LiveData follows the ValidateOtpLiveData made for that value.
        return ApiClientProvider.servicesLiveData.switchMapResult { services ->
            val json =
                ProfileConverter.buildValidateOtpRequest(operationType, otpCode, optIn, research, actionType)
            ValidateOtpLiveData(services, json)
        }
    }

    private inner class GenerateOtpOperation(val requestJson: GenerateOtpRequestJson) : NumberVerificationOperation() {
        override suspend fun load(model: OtpGenerationModel?): LoadResult<OtpGenerationModel?> {
            // With no user id, the stored model is cleared to null without a network call or an
            // error.
            readUserId().ifEmpty { null }
                ?: return SuccessState(null)
            // The mock branch comes after the user check, so the bundled generate_otp.json is also
            // returned only for a logged-in user.
            if (OrderHelper.isFeatureEnabled()) {
                val otpGenerationModel = ProfileConverter.toOtpGenerationResult(AssetJsonLoader.loadJsonAsset("mockJson/account/generate_otp.json", OtpGenerationResponseJson::class.java))
                return SuccessState(otpGenerationModel)
            }

            // An OTP can only be requested for a logged-in user
            readUserId().ifEmpty { null } ?: throw TechnicalLoadException("Missing userId")

            // executeSync runs the call synchronously inside load and returns a LoadResult rather
            // than throwing.
            val otpGenerationResult = RetrofitResponseHandler.executeSync(ProfileCallFactory.generateOtp(requestJson))
            if (otpGenerationResult is SuccessState) {
                val otpGenerationModel = ProfileConverter.toOtpGenerationResult(otpGenerationResult.data)
                return SuccessState(otpGenerationModel)
            }
            if (otpGenerationResult is ErrorResult) {
                throw TechnicalLoadException(otpGenerationResult.error)
            }
            // Any result that is neither success nor error is reported as a plain LoadError.
            throw TechnicalLoadException(LoadError())
        }
    }

    private abstract inner class NumberVerificationOperation : Operation() {
        override val updater: SuccessUpdater = object : SuccessUpdater() {

            // Maps the raw error through the general handlers before the base updater publishes it
            // to statusLd.
            override fun update(result: LoadResult<OtpGenerationModel?>?, statusLd: MutableLiveData<LoadResult<Unit>>, error: LoadError) {
                val transformedError = LoadErrorTransformer.transform(error, HybrisErrorMappings.generalHandlers)
                super.update(result, statusLd, transformedError)
            }

        }
    }

    companion object {
        val instance = NumberVerificationRepository()
    }
}
