/*
 * Exposes the car-wash network calls as LiveData of LoadResult. Each call starts from the shared
 * Retrofit services source, runs one service, and maps the response into a model or a parse error.
 * The landing page chains further: first the environment, then the services, then the logged-in
 * state, and finally either the page service or a file-backed debug source. The one shared
 * instance also holds the last wallet and subscription flag. mapWalletResponse publishes them,
 * reset clears them, and resetWalletCache marks the wallet stale so getWashWalletInfo fetches
 * again. The cart methods delegate to CarWashRepository2.
 */
package com.welnefen.commerce.ui.carwash.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.checkout.CarWashOrderModel
import app.search.item.SectionSpec
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.await
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import app.carwash.CarWashLandingConverter
import app.carwash.CarWashWalletConverter
import app.carwash.SubscriptionCodeConverter
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.FileLoadLiveData
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SharedStringPreference
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.remote.json.account.request.UpdateCarWashUserToHybrisRequestJson
import com.welnefen.commerce.remote.json.account.response.PersonalInfoResponseJson
import com.welnefen.commerce.remote.json.carwash.request.CarWashWashWalletBodyJson
import com.welnefen.commerce.remote.json.carwash.response.CarWashLandingPageJson
import com.welnefen.commerce.remote.json.carwash.response.CarWashWashWalletJson
import com.welnefen.commerce.remote.json.carwash.response.GenerateSubscriptionCodeJson
import com.welnefen.commerce.remote.json.carwash.response.RedeemWashData
import com.welnefen.commerce.remote.json.carwash.response.RedeemWashJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.ui.carwash.model.CancelSubscriptionRequestModel
import com.welnefen.commerce.ui.carwash.model.ManageSubscriptionModel
import com.welnefen.commerce.ui.carwash.model.RedeemRequestModel
import com.welnefen.commerce.ui.carwash.model.SubscriptionCodeModel
import com.welnefen.commerce.ui.carwash.model.SubscriptionCodeRequestModel
import app.account.converter.ProfileConverter
import commerce.ui.model.GroupItem
import commerce.ui.model.ItemList
import app.model3.PersonalInfoModel
import remote.Environment
import remote.EnvironmentProvider
import app.carwash.service.CancelSubscriptionService
import app.carwash.service.CarWashLandingPageService
import app.carwash.service.CarWashWalletService
import app.carwash.service.GenerateSubscriptionCodeService
import app.carwash.service.ManageSubscriptionService
import app.carwash.service.RedeemWashService
import app.carwash.service.UpdateCarWashUserService

/**
 * The constructor is private, so the only instance is the one built eagerly in the companion and
 * returned by getInstance. All callers therefore share the wallet, the flag and walletStale.
 */
class CarWashRepository private constructor() {

    private val mutableWallet = MutableLiveData<ItemList>()
    /**
     * Callers observe this read-only view; only mapWalletResponse and reset write the backing
     * value.
     */
    var wallet: LiveData<ItemList> = mutableWallet

    private val mutableAutoRenew = MutableLiveData<Boolean>()
    /**
     * Holds CarWashWalletConverter.hasSubscription as read after the last wallet conversion.
     */
    var autoRenew: LiveData<Boolean> = mutableAutoRenew

    /** Forgets the signed-out user's wallet and subscription renewal. */
    fun reset() {
        // setValue must run on the main thread, so reset is for main-thread callers. Observers
        // then receive null rather than keeping the previous user's data.
        mutableWallet.value = null
        mutableAutoRenew.value = null
    }

    /**
     * Every network method below starts from this source and builds its service from the
     * RetrofitServices it yields.
     */
    private val servicesResult: LiveData<LoadResult<RetrofitServices>> =
        ApiClientProvider.servicesLiveData

    companion object {
        private const val parseErrorMessage = "Could not parse the API Response"

        private val instance: CarWashRepository = CarWashRepository()

        /**
         * This is the last stage of fetchLandingPage. It runs the page source for the chosen user
         * kind and converts the raw page with the environment picked in the first stage.
         */
        private fun createLandingPageSourceForUser(
            repository: CarWashRepository,
            services: RetrofitServices,
            pageLabelOrId: String,
            fields: String,
            environment: Environment,
            currentUser: Boolean
        ): LiveData<LoadResult<GroupItem>> {
            return repository.createLandingPageSource(services, currentUser, pageLabelOrId,
                fields).mapResult { data -> mapLandingPage(environment, data) }
        }

        private fun mapLandingPage(
            environment: Environment,
            data: CarWashLandingPageJson
        ): LoadResult<GroupItem> {
            val converted = CarWashLandingConverter.convert(data, environment)
            // Fails only when the converter returns a children list that exists but is empty. Null
            // children still count as a success.
            if (converted.children != null && converted.children.isNullOrEmpty()) {
                val error = LoadError(detail = parseErrorMessage)
                return ErrorResult(error)
            }
            return SuccessState(converted)
        }

        private fun createRedeemSource(
            redeemRequest: RedeemRequestModel,
            services: RetrofitServices
        ): LiveData<LoadResult<RedeemWashData>> {
            // Wraps the redeem service so that its raw JSON reaches the caller only as
            // RedeemWashData or an error.
            return RedeemWashService(services, redeemRequest).mapResult { data -> mapRedeemResponse(data) }
        }

        private fun mapRedeemResponse(
            data: RedeemWashJson
        ): LoadResult<RedeemWashData> {
            val redeemWashData = data.data
            // A response without its data object becomes a parse error rather than a success
            // holding null.
            return if (redeemWashData != null) {
                SuccessState(redeemWashData)
            } else {
                ErrorResult(LoadError(detail = parseErrorMessage))
            }
        }

        private fun createSubscriptionCodeSource(
            subscriptionCodeRequest: SubscriptionCodeRequestModel,
            services: RetrofitServices
        ): LiveData<LoadResult<SubscriptionCodeModel>> {
            return GenerateSubscriptionCodeService(services, subscriptionCodeRequest).mapResult { data -> mapSubscriptionCodeResponse(data) }
        }

        private fun mapSubscriptionCodeResponse(
            data: GenerateSubscriptionCodeJson
        ): LoadResult<SubscriptionCodeModel> {
            val converted = SubscriptionCodeConverter.convert(data)
            // On success the whole converted model is kept; only a null result field turns it into
            // a parse error.
            if (converted.result == null) {
                return ErrorResult(LoadError(detail = parseErrorMessage))
            }
            return SuccessState(converted)
        }

        private fun createWalletSource(
            currentUser: Boolean,
            walletBody: CarWashWashWalletBodyJson,
            repository: CarWashRepository,
            services: RetrofitServices
        ): LiveData<LoadResult<ItemList>> {
            // currentUser and the body go straight to the wallet service. The repository is passed
            // along only so the mapping step can publish to it.
            return CarWashWalletService(
                    services,
                    currentUser,
                    walletBody
                ).mapResult { data -> mapWalletResponse(repository, data) }
        }

        private fun mapWalletResponse(
            repository: CarWashRepository,
            data: CarWashWashWalletJson
        ): LoadResult<ItemList> {
            val converter = CarWashWalletConverter
            val itemList = converter.convert(data)
            // The subscription flag is published before the data check. It therefore updates even
            // when this response ends as an error, while the kept wallet stays unchanged.
            repository.mutableAutoRenew.setValue(converter.hasSubscription)
            if (data.data == null) {
                return ErrorResult(LoadError(detail = parseErrorMessage))
            }
            // Only a response with data replaces the kept wallet and clears walletStale, which
            // lets getWashWalletInfo serve the wallet again.
            repository.mutableWallet.setValue(itemList)
            repository.walletStale = false
            return SuccessState(itemList)
        }

        private fun createManageSubscriptionSource(
            subscriptionId: String,
            services: RetrofitServices
        ): LiveData<LoadResult<ManageSubscriptionModel>> {
            // The subscription id is handed to the manage service together with the services.
            return ManageSubscriptionService(subscriptionId, services).mapResult { data -> mapManageSubscriptionResponse(data) }
        }

        private fun mapManageSubscriptionResponse(
            data: ManageSubscriptionModel
        ): LoadResult<ManageSubscriptionModel> {
            return if (!data.equals(null)) {
                SuccessState(data)
            } else {
                // This message differs from parseErrorMessage, so callers can tell a manage
                // failure apart from the other failures.
                ErrorResult(LoadError(detail = "Could not parse any Manage Subscription content"))
            }
        }

        private fun createUpdatePersonalInfoSource(
            requestJson: UpdateCarWashUserToHybrisRequestJson,
            services: RetrofitServices
        ): LiveData<LoadResult<PersonalInfoModel>> {
            // The request JSON goes to the update service as given; the result is judged by
            // mapPersonalInfoResponse.
            return UpdateCarWashUserService(services, requestJson).mapResult { data -> mapPersonalInfoResponse(data) }
        }

        private fun mapPersonalInfoResponse(
            data: PersonalInfoResponseJson
        ): LoadResult<PersonalInfoModel> {
            val model = ProfileConverter.toPersonalInfoModel(data)
            // Success requires customerMasterNumber. A profile without it is reported as a
            // parse error even if other fields converted.
            return if (model.customerMasterNumber != null) {
                SuccessState(model)
            } else {
                ErrorResult(LoadError(detail = parseErrorMessage))
            }
        }

        private fun createCancelSource(
            model: CancelSubscriptionRequestModel,
            services: RetrofitServices
        ): LiveData<LoadResult<ManageSubscriptionModel>> {
            return CancelSubscriptionService(model, services).mapResult { data -> mapCancelResponse(data) }
        }

        private fun mapCancelResponse(
            data: ManageSubscriptionModel
        ): LoadResult<ManageSubscriptionModel> {
            // Success also needs an absent or empty errorMessage, so a parsed response carrying
            // any message is reported as a failure.
            return if (!data.equals(null) &&
                data.errorMessage.isNullOrEmpty()) {
                SuccessState(data)
            } else {
                ErrorResult(LoadError(detail = "Could not parse any Cancel Subscription content"))
            }
        }

        /**
         * Serves the debug path of createLandingPageSource. It reads CarWashLandingPageJson
         * through FileLoadLiveData from the name that resolveMockResponse gives for the mode, in
         * place of the page service.
         */
        private fun createMockLandingPageSource(
            repository: CarWashRepository,
            mockMode: String
        ): LiveData<LoadResult<CarWashLandingPageJson>> {
            val jsonFileName = repository.resolveMockResponse(mockMode)
            return FileLoadLiveData(jsonFileName, CarWashLandingPageJson::class.java)
        }

        private fun createLandingPageSourceForEnvironment(
            repository: CarWashRepository,
            pageLabelOrId: String,
            fields: String,
            environment: Environment
        ): LiveData<LoadResult<GroupItem>> {
            // Second stage of fetchLandingPage: with the environment fixed, it takes the services
            // from the shared source.
            return repository.servicesResult.switchMapResult { services ->
                createLandingPageSourceForServices(
                    repository,
                    pageLabelOrId,
                    fields,
                    environment,
                    services
                )
            }
        }
        private fun createLandingPageSourceForServices(
            repository: CarWashRepository,
            pageLabelOrId: String,
            fields: String,
            environment: Environment,
            services: RetrofitServices
        ): LiveData<LoadResult<GroupItem>> {
            // Third stage: the logged-in state becomes currentUser, so the page source is built
            // for either a signed-in user or a guest.
            return AccountRepository.getInstance().loggedInState.switchMapResult { isLoggedIn ->
                createLandingPageSourceForUser(
                    repository,
                    services,
                    pageLabelOrId,
                    fields,
                    environment,
                    isLoggedIn
                )
            }
        }

        /**
         * Returns the same eagerly built instance on every call.
         */
        fun getInstance(): CarWashRepository = instance
    }

    fun redeemWash(redeemRequestModel: RedeemRequestModel): LiveData<LoadResult<RedeemWashData>> {
        // The request model is captured here and sent with whatever services servicesResult
        // yields. The other network methods below follow the same pattern.
        return servicesResult.switchMapResult { retrofitServices ->
            createRedeemSource(
                redeemRequestModel,
                retrofitServices
            )
        }
    }

    fun generateSubscriptionCode(subscriptionCodeRequestModel: SubscriptionCodeRequestModel):
            LiveData<LoadResult<SubscriptionCodeModel>> {
        return servicesResult.switchMapResult { retrofitServices ->
            createSubscriptionCodeSource(
                subscriptionCodeRequestModel,
                retrofitServices
            )
        }
    }

    fun fetchWallet(
        currentUser: Boolean,
        washWalletBodyJson: CarWashWashWalletBodyJson
    ): LiveData<LoadResult<ItemList>> {
        // Passes this repository, so a successful fetch also publishes the wallet and clears
        // walletStale as a side effect.
        return servicesResult.switchMapResult { retrofitServices ->
            createWalletSource(
                currentUser,
                washWalletBodyJson,
                this,
                retrofitServices
            )
        }
    }

    fun fetchManageSubscription(subscriptionId: String):
            LiveData<LoadResult<ManageSubscriptionModel>> {
        // Only the subscription id is needed; the services come from the shared source.
        return servicesResult.switchMapResult { retrofitServices ->
            createManageSubscriptionSource(
                subscriptionId,
                retrofitServices
            )
        }
    }

    fun updatePersonalInfo(requestJson: UpdateCarWashUserToHybrisRequestJson):
            LiveData<LoadResult<PersonalInfoModel>> {
        // The returned model counts as a success only when it carries a customerMasterNumber.
        return servicesResult.switchMapResult { retrofitServices ->
            createUpdatePersonalInfoSource(
                requestJson,
                retrofitServices
            )
        }
    }

    fun cancelSubscription(cancelSubModel: CancelSubscriptionRequestModel):
            LiveData<LoadResult<ManageSubscriptionModel>> {
        // A cancel response counts as a success only when it has no errorMessage.
        return servicesResult.switchMapResult { retrofitServices ->
            createCancelSource(
                cancelSubModel,
                retrofitServices
            )
        }
    }

    fun fetchLandingPage(pageLabelOrId: String, fields: String): LiveData<LoadResult<GroupItem>> {
        // Starts the three-stage chain built by the companion helpers: environment, then services,
        // then logged-in state.
        return EnvironmentProvider.environmentLiveData.switchMapResult { environment ->
            createLandingPageSourceForEnvironment(
                this,
                pageLabelOrId,
                fields,
                environment
            )
        }
    }

    /** Set when the kept wallet is dropped; its observers keep the last one until a fetch publishes the next. */
    private var walletStale = false

    /** Drops the wallet kept from the last fetch, so the next getWashWalletInfo asks again. */
    fun resetWalletCache() {
        walletStale = true
    }

    /**
     * The wallet's sections for the signed-in user: the kept wallet, else one fetched for the
     * personal info; null for a guest or when the fetch fails.
     */
    suspend fun getWashWalletInfo(): List<SectionSpec>? {
        // Serves the kept wallet when it is not stale; a null wallet value also falls through to a
        // fetch.
        if (!walletStale) wallet.value?.let { return it.items }
        // Waits for the personal info result; without a value, for example for a guest, the method
        // ends here with null.
        val personalInfo = PersonalInfoRepository.instance.result.await().valueOrNull ?: return null
        // orEmpty keeps the provider and the master number non-null when the account state or
        // profile lacks them; the names and email pass through as given.
        val body = CarWashWashWalletBodyJson(
            AccountRepository.getInstance().socialProviderState.value?.valueOrNull.orEmpty(),
            personalInfo.customerMasterNumber.orEmpty(),
            personalInfo.firstName,
            personalInfo.lastName,
            personalInfo.email
        )
        // A null isCarwashUser counts as false. Through mapWalletResponse, a successful fetch also
        // refreshes the kept wallet, so the next call can skip the network.
        return fetchWallet(personalInfo.isCarwashUser == true, body).await().valueOrNull?.items
    }

    /** The car-wash cart, reloaded; a success with no data when there is none. */
    fun getCartModel(): LiveData<LoadResult<CarWashOrderModel?>> = liveData {
        // EmptyState goes out first, so observers see a pending state while the refresh runs.
        emit(EmptyState())
        val carts = CarWashRepository2.instance
        val loaded = carts.refresh().await()
        emit(
            when {
                // A missing cart id is checked before the refresh outcome, so no cart always
                // yields a success with null, even after a failed refresh.
                carts.cartId == null -> SuccessState(null)
                // withType re-types the error result to this LiveData's value type without
                // unwrapping it.
                loaded is ErrorResult -> loaded.withType()
                else -> SuccessState(carts.cartResult().value?.valueOrNull)
            }
        )
    }

    /** Drops the car-wash cart (there is no call that deletes one): the next wash starts a new cart. */
    fun getDeleteCartState(): LiveData<LoadResult<Unit>> {
        // The cart is dropped right away, before anyone observes the result, and the returned
        // LiveData already holds a success.
        CarWashRepository2.instance.onCheckoutSucceeded()
        return MutableLiveData(SuccessState(Unit))
    }

    // No mock response file is configured for any mode.
    private fun resolveMockResponse(mockMode: String): String {
        return ""
    }

    private fun createLandingPageSource(
        services: RetrofitServices,
        currentUser: Boolean,
        pageLabelOrId: String,
        fields: String
    ): LiveData<LoadResult<CarWashLandingPageJson>> {
        // When isFeatureEnabled returns false, the page comes from the network service. Otherwise
        // the mode is read from the MockCarWashMode preference in the debug store, with ok as the
        // default, and the page is loaded from a file.
        return if (!OrderHelper.isFeatureEnabled()) {
            CarWashLandingPageService(services, currentUser, pageLabelOrId, fields)
        } else {
            SharedStringPreference("debug","MockCarWashMode", "ok").switchMapResult { mockMode ->
                createMockLandingPageSource(this, mockMode)
            }
        }
    }
}
