/*
 * Keeps the signed-in user's personal info model as one shared stateful value. Operations load or
 * update that value by calling the profile service, or by reading a bundled JSON asset when mocks
 * are enabled. An observer registered at construction watches the account's social provider state:
 * a null account clears the state, and a new account id clears it, stores the id and starts a
 * fetch. Every operation shares one error handler, which converts service errors and clears the
 * account on a logged-out error. Before each publish, the repository can raise a prompt flag and
 * copy the customer master number into the stored credentials; after a publish, it can forward the
 * model's attributes through SendToSFMCLogic.
 */
package com.welnefen.commerce.repo.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.ConsumableData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoggedOutError
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.data.alwaysActive
import com.welnefen.commerce.data.filterDuplicates
import com.welnefen.commerce.data.map
import com.welnefen.commerce.remote.json.account.request.GuestCidRequestJson
import com.welnefen.commerce.remote.json.account.response.GuestCidResponseJson
import com.welnefen.commerce.remote.json.account.request.PersonalInfoRequestJson
import com.welnefen.commerce.remote.json.account.response.PersonalInfoResponseJson
import com.welnefen.commerce.remote.json.account.request.PersonalInfoUpdateJson
import com.welnefen.commerce.logic.ErrorTransformers
import com.welnefen.commerce.logic.OrderLogic
import com.welnefen.commerce.logic.SendToSFMCLogic
import com.welnefen.commerce.logic.ServiceErrorConverter
import com.welnefen.commerce.repo.ProfileCallFactory
import com.welnefen.commerce.repo.StatefulRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.service.ServicesRepository
import com.welnefen.commerce.ui.converter.account.ProfileConverter
import app.model3.PersonalInfoModel
import com.welnefen.commerce.util.FileUtils

/**
 * The constructor is private and the companion holds the only instance, so all callers share one
 * state and one account observer. The initial state is a successful null model.
 */
class PersonalInfoRepository private constructor() : StatefulRepository<PersonalInfoModel?>(SuccessfulResult(null)) {

    companion object {
        val instance: PersonalInfoRepository = PersonalInfoRepository()
    }

    /**
     * Dropping userId here makes GetOperation publish a null model and makes both update
     * operations fail with Missing userId until the account observer stores a new id. Resetting
     * infoConsumableLd re-arms the one-time prompt.
     */
    override fun onClear(): StatefulResult<PersonalInfoModel?> {
        userId = null
        infoConsumableLd.value = null
        return SuccessfulResult(null)
    }


    override fun onPostPublish(result: StatefulResult<PersonalInfoModel?>) {
        // tryConsume is evaluated first, so it runs even when the result is an error. The
        // attributes are sent only when it returns true and the result is successful with a
        // non-null model.
        if (sentToSFMC.tryConsume() == true && result is SuccessfulResult<*>) {
            result.successfulData?.let { model ->
                SendToSFMCLogic.sendAttributesToSFMC(
                    model.firstName,
                    model.lastName,
                    model.email,
                    model.phoneNumber,
                    model.isoBirthDate,
                    model.customerMasterNumber
                )
            }
        }
    }

    override fun onPrePublish(result: StatefulResult<PersonalInfoModel?>) {
        // The outer let's value is the credentials copy built on its last line. It is null when
        // the model, its customer master number or the stored credentials are null, and apply
        // saves credentials only when that copy exists.
        result.successfulData?.let { personalInfoModel ->
            // Prompt once for missing birth date or zip
            if (infoConsumableLd.value == null) {
                // Example: an empty isoBirthDate with zip 12345 sets the flag. Later publishes see
                // a non-null value and skip this check, even after the fields are filled, until
                // onClear resets it.
                if ((personalInfoModel.isoBirthDate.isEmpty() || personalInfoModel.zip.isEmpty())) {
                    infoConsumableLd.value = ConsumableData(true)
                }
            }
            personalInfoModel.customerMasterNumber?.let { cardNumber ->
                ServicesRepository.userCredentialStore.credentials?.copy(customerMasterNumber = cardNumber)
            }
        }?.apply {
            ServicesRepository.setUserCredentials(this)
        }
    }

    private inner class GetOperation : PersonalInfoOperation() {
        override suspend fun load(model: PersonalInfoModel?): StatefulResult<PersonalInfoModel?> {
            // With no signed-in user, a null model is published instead of calling the service.
            if (userId == null) {
                return SuccessfulResult(null)
            }
            // With mocks on, every operation returns the same bundled asset and ignores its
            // request body.
            if (OrderLogic.isMocksEnabled()) {
                return SuccessfulResult(
                    ProfileConverter.convertPersonalInfoJson(
                        FileUtils.loadAndParseJsonAsset(
                            "mockJson/account/personal_info.json",
                            PersonalInfoResponseJson::class.java
                        )
                    )
                )
            }
            // This blocking call runs inside the suspend load. An error response is rethrown with
            // its service error, and any other non-success result is rethrown with a plain
            // message.
            return when (val response = RetrofitResponseHandler.executeSync(ProfileCallFactory.getPersonalInfo())) {
                is SuccessfulResult<*> -> SuccessfulResult(
                    ProfileConverter.convertPersonalInfoJson(
                        response.data as PersonalInfoResponseJson
                    )
                )
                is ErrorResult<*> -> throw OperationException(response.error)
                else -> throw OperationException("Unknown error")
            }
        }
    }

    /**
     * Holds ConsumableData(true) once onPrePublish sees a missing birth date or zip. It stays
     * non-null until onClear, which limits the prompt to once per cleared state.
     */
    var infoConsumableLd = MutableLiveData<ConsumableData<Boolean>>()
    /**
     * onPostPublish reads this gate, and the SFMC send happens only when its tryConsume returns
     * true. It starts out wrapping false.
     */
    var sentToSFMC = ConsumableData( false )

    /**
     * Each call starts a new GetOperation. The returned LiveData carries only the load's status,
     * while the model itself reaches observers through the repository's liveData.
     */
    fun refreshPersonalInfo(): LiveData<LoadResult<Unit>> {
        return GetOperation().start()
    }

    private inner class UpdateOperation(val personalInfoRequestJson: PersonalInfoRequestJson) :
        PersonalInfoOperation() {
        override suspend fun load(model: PersonalInfoModel?): StatefulResult<PersonalInfoModel?> {
            if (OrderLogic.isMocksEnabled()) {
                return SuccessfulResult(
                    ProfileConverter.convertPersonalInfoJson(
                        FileUtils.loadAndParseJsonAsset(
                            "mockJson/account/personal_info.json",
                            PersonalInfoResponseJson::class.java
                        )
                    )
                )
            }

            // Unlike GetOperation, a missing userId is an error here rather than a null result.
            userId?.let {
                val call = ProfileCallFactory.updatePersonalInfo(personalInfoRequestJson)
                val response = RetrofitResponseHandler.executeSync(call)
                return when (response) {
                    is SuccessfulResult<*> -> SuccessfulResult(
                        ProfileConverter.convertPersonalInfoJson(
                            response.data as PersonalInfoResponseJson
                        )
                    )
                    is ErrorResult<*> -> throw OperationException(response.error)
                    else -> throw OperationException(LoadError())
                }
            } ?: throw OperationException("Missing userId")
        }
    }

    /**
     * Follows the same flow as UpdateOperation, but sends the fuller PersonalInfoUpdateJson body
     * that the nine-argument updatePersonalInfo builds.
     */
    private inner class UpdatePersonalInfoOperation(val personalInfoUpdateJson: PersonalInfoUpdateJson) :
        PersonalInfoOperation() {
        override suspend fun load(model: PersonalInfoModel?): StatefulResult<PersonalInfoModel?> {
            if (OrderLogic.isMocksEnabled()) {
                return SuccessfulResult(
                    ProfileConverter.convertPersonalInfoJson(
                        FileUtils.loadAndParseJsonAsset(
                            "mockJson/account/personal_info.json",
                            PersonalInfoResponseJson::class.java
                        )
                    )
                )
            }

            userId?.let {
                val call = ProfileCallFactory.updatePersonalInfo(personalInfoUpdateJson)
                val response = RetrofitResponseHandler.executeSync(call)
                return when (response) {
                    is SuccessfulResult<*> -> SuccessfulResult(
                        ProfileConverter.convertPersonalInfoJson(
                            response.data as PersonalInfoResponseJson
                        )
                    )
                    is ErrorResult<*> -> throw OperationException(response.error)
                    else -> throw OperationException(LoadError())
                }
            } ?: throw OperationException("Missing userId")
        }
    }


    /**
     * Every operation in this repository extends this class, so they all share the error
     * conversion below.
     */
    private abstract inner class PersonalInfoOperation : Operation() {
        private inner class PersonalInfoErrorHandler : RevertingErrorHandler() {
            override fun onError(
                result: StatefulResult<PersonalInfoModel?>?,
                statusLd: MutableLiveData<StatefulResult<Unit>>,
                error: LoadError
            ) {
                // The error is mapped with the ACCOUNT_AND_CART transformers first, so the
                // logged-out check and the base handler both see the converted error.
                val tranformedError =
                    ServiceErrorConverter.convertError(error, ErrorTransformers.ACCOUNT_AND_CART)
                if (tranformedError is LoggedOutError) {
                    // A logged-out error clears the whole account repository, not just the
                    // personal info.
                    AccountRepository.getInstance().clear()
                }
                super.onError(result, statusLd, tranformedError)
            }
        }

        override val errorHandler: PersonalInfoErrorHandler = PersonalInfoErrorHandler()
    }

    /**
     * This operation has no userId check, so guest lookups run without a signed-in user. The
     * converted guest CID info replaces the published model.
     */
    private inner class GetGuestCidInfoOperation(val guestCidRequestJson: GuestCidRequestJson) :
        PersonalInfoOperation() {
        override suspend fun load(model: PersonalInfoModel?): StatefulResult<PersonalInfoModel?> {
            if (OrderLogic.isMocksEnabled()) {
                return SuccessfulResult(
                    ProfileConverter.convertPersonalInfoJson(
                        FileUtils.loadAndParseJsonAsset(
                            "mockJson/account/personal_info.json",
                            PersonalInfoResponseJson::class.java
                        )
                    )
                )
            }

            val call = ProfileCallFactory.getGuestCid(guestCidRequestJson)
            val response = RetrofitResponseHandler.executeSync(call)
            return when (response) {
                is SuccessfulResult<*> -> SuccessfulResult(
                    ProfileConverter.convertGuestCidInfoJson(
                        response.data as GuestCidResponseJson
                    )
                )
                is ErrorResult<*> -> throw OperationException(response.error)
                else -> throw OperationException(LoadError())
            }
        }
    }


    /**
     * Holds the id of the account whose info is loaded. Only the account observer in init sets it,
     * and onClear resets it. It is declared before init, so it is initialized before that observer
     * can run.
     */
    private var userId: String? = null

    val customerMasterNumberLd: LiveData<StatefulResult<String?>>

    init {
        // Every publish, including a null model, maps to a SuccessfulResult that holds the model's
        // customer master number or null.
        customerMasterNumberLd = liveData.map { personalInfoModel ->
            SuccessfulResult(personalInfoModel?.customerMasterNumber)
        }.filterDuplicates().also { it.alwaysActive() }
        initialized = true

        // Reload the profile whenever the signed-in user changes
        AccountRepository.getInstance().socialProviderState.observeForever { value ->
            if (value !is SuccessfulResult<*>) return@observeForever
            val accountData = value.data as String?
            if (accountData == null) {
                // A successful null account means signed out, so the info and userId are dropped.
                clear()
            } else if (userId != accountData) {
                // clear() nulls userId, so the new id must be stored after it, and the refresh
                // then sees a non-null userId. Example: switching from account A to account B
                // clears A's info, stores B and loads B; seeing B again does nothing.
                clear()
                userId = accountData
                refreshPersonalInfo()
            }
        }
    }

    fun getGuestCidInfo(guestCidRequestJson: GuestCidRequestJson): LiveData<LoadResult<Unit>> {
        // Fetches guest CID info, which is published as the personal info model.
        return GetGuestCidInfoOperation( guestCidRequestJson).start()
    }

    fun updatePersonalInfo(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        birthDate: String,
        postalCode: String
    ): LiveData<LoadResult<Unit>> {
        // Builds a five-field body that goes through UpdateOperation. It needs a signed-in userId
        // unless mocks are on.
        val requestJson =
            ProfileConverter.buildPersonalInfoRequestJson(
                firstName,
                lastName,
                phoneNumber,
                birthDate,
                postalCode
            )
        return UpdateOperation(requestJson).start()
    }

    fun updatePersonalInfo(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        email: String,
        birthDate: String,
        postalCode: String,
        smsOptin: Boolean,
        emailOptin: Boolean,
        operationType: String
    ): LiveData<LoadResult<Unit>> {
        // This overload's builder yields a PersonalInfoUpdateJson, which also carries email, both
        // opt-in flags and operationType. It goes through UpdatePersonalInfoOperation.
        val requestJson =
            ProfileConverter.buildPersonalInfoRequestJson(
                firstName,
                lastName,
                phoneNumber,
                email,
                birthDate,
                postalCode,
                smsOptin,
                emailOptin,
                operationType
            )
        return UpdatePersonalInfoOperation(requestJson).start()
    }
}
