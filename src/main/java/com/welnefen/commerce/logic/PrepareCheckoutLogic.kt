/*
 * Prepares checkout. It waits for the account and cart loads, and then branches on whether the
 * user is logged in. For a logged-in user it takes personal info and preferences, from cache or by
 * loading them, and builds a CustomerInfo. That value is sent to the cart repository unless the
 * cart already carries a generic warning. Guests get PreparedGuest without any cart update.
 */
package com.welnefen.commerce.logic

import app.checkout.GenericWarning
import app.model3.AccountPreferencesModel
import app.model3.PersonalInfoModel
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.await
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StatefulRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.repo.profile.PreferencesRepository
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import payment.CustomerInfo

object PrepareCheckoutLogic {
    private val TAG: String = PrepareCheckoutLogic::class.java.simpleName

    suspend fun prepareForCheckout(): LoadResult<PrepareResult> {
        // Both loads finish before the login check, so the account and cart values read below are
        // the settled ones.
        AccountRepository.getInstance().result.await()
        CartRepository.getInstance().result.await()
        val accountState = AccountRepository.getInstance().result.await().valueOrNull
        if (accountState?.isLoggedIn == true) {
            val personalInfoResult = PersonalInfoRepository.instance.result
            val customerInfo: PersonalInfoModel =
                personalInfoResult.value?.valueOrNull ?: run {
                    PersonalInfoRepository.instance.fetchPersonalInfo().await()
                    personalInfoResult.await().valueOrNull
                        ?: throw StatefulRepository.TechnicalLoadException("Missing personal info")
                }
            val prefsResult = PreferencesRepository.instance.result
            val prefs = prefsResult.value?.valueOrNull ?: run {
                PreferencesRepository.instance.loadPreferences(false)
                // Missing preferences fall back to both opt-ins false, so checkout never fails for
                // lack of preferences.
                prefsResult.await().valueOrNull ?: AccountPreferencesModel(false, false, null, null)
            }
            val customerInfoModel = CustomerInfo(
                firstName = customerInfo.firstName,
                lastName = customerInfo.lastName,
                phone = customerInfo.phoneNumber,
                email = customerInfo.email,
                emailOptin = prefs.emailOptin,
                smsOptin = prefs.smsOptin
            )

            val currentCart = CartRepository.getInstance().result.await().valueOrNull
            if (currentCart?.warnings.orEmpty().any { it is GenericWarning }) {
                // Stop before updating customer info if the cart holds a generic warning.
                return SuccessState(PrepareResult.MergeWarning)
            }

            // An ErrorResult is passed on with its type converted. Any state other than error or
            // success throws.
            return when (val mergeResult = CartRepository.getInstance().updateCustomerInfo(customerInfoModel).await()) {
                is ErrorResult -> mergeResult.withType()
                is SuccessState -> SuccessState(PrepareResult.PreparedLoggedIn)
                else -> throw Exception()
            }
        } else {
            return SuccessState(PrepareResult.PreparedGuest)
        }
    }

    /**
     * MergeWarning is returned only when the cart carries a GenericWarning.
     */
    enum class PrepareResult {
        PreparedGuest,
        PreparedLoggedIn,
        MergeWarning
    }

}
