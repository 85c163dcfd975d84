/*
 * Holds the app's login state as a single repository instance that starts logged out, and keeps
 * the rest of the app's session data in line with it. Each action (log in, the two log-outs,
 * restore, delete session) is an Operation whose load returns the new AccountState, started
 * through start(). The beforeResultSet override gets each result and points the API client at the
 * logged-in token or at none. Log-outs wipe stored credentials and reset the cart, car wash,
 * rewards and future order repositories. A successful login stores credentials, refreshes the cart
 * session and flags a cart reset once the cart state is no longer empty.
 */
package com.welnefen.commerce.repo.account

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.MutableState
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.distinctUntilChanged
import com.welnefen.commerce.data.keepActive
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.logic.LoginTokenMapper
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.logic.TechnicalException
import com.welnefen.commerce.prefs.Prefs
import com.welnefen.commerce.remote.json.account.request.LoginRequestJson
import com.welnefen.commerce.remote.json.account.response.LoginResponseJson
import com.welnefen.commerce.repo.CartCallFactory
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StatefulRepository
import com.welnefen.commerce.repo.account.AccountState.LoggedIn
import com.welnefen.commerce.repo.account.AccountState.LoggedOut
import com.welnefen.commerce.repo.rewards.RewardsPreferencesRepository
import com.welnefen.commerce.repo.rewards.RewardsRepository
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository3
import com.welnefen.commerce.ui.home.futureorder.repository.FutureOrderRepository
import com.welnefen.commerce.util.AssetJsonLoader
import com.welnefen.commerce.util.GigyaManager
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.suspendCancellableCoroutine
import remote.Credentials

/**
 * The constructor is private, so getInstance is the only way to get an instance, and it starts as
 * a successful LoggedOut state.
 */
class AccountRepository private constructor() : StatefulRepository<AccountState>(SuccessState(LoggedOut)) {

    /**
     * Log tag used by the remote logout operation.
     */
    val tag: String = "Logout"

    /**
     * Picks the event LogInOperation sends: with rememberMe true it sends signUp with the provider
     * and the social flag, otherwise login with the provider only.
     */
    class LoginAnalytics(val socialProvider: String, private val rememberMe: Boolean, private val socialLogin: Boolean) {
        fun isSocialLogin(): Boolean = socialLogin
        fun isRememberMe(): Boolean = rememberMe
    }

    /**
     * Invalidates the session on the backend and then logs out locally. A success or an
     * ErrorResult from the remote call both go on to the local logout. Any other result throws
     * before the Gigya logout and clearSessionData run, so local data stay and onComplete is not
     * called.
     */
    private inner class InvalidateOauthTokenOperation(private val onComplete: (() -> Unit)? = null) : Operation() {
        override suspend fun load(state: AccountState?): LoadResult<AccountState> {
            when (val result = RetrofitResponseHandler.executeSync(CartCallFactory.getLoggedOutResponse())) {
                is SuccessState -> {
                    Log.d(tag, appResources.getString(R.string.logout_success))
                }

                else -> {
                    if (result is ErrorResult) {
                        val message = "Logout error ${result.error}"
                        Log.d(tag, message)
                        NewRelic.logError(message)
                    } else {
                        val exception = TechnicalLoadException(LoadError(appResources.getString(R.string.logout_error)))
                        NewRelic.logError("Logout error 'We encountered an error while Logging Out'")
                        throw exception
                    }
                }
            }
            // Runs whether the remote call succeeded or returned an error.
            Gigya.getInstance().logout()

            val logOutResult = clearSessionData()
            onComplete?.invoke()
            return logOutResult
        }
    }

    /**
     * Wipes stored credentials, personalization, the cart session and the other per-user
     * repositories, then returns LoggedOut. Callers use the return value as their operation
     * result.
     */
    private fun clearSessionData(): LoadResult<AccountState> {
        Prefs.UserPrefs.AccountPreference().value = null

        Prefs.PersonalizationPrefs.PersonalizationPreference().clear()
        // Reset the cart session
        val sessionHolder = CartRepository.getInstance()
        sessionHolder.reset()

        // Reset any other session data
        CarWashRepository.getInstance().reset()
        RewardsRepository.repository.reset()
        RewardsPreferencesRepository.getRepository().reset()
        FutureOrderRepository.instance.reset()
        // Delete the http cache
        try {
            // Any exception from creating or deleting the cache folder is swallowed, so the car
            // wash resets below still run.
            val cacheFolder = AssetJsonLoader.createHttpCache()
            cacheFolder.delete()
        } catch (e: Exception) {
            // Failing to delete the cache is ignored
        }

        CarWashRepository3.instance.mutableState.value = null
        Prefs.CarWashPrefs.CarWashStorePreference().clear()
        return SuccessState(LoggedOut)
    }

    /**
     * Logs in through the Gigya account endpoint, persists the credentials and reports the login
     * to analytics and GigyaManager.
     */
    private inner class LogInOperation(
            private val loginRequest: LoginRequestJson,
            private val analyticsParams: LoginAnalytics) : Operation() {

        /**
         * Only a successful login refreshes the cart session and schedules the cart reset. A
         * failed login leaves the cart untouched.
         */
        override fun onResult(newResult: LoadResult<AccountState>) {
            // After logging in, refresh the cart session and flag it for reset once its state has loaded
            if (newResult is SuccessState) {
                CartRepository.getInstance().refreshSession()
                resetAfterPendingState()
            }
        }

        override suspend fun load(state: AccountState?): LoadResult<AccountState> {
            // With the feature enabled, a bundled JSON asset stands in for the network response.
            // The rest of the flow is the same.
            val loginResult = if (OrderHelper.isFeatureEnabled()) {
                SuccessState(AssetJsonLoader.loadJsonAsset("mockJson/account/log_in_gigya_user.json", LoginResponseJson::class.java))
            } else {
                RetrofitResponseHandler.executeSync(AccountCallFactory.logInGigyaUser(loginRequest))
            }
            // Timestamp taken after the call returns, and passed with the response to
            // LoginTokenMapper to build the token.
            val requestDate = System.currentTimeMillis()
            return when (loginResult) {
                is SuccessState -> {
                    // Handle the login result
                    val tokenValue = LoginTokenMapper.toAuthToken(loginResult.data, requestDate)
                    val credentials = UserCredentials(loginRequest.username, tokenValue)

                    Prefs.UserPrefs.AccountPreference().value = credentials

                    // A null expiresInSeconds throws a TechnicalException. Otherwise the Long is
                    // narrowed to Int, so 3600 stays 3600.
                    val expirationTime = loginResult.data.expiresInSeconds?.toInt() ?: throw TechnicalException("Missing token expiration")

                    val loginSession = GigyaManager.LoginSession(expirationTime, loginRequest.username, loginRequest.uidSignature, loginRequest.signatureTimestamp)
                    GigyaManager.notifyLogin(loginSession)

                    // rememberMe decides between the signUp and login events; see LoginAnalytics.
                    if (analyticsParams.isRememberMe()) {
                        AnalyticsEvents.signUp(analyticsParams.socialProvider, analyticsParams.isSocialLogin()).send()
                    } else {
                        AnalyticsEvents.login(analyticsParams.socialProvider).send()
                    }
                    // LoggedIn here reaches beforeResultSet, which installs this token on the API
                    // client.
                    SuccessState(LoggedIn(credentials))
                }

                is ErrorResult -> throw StatefulRepository.TechnicalLoadException(loginResult.error)
                else -> throw StatefulRepository.TechnicalLoadException("Unknown login error")
            }
        }
    }

    companion object {

        const val ANONYMOUS_PROVIDER = "anonymous"

        const val CURRENT_USER_KEY = "current"

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create just one
         * instance.
         */
        private val INSTANCE_LAZY: Lazy<AccountRepository> = lazy { AccountRepository() }
        fun getInstance(): AccountRepository {
            return INSTANCE_LAZY.value
        }
    }


    /**
     * Emits the logged-in account's userId, or null whenever the state is not LoggedIn. Repeated
     * equal values are dropped.
     */
    val socialProviderState = result.mapResult { loginState ->
        SuccessState((loginState as? LoggedIn)?.account?.userId)
    }.distinctUntilChanged().keepActive()

    /**
     * True only for LoggedIn. Repeated equal values are dropped, so observers see only real
     * transitions.
     */
    val loggedInState = result.mapResult { loginState ->
        SuccessState(loginState is LoggedIn)
    }.distinctUntilChanged().keepActive()

    /**
     * Set to true by logOut before the remote invalidation starts.
     */
    var loggingOut = MutableLiveData(false)

    /**
     * The loading result is built by clearing the session, so it is a successful LoggedOut value
     * and also wipes stored data.
     */
    override fun createLoadingResult(): LoadResult<AccountState> {
        return clearSessionData()
    }

    /**
     * Logs out through Gigya without calling the backend logout. Error, cancel and success all
     * clear the session data, call onComplete and resume with LoggedOut.
     */
    private inner class LogOutSkippingRemoteInvalidation(private val onComplete: (() -> Unit)? = null) : Operation() {
        override suspend fun load(state: AccountState?): LoadResult<AccountState> {
            return suspendCancellableCoroutine { continuation ->
                Gigya.getInstance().logout(object : GigyaCallback<GigyaApiResponse>() {
                    override fun onError(error: GigyaError) {
                        NewRelic.logError("GigyaError Logout error: ${error.localizedMessage}")

                        val logOutResult = clearSessionData()
                        onComplete?.invoke()
                        if (continuation.isActive) {
                            // Resuming is skipped if the coroutine was cancelled, but the session
                            // has already been cleared by then.
                            continuation.resume(logOutResult, null)
                        }
                    }

                    override fun onOperationCanceled() {
                        super.onOperationCanceled()
                        val logOutResult = clearSessionData()
                        onComplete?.invoke()
                        if (continuation.isActive) {
                            continuation.resume(logOutResult, null)
                        }
                    }

                    override fun onSuccess(response: GigyaApiResponse) {
                        val logOutResult = clearSessionData()
                        onComplete?.invoke()
                        if (continuation.isActive) {
                            continuation.resume(logOutResult, null)
                        }
                    }
                })
            }
        }
    }

    fun logIn(loginRequest: LoginRequestJson, analyticsParams: LoginAnalytics) =
            LogInOperation(loginRequest, analyticsParams).start()

    /**
     * Calls the Gigya logout endpoint and ignores its result. Unlike the log-outs, it sets
     * LoggedOut without clearing prefs or other repositories.
     */
    fun deleteSession(): LiveData<LoadResult<Unit>> {
        return DeleteSessionOperation().start()
    }

    private inner class DeleteSessionOperation : Operation() {
        override suspend fun load(state: AccountState?): LoadResult<AccountState> {
            RetrofitResponseHandler.executeSync(AccountCallFactory.logoutGigyaUser())
            return SuccessState(LoggedOut)
        }
    }

    // Restores the stored login session if its token is still valid, otherwise clears it.
    // Runs only once; later calls return success immediately.
    fun restoreSession(): LiveData<LoadResult<Unit>> {

        // Only the first call checks the stored token. Later calls get an already-successful state
        // and leave the account state unchanged.
        if (initialized) {
            return MutableState(SuccessState(Unit))
        } else {
            initialized = true
            return RestoreLoginOperation().start()
        }
    }

    // Restores the stored login session without checking the token expiry.
    fun restoreSingleCodeBaseSession(): LiveData<LoadResult<Unit>> {
        // Also sets initialized, so after this a call to restoreSession returns at once without
        // checking expiry.
        initialized = true
        return RestoreSingleCodeBaseLoginOperation().start()
    }

    private inner class RestoreLoginOperation : Operation() {
        override suspend fun load(state: AccountState?): LoadResult<AccountState> {
            // Check our token store
            val currentUser = Prefs.UserPrefs.AccountPreference().value
            val currentToken = currentUser?.credentials
            // A missing token counts as expired. With no stored user, currentToken is null, this
            // yields true, and the state becomes LoggedOut.
            val isTokenMissingOrExpired = currentToken?.isExpired(System.currentTimeMillis()) ?: true

            val newState = if (currentToken != null && !isTokenMissingOrExpired) {
                LoggedIn(currentUser)
            } else {
                // Clears the stored account so an expired token is not offered again on the next
                // start.
                Prefs.UserPrefs.AccountPreference().value = null
                LoggedOut
            }
            return SuccessState(newState)
        }
    }

    private inner class RestoreSingleCodeBaseLoginOperation : Operation() {
        override suspend fun load(state: AccountState?): LoadResult<AccountState> {
            // Check our token store
            val currentUser = Prefs.UserPrefs.AccountPreference().value

            // Only the presence of a stored user is checked. An expired token still restores
            // LoggedIn.
            val newState = if (currentUser != null) {
                NewRelic.logVerbose("RestoreSingleCodeBaseLoginOperation - User is logged in with id: ${currentUser.userId}")
                LoggedIn(currentUser)
            } else {
                NewRelic.logVerbose("RestoreSingleCodeBaseLoginOperation - User is not logged in")
                Prefs.UserPrefs.AccountPreference().value = null
                LoggedOut
            }
            return SuccessState(newState)
        }
    }

    /**
     * Reads the shared instance's loggedInState. Before it has a value this is false.
     */
    val isLoggedIn: Boolean
        get() = getInstance().loggedInState.value?.valueOrNull ?: false


    /**
     * Cancels any cart reset scheduled by a previous login first, so it cannot fire after logging
     * out.
     */
    fun logOut(onComplete: (() -> Unit) = {}) {
        cancelPendingReset()
        loggingOut.value = true
        InvalidateOauthTokenOperation(onComplete).start()
    }

    fun logOutSkippingRemoteInvalidation(onComplete: (() -> Unit) = {}) {
        cancelPendingReset()
        LogOutSkippingRemoteInvalidation(onComplete).start()
    }

    /**
     * Main-thread handler that delivers the cart pending-reset flag. cancelPendingReset clears
     * everything posted to it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The single cart-state observer waiting for the cart to leave EmptyState, or null when none
     * is waiting.
     */
    private var stateObserver: Observer<LoadResult<*>>? = null

    /**
     * Drops both the waiting observer and any already-posted flag, so a pending reset scheduled by
     * resetAfterPendingState cannot take effect afterwards.
     */
    fun cancelPendingReset() {
        mainHandler.removeCallbacksAndMessages(null)
        stateObserver?.let {
            CartRepository.getInstance().result.removeObserver(it)
            stateObserver = null
        }
    }

    /**
     * Cancels earlier requests first, so at most one observer or posted flag exists at a time. If
     * the cart already has a non-empty state, the flag is set at once. Otherwise the flag waits
     * for the first non-empty cart value.
     */
    private fun resetAfterPendingState() {
        cancelPendingReset()
        val sessionState = CartRepository.getInstance().result
        if (sessionState.value !is EmptyState) {
            CartRepository.getInstance().setPendingReset(true)
        } else {
            // Wait until the cart state leaves EmptyState before flagging the pending reset
            val observer = object : Observer<LoadResult<*>> {
                override fun onChanged(value: LoadResult<*>) {
                    if (value !is EmptyState) {
                        CartRepository.getInstance().result.removeObserver(this)
                        stateObserver = null
                        // Posting rather than setting inside onChanged lets cancelPendingReset
                        // still cancel the flag before it runs.
                        mainHandler.post {
                            CartRepository.getInstance().setPendingReset(true)
                        }
                    }
                }
            }
            stateObserver = observer
            sessionState.observeForever(observer)
        }
    }

    /**
     * For a LoggedIn result with an auth token, builds Credentials from that token and the
     * client's current uid, or an empty uid if it has none. Any other result passes null to
     * setClient.
     */
    override fun beforeResultSet(result: LoadResult<AccountState>) {
        val accountState = result.valueOrNull as? LoggedIn
        // Ensure that the api client is using the correct token
        val token = accountState?.account?.credentials?.authToken?.let {
            val uid = ApiClientProvider.clientHolder.credentials?.uid ?: ""
            Credentials(it, uid)
        }
        ApiClientProvider.setClient(token)
    }
}
