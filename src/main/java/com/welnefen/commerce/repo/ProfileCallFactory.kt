package com.welnefen.commerce.repo

import com.welnefen.commerce.data.awaitState
import com.welnefen.commerce.remote.json.account.request.AccountPreferencesJson
import com.welnefen.commerce.remote.json.account.request.FavoriteStorePreferencesJson
import com.welnefen.commerce.remote.json.account.request.GenerateOtpRequestJson
import com.welnefen.commerce.remote.json.account.request.GuestCidRequestJson
import com.welnefen.commerce.remote.json.account.request.LoginRequestJson
import com.welnefen.commerce.remote.json.account.request.PersonalInfoRequestJson
import com.welnefen.commerce.remote.json.account.request.PersonalInfoUpdateJson
import com.welnefen.commerce.remote.json.account.response.AccountFavStorePreferencesJson
import com.welnefen.commerce.remote.json.account.response.FavoriteStoreUpdateResponseJson
import com.welnefen.commerce.remote.json.account.response.GuestCidResponseJson
import com.welnefen.commerce.remote.json.account.response.LoginResponseJson
import com.welnefen.commerce.remote.json.account.response.OtpGenerationResponseJson
import com.welnefen.commerce.remote.json.account.response.PersonalInfoResponseJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.ui.account.model.response.DeactivateAccountSuccessModel
import retrofit2.Call

/**
 * Factory class responsible for creating Retrofit API service calls
 * related to account operations
 *
 */
object ProfileCallFactory {

    // Waits for the Retrofit services to become available
    private suspend fun getServices(): RetrofitServices {
        // Every method below goes through here, so if the awaited state holds no services, each
        // call throws MissingServiceException tagged "Account" instead of returning a Call.
        return ApiClientProvider.servicesLiveData.awaitState().valueOrNull
            ?: throw RetrofitServices.MissingServiceException("Account")
    }

    /**
     * OTP generation API call
     * @param generateOtpRequestJson Contains request body
     */
    suspend fun generateOtp(generateOtpRequestJson: GenerateOtpRequestJson): Call<OtpGenerationResponseJson> =
        getServices().accountService.generateOtp(generateOtpRequestJson)

    /**
     * Guest cid API call
     * @param guestCidRequestJson Contains request body
     */
    suspend fun getGuestCid(guestCidRequestJson: GuestCidRequestJson): Call<GuestCidResponseJson> =
        getServices().accountService.getGuestCid(guestCidRequestJson)

    /**
     * Login API call
     * @param validateAccountRequestJson Request json
     */
    suspend fun logInGigyaUser(validateAccountRequestJson: LoginRequestJson): Call<LoginResponseJson> {
        // The returned Retrofit Call has not been sent yet. The caller must execute or enqueue it,
        // and a Call can run only once, so a retry needs a fresh call from this factory.
        return getServices().accountService.logInGigyaUser(validateAccountRequestJson)
    }

    /**
     * Fetches personal information of a user based on age verification status.
     * @param verifyAge A boolean indicating whether to verify the user's age.
     * @return A Call object representing the API call to fetch personal info.
     */
    suspend fun getPersonalInfo(verifyAge: Boolean): Call<PersonalInfoResponseJson> {
        // The verifyAge flag is passed through unchanged and picks the server behaviour. This
        // object does no checking itself.
        return getServices().accountService.getPersonalInfo(verifyAge)
    }

    /**
     * Updates the user's personal information.
     * @param personalInfoRequestJson The request body containing personal info.
     * @return A Call object representing the API call to update personal info.
     */
    suspend fun updatePersonalInfo(personalInfoRequestJson: PersonalInfoRequestJson) =
        getServices().accountService.updatePersonalInfo(personalInfoRequestJson)

    /**
     * updates the user's personal information.
     * @param personalInfoUpdateJson The request body containing personal info details.
     */
    suspend fun updatePersonalInfo(personalInfoUpdateJson: PersonalInfoUpdateJson) =
        getServices().accountService.updatePersonalInfo(personalInfoUpdateJson)

    /**
     * API call to fetch user preferences
     */
    suspend fun getPreferences(carWash: Boolean):
            Call<AccountFavStorePreferencesJson> {
        // The carWash flag is forwarded as is. Callers choose it; no default applies here.
        return getServices().accountService.getPreferences(carWash)
    }

    /**
     * API call to update preference
     */
    suspend fun updatePreferences(accountPreferencesJson: AccountPreferencesJson): Call<Any> {
        // The response is typed as Any, so callers should rely on the call's success or failure
        // rather than on a particular body shape.
        return getServices().accountService.updatePreferences(accountPreferencesJson)
    }

    /**
     * API call to update favorite store preferences
     */
    suspend fun updateFavStorePreferences(favoriteStorePreferencesJson: FavoriteStorePreferencesJson):
            Call<FavoriteStoreUpdateResponseJson> {
        // The public name is shortened, but it maps onto the service method
        // updateFavoriteStorePreferences.
        return getServices().accountService.updateFavoriteStorePreferences(favoriteStorePreferencesJson)
    }

    /**
     * Delete account Api Call
     */
    suspend fun deleteAccount(): Call<DeactivateAccountSuccessModel> =
        getServices().accountService.deleteAccount()
}
