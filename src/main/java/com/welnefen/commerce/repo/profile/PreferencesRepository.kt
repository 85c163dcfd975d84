/*
 * Holds the account preferences for the value in AccountRepository's socialProviderState, kept in
 * favoriteStore. The repository clears itself when that value becomes null and reloads when it
 * changes. Fetching, updating the favourite store and updating the opt-ins each run as an
 * operation whose load result replaces the shared state. All three share one error path that maps
 * errors and logs the user out on a LoggedOutError. When OrderHelper.isFeatureEnabled() is true,
 * every operation returns the bundled preferences.json instead of calling the server.
 */
package com.welnefen.commerce.repo.profile

import androidx.lifecycle.MutableLiveData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.LoggedOutError
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.logic.HybrisErrorMappings
import com.welnefen.commerce.logic.LoadErrorTransformer
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.remote.json.account.request.AccountPreferencesJson
import com.welnefen.commerce.remote.json.account.request.FavoriteStorePreferencesJson
import com.welnefen.commerce.repo.ProfileCallFactory
import com.welnefen.commerce.repo.StatefulRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.util.AssetJsonLoader
import app.account.converter.ProfileConverter
import app.model3.AccountPreferencesModel

class PreferencesRepository private constructor() : StatefulRepository<AccountPreferencesModel?>(SuccessState(null)) {
    /**
     * Last non-null value seen from socialProviderState; while it is null, GetOperation skips the
     * network.
     */
    private var favoriteStore: String? = null

    init {
        initialized = true
        // observeForever must be called on the main thread, so the singleton has to be created
        // there. The observer is never removed, so it lasts as long as the instance.
        AccountRepository.getInstance().socialProviderState.observeForever(::onFavoriteStoreChanged)
    }

    /**
     * Each time the base class asks for a loading result, favoriteStore is cleared as well, so
     * later fetches return null until a new value arrives.
     */
    override fun createLoadingResult(): LoadResult<AccountPreferencesModel?> {
        favoriteStore = null
        return SuccessState(null)
    }

    /**
     * Example: Success("a") while favoriteStore is null resets, stores "a" and loads. A second
     * Success("a") does nothing, Success(null) only resets, and loading or error results are
     * ignored.
     */
    private fun onFavoriteStoreChanged(result: LoadResult<String?>) {
        if (result !is SuccessState) return
        val data = result.data
        if (data == null)
            reset()
        else if (favoriteStore != data) {
            reset()
            // Assigned after reset(), so the value is in place before GetOperation's load checks
            // it.
            favoriteStore = data
            loadPreferences(false)
        }
    }

    fun loadPreferences(isRefresh: Boolean) = GetOperation(isRefresh).start()
    fun updateFavoriteStore(code: String) =
        UpdateFavStoreOperation(ProfileConverter.buildFavoriteStorePreferences(code)).start()
    fun updatePreferences(emailOptIn: Boolean, smsOptIn: Boolean) =
        UpdateOperation(ProfileConverter.buildAccountPreferences(emailOptIn, smsOptIn)).start()

    private inner class GetOperation(val isRefresh: Boolean) : PreferencesOperation() {
        override suspend fun load(model: AccountPreferencesModel?): LoadResult<AccountPreferencesModel?> {
            // No known user, so the state becomes null without a server call.
            favoriteStore ?: return SuccessState(null)
            if (OrderHelper.isFeatureEnabled()) {
                val accountPreferencesJson = AssetJsonLoader.loadJsonAsset<AccountPreferencesJson>(preferencesMockPath, AccountPreferencesJson::class.java)
                val preferencesModel = ProfileConverter.toAccountPreferencesJsonModel(accountPreferencesJson)
                return SuccessState(preferencesModel)
            }
            // isRefresh is passed through to the call factory and does not change anything in this
            // method.
            val call = ProfileCallFactory.getPreferences(isRefresh)
            return when (val preferencesLoad = RetrofitResponseHandler.executeSync(call)) {
                is SuccessState -> {
                    val preferencesJsonModel = ProfileConverter.toAccountPreferencesModel(preferencesLoad.data)
                    SuccessState(preferencesJsonModel)
                }
                is ErrorResult -> throw TechnicalLoadException(preferencesLoad.error)
                else -> throw TechnicalLoadException("Unknown error")
            }
        }
    }

    private inner class UpdateFavStoreOperation(val favoriteStoreJson: FavoriteStorePreferencesJson) : PreferencesOperation() {
        override suspend fun load(model: AccountPreferencesModel?): LoadResult<AccountPreferencesModel?> {
            // Unlike GetOperation, this does not check favoriteStore, so it also runs when no user
            // value is known.
            if (OrderHelper.isFeatureEnabled()) {
                val accountPreferencesJson = AssetJsonLoader.loadJsonAsset<AccountPreferencesJson>(preferencesMockPath, AccountPreferencesJson::class.java)
                val preferencesModel = ProfileConverter.toAccountPreferencesJsonModel(accountPreferencesJson)
                return SuccessState(preferencesModel)
            }
            val favStoreLoad = RetrofitResponseHandler.executeSync(ProfileCallFactory.updateFavStorePreferences(favoriteStoreJson))
            return when (favStoreLoad) {
                is SuccessState -> SuccessState(null)
                is ErrorResult -> throw TechnicalLoadException(favStoreLoad.error)
                else -> throw TechnicalLoadException(LoadError())
            }
        }
    }

    private inner class UpdateOperation(val preferencesJson: AccountPreferencesJson) : PreferencesOperation() {
        override suspend fun load(model: AccountPreferencesModel?): LoadResult<AccountPreferencesModel?> {
            if (OrderHelper.isFeatureEnabled()) {
                val accountPreferencesJson = AssetJsonLoader.loadJsonAsset<AccountPreferencesJson>(preferencesMockPath, AccountPreferencesJson::class.java)
                val preferencesModel = ProfileConverter.toAccountPreferencesJsonModel(accountPreferencesJson)
                return SuccessState(preferencesModel)
            }
            val preferencesLoad = RetrofitResponseHandler.executeSync(ProfileCallFactory.updatePreferences(preferencesJson))
            return when (preferencesLoad) {
                is SuccessState -> SuccessState(ProfileConverter.toAccountPreferencesJsonModel(preferencesJson))
                is ErrorResult -> throw TechnicalLoadException(preferencesLoad.error)
                else -> throw TechnicalLoadException(LoadError())
            }
        }
    }

    private abstract inner class PreferencesOperation : Operation() {
        override val updater = object: ErrorUpdater() {
            override fun update(result: LoadResult<AccountPreferencesModel?>?, statusLd: MutableLiveData<LoadResult<Unit>>, error: LoadError) {
                val transformedError = LoadErrorTransformer.transform(error, HybrisErrorMappings.generalHandlers)
                // The logout runs before super.update, so the account state is already changing
                // when the error is reported.
                if (transformedError is LoggedOutError) {
                    AccountRepository.getInstance().logOut()
                }
                super.update(result, statusLd, transformedError)
            }
        }
    }

    companion object {
        /**
         * One asset path is shared by the mock branches of all three operations.
         */
        private const val preferencesMockPath = "mockJson/account/preferences.json"
        val instance = PreferencesRepository()
    }
}
