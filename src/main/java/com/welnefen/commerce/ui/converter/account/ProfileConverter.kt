package com.welnefen.commerce.ui.converter.account

import com.welnefen.commerce.remote.json.account.response.AccountFavStorePreferencesJson
import com.welnefen.commerce.remote.json.account.request.AccountPreferencesJson
import com.welnefen.commerce.remote.json.account.request.FavoriteStore
import com.welnefen.commerce.remote.json.account.request.FavoriteStorePreferencesJson
import com.welnefen.commerce.remote.json.account.request.GenerateOtpRequestJson
import com.welnefen.commerce.remote.json.account.request.GuestCidRequestJson
import com.welnefen.commerce.remote.json.account.response.GuestCidResponseJson
import com.welnefen.commerce.json.profile.OtpResponseJson
import com.welnefen.commerce.remote.json.account.request.PersonalInfoRequestJson
import com.welnefen.commerce.remote.json.account.response.PersonalInfoResponseJson
import com.welnefen.commerce.remote.json.account.request.PersonalInfoUpdateJson
import com.welnefen.commerce.remote.json.account.request.ValidateOtpRequestJson
import com.welnefen.commerce.ui.converter.StoreConverter
import app.model3.AccountPreferencesModel
import com.welnefen.commerce.ui.model.account.OtpModel
import app.model3.PersonalInfoModel
import app.format2.TextFormatters

/**
 * Maps profile JSON to UI models and builds request JSON. A null from the server becomes "" for
 * text fields and false for opt-in flags.
 */
object ProfileConverter {

    // JSON to Model
    fun convertGenerateOtpJson(otpResponseJson: OtpResponseJson) : OtpModel {
        // A null status becomes "", which is the same mapping as for validation.
        return with(otpResponseJson) {
            OtpModel(status = status ?: "")
        }
    }

    fun convertValidateOtpJson(otpResponseJson: OtpResponseJson) : OtpModel {
        return with(otpResponseJson){
            OtpModel(status = status ?: "")
        }
    }

    /**
     * A null phone number becomes "" before it is passed through filterDigitsOnly.
     */
    fun convertPersonalInfoJson(personalInfoResponseJson: PersonalInfoResponseJson) : PersonalInfoModel {
        return with(personalInfoResponseJson) {
            PersonalInfoModel(
                loyaltyUid = uid ?: "",
                firstName = firstName ?: "",
                lastName = lastName ?: "",
                birthdate = birthDate ?: "",
                phoneNumber = TextFormatters.filterDigitsOnly(phoneNumber?:""),
                postalCode = postalCode ?: "",
                customerMasterNumber = customerMasterNumber
            )
        }
    }

    /**
     * The guest response has no birthdate or postal code, so both are "". The email fills
     * loyaltyUid and cid fills customerMasterNumber.
     */
    fun convertGuestCidInfoJson(guestCidResponseJson: GuestCidResponseJson) : PersonalInfoModel {
        return with(guestCidResponseJson) {
            PersonalInfoModel(
                loyaltyUid = email ?: "",
                firstName = firstName ?: "",
                lastName = lastName ?: "",
                birthdate = "",
                phoneNumber = TextFormatters.filterDigitsOnly(phone ?: ""),
                postalCode = "",
                customerMasterNumber = cid
            )
        }
    }

    /**
     * favoriteStore is always null here. Use convertFavStorePreferenceJson when the response
     * carries stores.
     */
    fun convertPreferenceJson(accountPreferencesJson: AccountPreferencesJson) : AccountPreferencesModel {
        return with(accountPreferencesJson) {
            AccountPreferencesModel(
                emailOptin = emailOptin ?: false,
                smsOptin = smsOptin ?: false,
                favoriteStore = null
            )
        }
    }

    /**
     * Only the first favorite store is kept. A null or empty list passes null to StoreConverter.
     */
    fun convertFavStorePreferenceJson(accountPreferencesJson: AccountFavStorePreferencesJson) : AccountPreferencesModel {
        return with(accountPreferencesJson) {
            AccountPreferencesModel(
                emailOptin = emailOptin ?: false,
                smsOptin = smsOptin ?: false,
                favoriteStore = StoreConverter.convertStoreDetailsJson(favoriteStores?.firstOrNull(), false)
            )
        }
    }

    // Model to JSON
    fun buildPersonalInfoRequestJson(firstName: String, lastName: String, phoneNumber: String, birthDate: String, postalCode: String ) : PersonalInfoRequestJson {
        return PersonalInfoRequestJson(
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber,
            birthDate = birthDate,
            postalCode = postalCode
        )
    }

    fun buildGuestCidRequestJson(firstName: String, lastName: String, phoneNumber: String, email: String, customerSource: String ) : GuestCidRequestJson {
        return GuestCidRequestJson(
            firstName = firstName,
            lastName = lastName,
            phone = phoneNumber,
            email = email,
            source = customerSource
        )
    }

    /**
     * This overload is told apart from the five-argument one only by its parameter list. It builds
     * an update body that also carries email, opt-ins and operationType.
     */
    fun buildPersonalInfoRequestJson(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        email: String,
        birthDate: String,
        postalCode: String,
        smsOptin: Boolean,
        emailOptin: Boolean,
        operationType: String
    ) : PersonalInfoUpdateJson {
        return PersonalInfoUpdateJson(
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber,
            email = email,
            birthDate = birthDate,
            postalCode = postalCode,
            smsOptin = smsOptin,
            emailOptin = emailOptin,
            operationType = operationType
        )
    }

    fun buildPreferencesRequestJson(smsOptin: Boolean, emailOptin: Boolean) : AccountPreferencesJson {
        return AccountPreferencesJson(
            smsOptin = smsOptin,
            emailOptin = emailOptin
        )
    }

    /**
     * The request takes a list, so the single code is wrapped as a one-element list.
     */
    fun buildFavStorePreferencesRequestJson(code: String) : FavoriteStorePreferencesJson {
        val favStoreJson = mutableListOf<FavoriteStore>()
        FavoriteStore(code).let { favStoreJson.add(it) }

        return  FavoriteStorePreferencesJson(
            favoriteStores = favStoreJson.toList()
        )
    }

    fun buildGenerateOtpRequestJson(operationType: String, phoneNumber: String) : GenerateOtpRequestJson {
        return GenerateOtpRequestJson(
            operationType = operationType,
            phoneNumber = phoneNumber
        )
    }

    /**
     * Arguments are passed by position, so their order must match the ValidateOtpRequestJson
     * constructor. Reordering its parameters would silently swap same-typed values such as
     * smsOptin and resendCode.
     */
    fun buildValidateOtpRequestJson(operationType: String, otpCode: String, smsOptin: Boolean, resendCode: Boolean) : ValidateOtpRequestJson {
        return ValidateOtpRequestJson(
            operationType,
            otpCode,
            smsOptin,
            resendCode
        )
    }
}
