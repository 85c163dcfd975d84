/*
 * Turns account-related server JSON into UI models and builds the request bodies the account
 * screens send. Delete-account content arrives as nested content slots. toDeleteContentModel
 * flattens those slots, keeps only the components whose appViewId it recognises, and wraps them in
 * a NamedTypeList. The build* methods only pack their arguments, positionally, into request JSON
 * types. The to* methods map responses into models, turning missing strings into "" and missing
 * flags into false, or leaving them null. The object holds no state, so its methods can be called
 * in any order.
 */
package app.account.converter

import com.welnefen.commerce.remote.json.account.request.AccountPreferencesJson
import com.welnefen.commerce.remote.json.account.request.FavoriteStore
import com.welnefen.commerce.remote.json.account.request.FavoriteStorePreferencesJson
import com.welnefen.commerce.remote.json.account.request.GenerateOtpRequestJson
import com.welnefen.commerce.remote.json.account.request.GuestCidRequestJson
import com.welnefen.commerce.remote.json.account.request.PersonalInfoRequestJson
import com.welnefen.commerce.remote.json.account.request.PersonalInfoUpdateJson
import com.welnefen.commerce.remote.json.account.request.ValidateOtpRequestJson
import com.welnefen.commerce.remote.json.account.response.AccountFavStorePreferencesJson
import com.welnefen.commerce.remote.json.account.response.GuestCidResponseJson
import com.welnefen.commerce.remote.json.account.response.OtpGenerationResponseJson
import com.welnefen.commerce.remote.json.account.response.OtpValidationResponseJson
import com.welnefen.commerce.remote.json.account.response.PersonalInfoResponseJson
import com.welnefen.commerce.remote.json.cart.request.DeliveryAddressJson
import com.welnefen.commerce.remote.json.gamecomponent.response.ComponentSlots
import com.welnefen.commerce.ui.account.model.DeleteCustomerSuccessComponentModel
import com.welnefen.commerce.ui.account.model.response.DeleteContentComponentJson
import com.welnefen.commerce.ui.common.converter.CommonConverter
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.google.android.gms.maps.model.LatLng
import app.format2.TextFormatters
import app.model3.AccountPreferencesModel
import app.model3.NamedTypeList
import app.model3.OtpGenerationModel
import app.model3.OtpValidationModel
import app.model3.PersonalInfoModel
import app.model3.UserProfileFormModel
import app.search.item.SectionSpec
import store.converter.StoreConverter
import java.util.Locale

internal object ProfileConverter {

    /**
     * UserProfileFormModel is reused here to carry component text. firstName gets copyButtonText,
     * lastName gets ctaText, streetAddress gets description, cityName gets title, emailAddress
     * gets sendOtpTxt and postalCode gets shareCodeButtonText. Any key missing from the property
     * map leaves its field null, and isFreeMsg becomes isEnabled.
     */
    private fun toDeleteCustomerComponent(componentSlots: ComponentSlots, isFreeMsg: Boolean): UserProfileFormModel {
        val properties = CommonConverter.toPropertyMap(componentSlots.otherProperties)
        return UserProfileFormModel(
            firstName = properties["copyButtonText"],
            lastName = properties["ctaText"],
            streetAddress = properties["description"],
            cityName = properties["title"],
            emailAddress = properties["sendOtpTxt"],
            postalCode = properties["shareCodeButtonText"],
            isEnabled = isFreeMsg
        )
    }

    /**
     * The success model is filled positionally with copyButtonText, description and title in that
     * order, so this sequence must match the constructor's parameters; a missing key gives null.
     */
    private fun toDeleteSuccessComponent(componentSlots: ComponentSlots): DeleteCustomerSuccessComponentModel {
        val properties = CommonConverter.toPropertyMap(componentSlots.otherProperties)
        return DeleteCustomerSuccessComponentModel(
            properties["copyButtonText"],
            properties["description"],
            properties["title"],
        )
    }

    private fun toDeleteSections(json: DeleteContentComponentJson): MutableList<SectionSpec> {
        // Components from every content slot are joined into one list in slot order; when
        // contentSlots or contentSlot is null the result is an empty list, not null.
        val allSlots = json.contentSlots?.contentSlot?.flatMap { it.components } ?: emptyList()

        // Lowercasing with Locale.US makes "DeleteCustomerComponent" and "deletecustomercomponent"
        // match the same way on any device locale. A null appViewId or any other id falls to else
        // and is dropped by mapNotNull, and the remaining sections keep their original order.
        // Customer components built here always get isEnabled false.
        return allSlots
            .mapNotNull { slot ->
                when (slot.appViewId?.lowercase(Locale.US)) {
                    "deletecustomercomponent" -> this.toDeleteCustomerComponent(slot, false)
                    "deletecustomersuccessmsg" -> this.toDeleteSuccessComponent(slot)
                    else -> null
                }
            }
            .toMutableList()

    }

    /**
     * Wraps the sections with the page title and a false flag; an empty section list still yields
     * a NamedTypeList.
     */
    fun toDeleteContentModel(json: DeleteContentComponentJson): NamedTypeList {
        return (toDeleteSections(json)).let { NamedTypeList(it, json.title, false) }
    }

    /**
     * The four arguments go into the request in the order they are declared here, with no checks
     * or trimming.
     */
    fun buildGenerateOtpRequest(
        operationType: String,
        phoneNumber: String,
        actionType: String,
        saveDevice: Boolean,
    ): GenerateOtpRequestJson =
        GenerateOtpRequestJson(
            operationType,
            phoneNumber,
            actionType,
            saveDevice
        )

    /**
     * Missing status or errors become empty values through orEmpty, so callers never get null for
     * either.
     */
    fun toOtpGenerationResult(
        otpResponseJson: OtpGenerationResponseJson,
    ): OtpGenerationModel = OtpGenerationModel(
        status = otpResponseJson.status.orEmpty(),
        errors = otpResponseJson.errors.orEmpty()
    )

    fun buildGuestCidRequest(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        email: String,
        customerSource: String,
    ): GuestCidRequestJson =
        GuestCidRequestJson(
            firstName,
            lastName,
            phoneNumber,
            email,
            customerSource
        )

    /**
     * Only email, names, phone and cid are read from the guest response; the phone passes through
     * TextFormatters.digitsOnly. Birth date and zip are set to "", and every profile flag is set
     * to null.
     */
    fun toGuestCidModel(guestCidResponseJson: GuestCidResponseJson): PersonalInfoModel =
        PersonalInfoModel(
            email = guestCidResponseJson.email.orEmpty(),
            firstName = guestCidResponseJson.firstName.orEmpty(),
            lastName = guestCidResponseJson.lastName.orEmpty(),
            isoBirthDate = "",
            phoneNumber = TextFormatters.digitsOnly(guestCidResponseJson.phone.orEmpty()),
            zip = "",
            customerMasterNumber = guestCidResponseJson.cid,
            isCarwashUser = null,
            ageVerification = null,
            employeeId = null,
            phoneUpdatePending = null,
            memberSince = null,
            isAgeVerifiedForTobacco = null,
            isAgeVerified = null,
            dsarMarketingOptout = null,
        )

    /**
     * All five values, including the two Boolean merge flags, are passed straight through in the
     * order declared.
     */
    fun buildValidateOtpRequest(
        operationType: String,
        otpCode: String,
        cartToBeMergedGuid: Boolean,
        customerToBeMergedGuid: Boolean,
        actionType: String,
    ): ValidateOtpRequestJson =
        ValidateOtpRequestJson(
            operationType,
            otpCode,
            cartToBeMergedGuid,
            customerToBeMergedGuid,
            actionType
        )

    /**
     * A null status or delayPhoneMessage becomes "".
     */
    fun toOtpValidationResult(otpResponseJson: OtpValidationResponseJson): OtpValidationModel {
        return OtpValidationModel(
            status = otpResponseJson.status.orEmpty(),
            delayPhoneMessage = otpResponseJson.delayPhoneMessage.orEmpty(),
        )
    }

    /**
     * emailId is the only nullable argument and is forwarded unchanged, null included.
     */
    fun buildPersonalInfoRequest(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        emailId: String?,
        postalCode: String,
    ): PersonalInfoRequestJson =
        PersonalInfoRequestJson(
            firstName,
            lastName,
            phoneNumber,
            emailId,
            postalCode,
        )


    /**
     * The JSON receives smsOptin before emailOptin positionally, the reverse of this method's
     * parameter order, so a change to either list means checking the other.
     */
    fun buildPersonalInfoUpdate(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        email: String,
        postalCode: String,
        emailOptin: Boolean,
        smsOptin: Boolean,
        operationType: String,
    ): PersonalInfoUpdateJson =
        PersonalInfoUpdateJson(
            firstName,
            lastName,
            phoneNumber,
            email,
            postalCode,
            smsOptin,
            emailOptin,
            operationType,
        )

    /**
     * As in buildPersonalInfoUpdate, smsOptin is passed ahead of emailOptin positionally.
     */
    fun buildAccountPreferences(
        emailOptin: Boolean,
        smsOptin: Boolean,
    ): AccountPreferencesJson =
        AccountPreferencesJson(
            smsOptin,
            emailOptin,
        )

    /**
     * Wraps the single store code in a one-element list, so this request always names exactly one
     * favorite store.
     */
    fun buildFavoriteStorePreferences(code: String): FavoriteStorePreferencesJson {
        return FavoriteStorePreferencesJson(
            listOf(FavoriteStore(code))
        )
    }

    /**
     * Email is taken from uid. The nullable phoneUpdatePending becomes the string "true" or
     * "false", with null giving "false". isAgeVerifiedForTobacco and dsarMarketingOptout default
     * to false, while isAgeVerified, customerMasterNumber, employeeId and the other pass-through
     * values stay nullable.
     */
    fun toPersonalInfoModel(personalInfoResponseJson: PersonalInfoResponseJson): PersonalInfoModel =
        PersonalInfoModel(
            email = personalInfoResponseJson.uid.orEmpty(),
            firstName = personalInfoResponseJson.firstName.orEmpty(),
            lastName = personalInfoResponseJson.lastName.orEmpty(),
            isoBirthDate = personalInfoResponseJson.birthDate.orEmpty(),
            phoneNumber = TextFormatters.digitsOnly(personalInfoResponseJson.phoneNumber.orEmpty()),
            zip = personalInfoResponseJson.postalCode.orEmpty(),
            customerMasterNumber = personalInfoResponseJson.customerMasterNumber,
            isCarwashUser = personalInfoResponseJson.isCarwashUser,
            ageVerification = personalInfoResponseJson.ageVerification,
            employeeId = personalInfoResponseJson.employeeId,
            phoneUpdatePending = if (personalInfoResponseJson.phoneUpdatePending == true) "true" else "false",
            memberSince = personalInfoResponseJson.memberSince.orEmpty(),
            isAgeVerifiedForTobacco = personalInfoResponseJson.isAgeVerifiedForTobacco ?: false,
            isAgeVerified = personalInfoResponseJson.isAgeVerified,
            dsarMarketingOptout = personalInfoResponseJson.dsarMarketingOptout ?: false
        )

    /**
     * Only the first entry of favoriteStores is used, and a null or empty list hands null to
     * StoreConverter.toStore. savedAddresses stays null when the JSON list is null. Entries for
     * which CartConverter.toDeliveryDestination returns null are dropped, so the result can be
     * shorter than the input.
     */
    fun toAccountPreferencesModel(accountPreferencesJson: AccountFavStorePreferencesJson): AccountPreferencesModel {
        return AccountPreferencesModel(
            emailOptin = accountPreferencesJson.emailOptin ?: false,
            smsOptin = accountPreferencesJson.smsOptin ?: false,
            favoriteStore = StoreConverter.toStore(accountPreferencesJson.favoriteStores?.firstOrNull(), false),
            savedAddresses = accountPreferencesJson.savedAddresses?.mapNotNull { CartConverter.toDeliveryDestination(it) },
        )
    }

    /**
     * Only the two opt-in flags are read, with null becoming false; favoriteStore and
     * savedAddresses are always null here.
     */
    fun toAccountPreferencesJsonModel(accountPreferencesJson: AccountPreferencesJson): AccountPreferencesModel {
        return AccountPreferencesModel(
            emailOptin = accountPreferencesJson.emailOptin ?: false,
            smsOptin = accountPreferencesJson.smsOptin ?: false,
            favoriteStore = null,
            savedAddresses = null,
        )
    }

    fun toLatLng(addressJson: DeliveryAddressJson): LatLng? {
        val latitude = addressJson.latitude
        val longitude = addressJson.longitude
        // Both parts must be present: a latitude of 40.7 with a null longitude gives null rather
        // than a LatLng.
        if (latitude == null || longitude == null) return null
        return LatLng(latitude, longitude)
    }
}
