/*
 * Holds the customer's rewards preferences, the tobacco and alcohol subscription model, as
 * singleton repository state, and separately builds the age-restricted section for display.
 * loadComponents nests switchMapResult calls: the environment selects services, then services and
 * the logged-in flag select the component source, and the JSON becomes an ItemListSection.
 * loadPreferences and updatePreferences start GetOperation or UpdateOperation, which share an
 * error handler that maps errors and resets the account on a logged-out result. When
 * OrderHelper.isFeatureEnabled() is true, each path reads local files or assets instead of the
 * network.
 */
package com.welnefen.commerce.repo.rewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model2.ItemListSection
import app.model2.RewardsPreferencesModel
import app.rewards.converter.RewardsConverter
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.FileLoadLiveData
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.LoggedOutError
import com.welnefen.commerce.data.SharedStringPreference
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.logic.HybrisErrorMappings
import com.welnefen.commerce.logic.LoadErrorTransformer
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.remote.json.rewards.request.RewardsPreferencesRequestJson
import com.welnefen.commerce.remote.json.rewards.response.RewardsPreferencesJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.repo.StatefulRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.rewards.livedata.AgeRestrictedComponentLiveData
import com.welnefen.commerce.ui.rewards.model.response.AgeRestrictedComponentJson
import com.welnefen.commerce.util.AssetJsonLoader
import remote.Environment
import remote.EnvironmentProvider

/**
 * Only one instance exists, reached through getRepository. The private constructor stops other
 * code from creating a second state holder, and the state starts as IdleState until an operation
 * runs.
 */
class RewardsPreferencesRepository private constructor() : StatefulRepository<RewardsPreferencesModel>(IdleState()) {
	companion object {
		fun getRepository(): RewardsPreferencesRepository = instance

		/**
		 * Conversion needs the environment, so it is carried down from loadComponents through
		 * every stage to this point.
		 */
		private fun mapComponent(environment: Environment, component: AgeRestrictedComponentJson): LoadResult<ItemListSection?> =
			SuccessState(RewardsConverter.toAgeRestrictedSection(component, environment))

		/**
		 * Third stage. Each new logged-in value from AccountRepository builds a new component
		 * source with that flag.
		 */
		private fun fetchPreferences(
			repository: RewardsPreferencesRepository,
			environment: Environment,
			services: RetrofitServices
		): LiveData<LoadResult<ItemListSection?>> =
			AccountRepository.getInstance().loggedInState.switchMapResult { fetchComponent(repository, services, environment, it) }

		private fun fetchComponent(
			repository: RewardsPreferencesRepository,
			services: RetrofitServices,
			environment: Environment,
			loggedInState: Boolean
		): LiveData<LoadResult<ItemListSection?>> =
			repository.loadComponent(services, loggedInState).mapResult { mapComponent(environment, it) }

		/**
		 * Second stage, reached from loadComponents with the current environment. Each new
		 * services value from ApiClientProvider rebuilds the logged-in stage below it.
		 */
		private fun fetchServices(
			repository: RewardsPreferencesRepository,
			environment: Environment
		): LiveData<LoadResult<ItemListSection?>> =
			repository.servicesLiveData.switchMapResult { fetchPreferences(repository, environment, it) }

		private val instance = RewardsPreferencesRepository()
	}

	private val servicesLiveData : LiveData<LoadResult<RetrofitServices>> = ApiClientProvider.servicesLiveData

	/**
	 * Chooses between a file-based source and the network-backed AgeRestrictedComponentLiveData.
	 * The choice is made when this stage is built, so toggling the feature takes effect only when
	 * an upstream value rebuilds it.
	 */
	private fun loadComponent(
		services: RetrofitServices,
		loggedInState: Boolean
	) : LiveData<LoadResult<AgeRestrictedComponentJson>> =
		if (OrderHelper.isFeatureEnabled()) {
			// The stored mockHomeMode value picks the payload, and a changed preference value
			// swaps in a new FileLoadLiveData.
			SharedStringPreference("debug", "mockHomeMode", "ok")
				.switchMapResult(::createMockSource)
		} else {
			AgeRestrictedComponentLiveData(services, loggedInState)
		}

	private fun createMockSource(mockMode: String) : LiveData<LoadResult<AgeRestrictedComponentJson>> =
		FileLoadLiveData(mockPayload(mockMode), AgeRestrictedComponentJson::class.java)

	private fun mockPayload(mockMode: String) : String = ""

	/**
	 * Entry point of the chain. Observers get a new load whenever the environment, the services or
	 * the login state change.
	 */
	fun loadComponents() : LiveData<LoadResult<ItemListSection?>> =
		EnvironmentProvider.environmentLiveData.switchMapResult{ Companion.fetchServices(this, it) }

	// Only loads when a session token is present
	fun loadPreferences() : LiveData<LoadResult<Unit>>? =
		if (!ApiClientProvider.clientHolder.credentials?.bearerToken.isNullOrBlank()) GetOperation().start() else null

	fun updatePreferences(tobaccoSubscribed : Boolean, alcoholSubscribed : Boolean) : LiveData<LoadResult<Unit>> {
		// Named arguments keep the two flags from being swapped, because this method takes tobacco
		// first while the converter call lists alcohol first.
		val request = RewardsConverter.toRewardsPreferences(alcohol = alcoholSubscribed, tobacco = tobaccoSubscribed)
		return UpdateOperation(request).start()
	}

	init {
		initialized = true
	}

	/**
	 * Base for both operations, giving each of them ErrorHandler as its updater.
	 */
	private abstract inner class Operation : StatefulRepository<RewardsPreferencesModel>.Operation() {
		inner class ErrorHandler : ErrorUpdater() {
			/**
			 * Maps the raw error with the general Hybris handlers before reporting it. On a
			 * LoggedOutError the account is reset first, and then the mapped error, not the
			 * original, goes to the base updater.
			 */
			override fun update(result: LoadResult<RewardsPreferencesModel>?, statusLd: MutableLiveData<LoadResult<Unit>>, error: LoadError) {
				val toReport = LoadErrorTransformer.transform(error, HybrisErrorMappings.generalHandlers)
				if (toReport is LoggedOutError) {
					AccountRepository.getInstance().reset()
				}
				super.update(result, statusLd, toReport)
			}

		}

		override val updater = ErrorHandler()
	}

	private inner class UpdateOperation(val request: RewardsPreferencesRequestJson) : Operation() {
		override
		/**
		 * Without a non-blank customer id from PersonalInfoRepository, this returns an ErrorResult
		 * and makes no network call. On success the model is built from the request flags, with
		 * qrCode and referralCode carried over from previousData, because the update response's
		 * data is not read. Any other result is thrown as a TechnicalLoadException.
		 */
		suspend fun load(previousData: RewardsPreferencesModel?): LoadResult<RewardsPreferencesModel> =
			if (OrderHelper.isFeatureEnabled()){
				AssetJsonLoader.loadJsonAsset<RewardsPreferencesJson>("mockJson/rewards/rewards_prefs.json", RewardsPreferencesJson::class.java)
					.let {
						SuccessState(RewardsConverter.toRewardsPreferences(it))
					}
			} else {
				val customerId = PersonalInfoRepository.instance.customerId.value?.valueOrNull
				if (customerId.isNullOrBlank()) {
					ErrorResult(LoadError())
				} else {
					val call = RewardsCallFactory.updatePreferences(request)
					when (val responseResult = RetrofitResponseHandler.executeSync(call)) {
						is SuccessState -> {
							SuccessState(
								RewardsPreferencesModel(
									request.isTobaccoSubscribed,
									request.isAlcoholSubscribed,
									previousData?.qrCode ?: "",
									previousData?.referralCode
								)
							)
						}

						is ErrorResult -> throw StatefulRepository.TechnicalLoadException(responseResult.error)
						else -> throw StatefulRepository.TechnicalLoadException(LoadError())
					}
				}
			}
	}

	private inner class GetOperation() : Operation() {
		override
		/**
		 * On success the fetched JSON is converted into the model. An ErrorResult is thrown with
		 * its own error and any other result with a fixed message, so failures leave this method
		 * as exceptions, not as returned ErrorResults.
		 */
		suspend fun load(previousData: RewardsPreferencesModel?): LoadResult<RewardsPreferencesModel> =
			if (OrderHelper.isFeatureEnabled()) {
				AssetJsonLoader.loadJsonAsset<RewardsPreferencesJson>("mockJson/rewards/rewards_prefs.json", RewardsPreferencesJson::class.java)
					.let {
						SuccessState(RewardsConverter.toRewardsPreferences(it))
					}
			} else {
				when (val responseResult = RetrofitResponseHandler.executeSync(RewardsCallFactory.getPreferences())) {
					is SuccessState -> SuccessState(RewardsConverter.toRewardsPreferences(responseResult.data))
					is ErrorResult -> throw StatefulRepository.TechnicalLoadException(responseResult.error)
					else -> throw StatefulRepository.TechnicalLoadException("Unknown error")
				}
			}
	}
}
