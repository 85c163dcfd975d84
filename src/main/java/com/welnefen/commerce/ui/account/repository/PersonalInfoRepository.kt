/*
 * Holds the signed-in user's profile as one shared result: it reloads the profile whenever
 * AccountRepository reports a new user id and clears it when that id becomes null. The fetch, the
 * guest-id lookup and the three update paths each start an inner operation. Its load() reads a
 * bundled JSON asset when OrderHelper.isFeatureEnabled() is true; otherwise it makes a blocking
 * profile call and converts the reply into the repository's PersonalInfoModel? result. The
 * beforeResultSet override pushes the customer number into the API client and sets the
 * completeness flags. The afterResultSet override forwards the profile to MarketingCloudProfile
 * when boolResult was armed. Callers of the operations get only a LoadResult<Unit> status
 * LiveData, and they read the model through result or customerId.
 */
package com.welnefen.commerce.ui.account.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.account.converter.ProfileConverter
import app.model3.PersonalInfoModel
import app.account.SingleLiveEvent
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.LoggedOutError
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.distinctUntilChanged
import com.welnefen.commerce.data.keepActive
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.logic.HybrisErrorMappings
import com.welnefen.commerce.logic.LoadErrorTransformer
import com.welnefen.commerce.logic.MarketingCloudProfile
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.remote.json.account.request.GuestCidRequestJson
import com.welnefen.commerce.remote.json.account.request.PersonalInfoRequestJson
import com.welnefen.commerce.remote.json.account.request.PersonalInfoUpdateJson
import com.welnefen.commerce.remote.json.account.response.PersonalInfoResponseJson
import com.welnefen.commerce.repo.ProfileCallFactory
import com.welnefen.commerce.repo.StatefulRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.account.model.response.DeactivateAccountSuccessModel
import com.welnefen.commerce.util.AssetJsonLoader
import com.welnefen.commerce.util.GigyaManager

/**
 * The private constructor together with the companion's instance makes this a single shared
 * repository. It starts from SuccessState(null), so "no profile" is a success with null data
 * rather than an error.
 */
class PersonalInfoRepository private constructor() : StatefulRepository<PersonalInfoModel?>(SuccessState(null)) {

    /**
     * Id of the user whose profile is held. While it is null, GetOperation returns an empty result
     * and the update operations outside the asset path fail with missingUserIdMessage.
     */
    private var userId: String? = null

    /**
     * Read only in beforeResultSet: while true, an incomplete profile does not raise status. It is
     * changed through resetInProgress.
     */
    var isInProgress = false
    /**
     * True when the loaded model's phone number is empty; recomputed for every result that carries
     * a model.
     */
    var isNoAddress: Boolean = false
    /**
     * True when the loaded model's birth date or postal code is empty.
     */
    var isIncomplete: Boolean = false
    /**
     * One-shot signal that the profile is incomplete. It is raised at most once until
     * createLoadingResult sets it back to null.
     */
    var status = MutableLiveData<OneShot<Boolean>>()

    /**
     * Armed by callers. afterResultSet takes it for each result, and only a true value lets a
     * successful profile go to MarketingCloudProfile.
     */
    var boolResult = OneShot(false)
    /**
     * Set to true after an armed success when GigyaManager.isRegistration is set and the profile
     * is age verified.
     */
    var loadingFlow = SingleLiveEvent<Boolean>()

    init {
        initialized = true

        // Reloads the personal info whenever the signed-in user changes
        AccountRepository.getInstance().socialProviderState.observeForever { w ->
            when (w) {
                is SuccessState -> {
                    // Compares the emitted id with the stored one, so the same id emitted again is
                    // ignored. Example: emissions "a", "a", "b" give one reset and fetch for "a"
                    // and then one for "b".
                    when (w.data) {
                        null -> reset()
                        userId -> { /* do nothing */ }
                        else -> {
                            reset()
                            // The id is stored after reset() and before fetchPersonalInfo(),
                            // because GetOperation returns SuccessState(null) without calling the
                            // server while userId is null.
                            userId = w.data
                            fetchPersonalInfo()
                        }
                    }
                }
                else -> { /* do nothing */ }
            }
        }
    }

    /**
     * No userId check runs here, so the lookup also works with nobody signed in, and the converted
     * guest model replaces the shared result.
     */
    fun fetchGuestCid(guestCidRequestJson: GuestCidRequestJson): LiveData<LoadResult<Unit>> {
        return GetGuestCidInfoOperation(guestCidRequestJson).start()
    }

    /**
     * Exposes only the customer number of the current result; distinctUntilChanged keeps repeats
     * of the same number from reaching observers again.
     */
    val customerId: LiveData<LoadResult<String?>> = result.mapResult {
        SuccessState(it?.customerMasterNumber)
    }.distinctUntilChanged().keepActive()

    /**
     * Holds SuccessState(Unit) from the start, so the switch map in getDeleteAccountLd runs as
     * soon as that LiveData is observed.
     */
    private val deleteAccountTrigger = MutableLiveData<LoadResult<Unit>>(SuccessState(Unit))

    /**
     * Each call builds a new chain. The liveData block emits EmptyState before the blocking delete
     * call and then the handler's result. The stored profile is left untouched.
     */
    fun getDeleteAccountLd(): LiveData<LoadResult<DeactivateAccountSuccessModel>> {
        return deleteAccountTrigger.switchMapResult {
            liveData {
                emit(EmptyState())
                emit(RetrofitResponseHandler.executeSync(ProfileCallFactory.deleteAccount()))
            }
        }
    }

    /**
     * forceRefresh only reaches ProfileCallFactory.getPersonalInfo. It has no effect on the empty
     * result while userId is null or on the asset path.
     */
    fun fetchPersonalInfo(forceRefresh: Boolean = false): LiveData<LoadResult<Unit>> {
        return GetOperation(forceRefresh).start()
    }

    /**
     * With no argument this clears the flag, which lets beforeResultSet raise the
     * incomplete-profile signal again.
     */
    fun resetInProgress(value:Boolean = false) {
        isInProgress = value
    }

    /**
     * dob defaults to null: the request then carries no birth date.
     */
    fun submitPersonalInfo(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        dob: String? = null,
        postalCode: String
    ): LiveData<LoadResult<Unit>> {
        // The server's reply to this request replaces the stored profile, so the new fields reach
        // observers of result and customerId.
        val personalInfoRequestJson = ProfileConverter.buildPersonalInfoRequest(
            firstName,
            lastName,
            phoneNumber,
            dob,
            postalCode
        )
        return UpdateOperation(personalInfoRequestJson).start()
    }

    fun updatePersonalInfo(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        email: String,
        postalCode: String,
        ageVerified: Boolean,
        tobaccoAgeVerified: Boolean,
        operationType: String
    ): LiveData<LoadResult<Unit>> {
        // Builds the same kind of update body as updatePhoneNumber; the two methods differ only in
        // the operation that sends it.
        val personalInfoUpdate = ProfileConverter.buildPersonalInfoUpdate(
            firstName,
            lastName,
            phoneNumber,
            email,
            postalCode,
            ageVerified,
            tobaccoAgeVerified,
            operationType
        )

        return UpdatePersonalInfoOperation(personalInfoUpdate).start()
    }

    fun updatePhoneNumber(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        email: String,
        postalCode: String,
        ageVerified: Boolean,
        tobaccoAgeVerified: Boolean,
        operationType: String
    ): LiveData<LoadResult<Unit>> {
        val personalInfoUpdatePhone = ProfileConverter.buildPersonalInfoUpdate(
            firstName,
            lastName,
            phoneNumber,
            email,
            postalCode,
            ageVerified,
            tobaccoAgeVerified,
            operationType
        )
        // UpdatePhoneNumberOperation extends Operation rather than BaseOperation. Its errors
        // therefore skip the Hybris error mapping and the logged-out reset.
        return UpdatePhoneNumberOperation(personalInfoUpdatePhone).start()
    }

    /**
     * Clears userId and the status signal and returns the loading state as SuccessState(null),
     * which observers cannot tell apart from having no profile.
     */
    override fun createLoadingResult(): LoadResult<PersonalInfoModel?> {
        userId = null
        status.value = null
        return SuccessState(null)
    }

    override fun afterResultSet(result: LoadResult<PersonalInfoModel?>) {
        // boolResult is taken before the state check. Whatever result comes next reads it, errors
        // included, not only a successful profile.
        val firebase = boolResult.take()
        if (firebase == true && result is SuccessState<PersonalInfoModel?>) {
            result.data?.let { personalInfo ->

                MarketingCloudProfile.updateProfile(
                    personalInfo.firstName,
                    personalInfo.lastName,
                    personalInfo.email,
                    personalInfo.phoneNumber,
                    personalInfo.customerMasterNumber
                )
                val registeredDuringCheckout = GigyaManager.isRegistration
                // A null isAgeVerified counts as not verified, so loadingFlow is not set.
                val ageVerified = personalInfo.isAgeVerified ?: false
                if (registeredDuringCheckout && ageVerified) {
                    loadingFlow.value = true
                }
            }
        }
    }

    override fun beforeResultSet(result: LoadResult<PersonalInfoModel?>) {
        // Uses valueOrNull, so an error result leaves the client and both flags unchanged.
        val customerNumber = result.valueOrNull?.customerMasterNumber

        // The client is replaced only when the result has a customer number and credentials
        // already exist; otherwise the current client stays.
        customerNumber?.let {
            ApiClientProvider.clientHolder.credentials?.copy(customerNumber = it)
        }?.let {
            ApiClientProvider.setClient(it)
        }

        result.valueOrNull?.let { model ->
            isNoAddress = model.phoneNumber.isEmpty()
            isIncomplete = model.isoBirthDate.isEmpty() || model.zip.isEmpty()
        }

        // Raises status once per loading cycle. Example: status null, isInProgress false and an
        // empty zip give OneShot(true). A later result leaves status alone because it is no longer
        // null, and nothing is raised while isInProgress is true.
        result.valueOrNull?.let { model ->
            if (status.value == null && (model.isoBirthDate.isEmpty() || model.zip.isEmpty()) && !isInProgress) {
                status.value = OneShot(true)
            }
        }
    }

    /**
     * The userId check comes before the asset check, so with no signed-in user even the asset path
     * yields a null profile.
     */
    private inner class GetOperation(val forceRefresh: Boolean) : BaseOperation() {
        @Throws(TechnicalLoadException::class)
        override suspend fun load(model: PersonalInfoModel?): LoadResult<PersonalInfoModel?> {
            if (userId == null) {
                return SuccessState(null)
            }
            if (OrderHelper.isFeatureEnabled()) {
                return SuccessState(
                    ProfileConverter.toPersonalInfoModel(
                        AssetJsonLoader.loadJsonAsset(
                            "mockJson/account/personal_info.json",
                            PersonalInfoResponseJson::class.java
                        )
                    )
                )
            }
            val result = RetrofitResponseHandler.executeSync(ProfileCallFactory.getPersonalInfo(forceRefresh))
            return when (result) {
                is SuccessState -> {
                    val data = ProfileConverter.toPersonalInfoModel(result.data)
                    SuccessState(data)
                }
                is ErrorResult -> {
                    // Handler errors are wrapped in TechnicalLoadException. Any state that is
                    // neither success nor error becomes a message-only exception.
                    throw TechnicalLoadException(result.error)
                }
                else -> {
                    throw TechnicalLoadException("Unknown error")
                }
            }
        }
    }

    /**
     * Looks up a customer id from a guest request. It is the only operation besides the fetch that
     * runs without a signed-in user.
     */
    private inner class GetGuestCidInfoOperation(val guestCidRequestJson: GuestCidRequestJson) :
        BaseOperation() {
        @Throws(TechnicalLoadException::class)
        override suspend fun load(model: PersonalInfoModel?): LoadResult<PersonalInfoModel?> {
            if (OrderHelper.isFeatureEnabled()) {
                return SuccessState(
                    ProfileConverter.toPersonalInfoModel(
                        AssetJsonLoader.loadJsonAsset(
                            "mockJson/account/personal_info.json",
                            PersonalInfoResponseJson::class.java
                        )
                    )
                )
            }
            val result = RetrofitResponseHandler.executeSync(ProfileCallFactory.getGuestCid(guestCidRequestJson))
            return when (result) {
                is SuccessState -> {
                    // The guest model is stored as this repository's PersonalInfoModel? result,
                    // just like a fetched profile.
                    @Suppress("UNCHECKED_CAST")
                    SuccessState(ProfileConverter.toGuestCidModel(result.data))
                }
                is ErrorResult -> {
                    throw TechnicalLoadException(result.error)
                }
                else -> {
                    throw TechnicalLoadException(LoadError())
                }
            }
        }
    }

    /**
     * The asset check runs before the userId check, so with the feature enabled an update succeeds
     * without a signed-in user and never sends the request.
     */
    private inner class UpdateOperation(val personalInfoRequestJson: PersonalInfoRequestJson) :
        BaseOperation() {
        @Throws(TechnicalLoadException::class)
        override suspend fun load(model: PersonalInfoModel?): LoadResult<PersonalInfoModel?> {
            if (OrderHelper.isFeatureEnabled()) {
                return SuccessState(
                    ProfileConverter.toPersonalInfoModel(
                        AssetJsonLoader.loadJsonAsset(
                            "mockJson/account/personal_info.json",
                            PersonalInfoResponseJson::class.java
                        )
                    )
                )
            }
            // With no signed-in user the request is never sent, and the failure goes to the
            // updater as a TechnicalLoadException.
            return if (userId == null) {
                throw TechnicalLoadException(missingUserIdMessage)
            } else {
                val result = RetrofitResponseHandler.executeSync(ProfileCallFactory.updatePersonalInfo(personalInfoRequestJson))
                when (result) {
                    is SuccessState -> {
                        @Suppress("UNCHECKED_CAST")
                        SuccessState(ProfileConverter.toPersonalInfoModel(result.data))
                    }
                    is ErrorResult -> {
                        throw TechnicalLoadException(result.error)
                    }
                    else -> {
                        throw TechnicalLoadException(LoadError())
                    }
                }
            }
        }
    }

    /**
     * Sends a PersonalInfoUpdateJson body through updatePersonalInfo and stores the converted
     * reply as the profile.
     */
    private inner class UpdatePersonalInfoOperation(val personalInfoUpdateJson: PersonalInfoUpdateJson) :
        BaseOperation() {
        @Throws(TechnicalLoadException::class)
        override suspend fun load(model: PersonalInfoModel?): LoadResult<PersonalInfoModel?> {
            if (OrderHelper.isFeatureEnabled()) {
                return SuccessState(
                    ProfileConverter.toPersonalInfoModel(
                        AssetJsonLoader.loadJsonAsset(
                            "mockJson/account/personal_info.json",
                            PersonalInfoResponseJson::class.java
                        )
                    )
                )
            }
            return if (userId == null) {
                throw TechnicalLoadException(missingUserIdMessage)
            } else {
                val result = RetrofitResponseHandler.executeSync(ProfileCallFactory.updatePersonalInfo(personalInfoUpdateJson))
                when (result) {
                    is SuccessState -> {
                        @Suppress("UNCHECKED_CAST")
                        SuccessState(ProfileConverter.toPersonalInfoModel(result.data))
                    }
                    is ErrorResult -> {
                        throw TechnicalLoadException(result.error)
                    }
                    else -> {
                        throw TechnicalLoadException(LoadError())
                    }
                }
            }
        }
    }

    private inner class UpdatePhoneNumberOperation(val personalInfoUpdateJson: PersonalInfoUpdateJson) :
        Operation() {
        @Throws(TechnicalLoadException::class)
        override suspend fun load(model: PersonalInfoModel?): LoadResult<PersonalInfoModel?> {
            if (OrderHelper.isFeatureEnabled()) {
                return SuccessState(
                    ProfileConverter.toPersonalInfoModel(
                        AssetJsonLoader.loadJsonAsset(
                            "mockJson/account/personal_info.json",
                            PersonalInfoResponseJson::class.java
                        )
                    )
                )
            }
            return if (userId == null) {
                throw TechnicalLoadException(missingUserIdMessage)
            } else {
                val result = RetrofitResponseHandler.executeSync(ProfileCallFactory.updatePersonalInfo(personalInfoUpdateJson))
                when (result) {
                    is SuccessState -> {
                        @Suppress("UNCHECKED_CAST")
                        SuccessState(ProfileConverter.toPersonalInfoModel(result.data))
                    }
                    is ErrorResult -> {
                        throw TechnicalLoadException(result.error)
                    }
                    else -> {
                        throw TechnicalLoadException(LoadError())
                    }
                }
            }
        }
    }

    /**
     * Base class for every operation here except UpdatePhoneNumberOperation. It swaps in an
     * updater that maps errors before they are reported.
     */
    private abstract inner class BaseOperation : Operation() {
        override val updater: ResultUpdater = LoggedOutAwareErrorHandler()

        private inner class LoggedOutAwareErrorHandler : SuccessUpdater() {
            override fun update(
                result: LoadResult<PersonalInfoModel?>?,
                statusLd: MutableLiveData<LoadResult<Unit>>,
                error: LoadError
            ) {
                // The raw error is first mapped through the general Hybris handlers. A logged-out
                // result resets AccountRepository, and the mapped error, not the raw one, goes on
                // to SuccessUpdater for the status LiveData.
                val newError = LoadErrorTransformer.transform(error, HybrisErrorMappings.generalHandlers)
                if (newError is LoggedOutError) {
                    AccountRepository.getInstance().reset()
                }
                super.update(result, statusLd, newError)
            }
        }
    }

    companion object {
        /**
         * Created eagerly with the companion object, so the init block and its account observer
         * run as soon as the companion is initialized.
         */
        val instance = PersonalInfoRepository()
        val missingUserIdMessage = "Missing userId"
    }
}
