/*
 * Wraps one Gigya SDK instance to show login, registration or password-change screen sets, or an
 * SSO flow, and turns a Gigya login into a backend login whose progress is reported through
 * LiveData. showScreen creates a MediatorLiveData, stores it in the shared loginStatus field and
 * starts a ScreenSetLauncher. The Gigya login callbacks then build a login request, and
 * loginWithRequest attaches the backend result as a source of that same LiveData. initialize has
 * to run first, since the lateinit gigya field is only set there and the other calls check it
 * before use. isRegistration is shared state, set by showScreen and forced true by either callback
 * when the account reports a first login.
 */
package com.welnefen.commerce.util

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.welnefen.commerce.core.WelnefenApplication
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.UserAccount
import com.welnefen.commerce.remote.json.account.request.LoginRequestJson
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.GigyaPluginCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.gigya.android.sdk.ui.plugin.GigyaPluginEvent
import app.account.converter.LoginConverter.hasInviteCode
import app.account.converter.LoginConverter.isFirstLogin
import app.account.converter.LoginConverter.isRecentLogin
import app.account.converter.LoginConverter.toLoginRequest
import kotlinx.parcelize.Parcelize
import remote.Environment

/**
 * Manages all Gigya related operations
 * Methods related to screen layout, authentication and GigyaSDK initialization are handled in this class.
 */
object GigyaManager {

    private val TAG = GigyaManager::class.simpleName
    /**
     * Public and mutable; reset by each showScreen call and set to true by either login callback
     * on a first login.
     */
    var isRegistration = false
    private const val NOTIFY_LOGIN_METHOD = "accounts.notifyLogin"
    private const val SITE_UID_KEY = "siteUID"
    private const val SESSION_EXPIRATION_KEY = "sessionExpiration"
    private const val UID_SIG_KEY = "UIDSig"
    private const val UID_TIMESTAMP_KEY = "UIDTimestamp"
    private const val SITE_DEFAULT = "site"
    private lateinit var gigya: Gigya<UserAccount>
    /**
     * Holds the LiveData of the latest showScreen call so the shared callbacks can report into it;
     * it is set to null on an error, after which the null-safe writes below are skipped.
     */
    private var loginStatus: MediatorLiveData<LoadResult<Unit>>? = null
    private val defaultRequest = LoginRequestJson(
        "", "2121212121", "", ""
    )

    /**
     * Gigya login callback used by the SSO flow of [showScreen].
     * [onSuccess] logs the user into the backend.
     */
    private val loginCallback = object : GigyaLoginCallback<UserAccount>() {
        // True only when the Gigya account has a profile uid; it is passed into the login
        // analytics.
        var loggedIn = false

        override fun onSuccess(account: UserAccount?) {
            // Marks the flow as in progress before the backend login starts; a null account leaves
            // the status at EmptyState with no further update.
            loginStatus?.value = EmptyState()
            if (account != null) {
                if (account.isFirstLogin()) {
                    isRegistration = true
                }
                // toLoginRequest may give null, and loginWithRequest turns that into an
                // ErrorResult.
                val loginRequest = toLoginRequest(account, CartRepository.instance.cartId)
                loggedIn = account.profile?.uid != null
                val loginAnalytics =
                    AccountRepository.LoginAnalytics(
                        account.loginProvider ?: SITE_DEFAULT,
                        account.isRecentLogin(),
                        loggedIn
                    )
                loginWithRequest(loginRequest, loginAnalytics)
            }
        }

        override fun onError(error: GigyaError?) {
        }
    }

    /**
     * Default Gigya plugin callback, wrapped by [ScreenSetLauncher].
     */
    private val pluginCallback = object : GigyaPluginCallback<UserAccount>() {
        // Set in onBeforeSubmit from whether the submitted event carries an invite code, so
        // onLogin reports the value from the last submit.
        var loggedIn = false

        // When user finishes logging in
        override fun onLogin(account: UserAccount) {
            if (account.isFirstLogin()) {
                isRegistration = true
            }
            val loginRequest = toLoginRequest(account, CartRepository.instance.cartId)
            val loginAnalytics =
                AccountRepository.LoginAnalytics(
                    account.loginProvider ?: SITE_DEFAULT,
                    account.isRecentLogin(),
                    loggedIn
                )
            loginWithRequest(loginRequest, loginAnalytics)
        }

        override fun onError(gigyaPluginEvent: GigyaPluginEvent?) {

        }

        override fun onLogout() {

        }

        override fun onAfterSubmit(event: GigyaPluginEvent) {
            super.onAfterSubmit(event)
        }

        override fun onBeforeSubmit(event: GigyaPluginEvent) {
            super.onBeforeSubmit(event)
            loggedIn = event.hasInviteCode(event)
        }

        override fun onSubmit(event: GigyaPluginEvent) {
            super.onSubmit(event)
        }
    }

    /**
     * Initializes the Gigya SDK for [environment], using [cname] when given and the application's one otherwise.
     */
    fun initialize(application: Application, environment: Environment, cname: String?) {
        // An explicit non-blank cname takes precedence; otherwise the application's social cname
        // for the environment is used, and if that is null, init is skipped.
        Gigya.setApplication(application)
        gigya = Gigya.getInstance(UserAccount::class.java)
        if (!cname.isNullOrBlank()) {
            gigya.init(environment.gigyaConfig.apiKey, environment.gigyaConfig.apiDomain, cname)
            return
        }
        val defaultCname = WelnefenApplication.instance.getSocialCname(environment)
        if (defaultCname != null) {
            gigya.init(environment.gigyaConfig.apiKey, environment.gigyaConfig.apiDomain, defaultCname)
        }
    }

    /*
        Method to be called to send the loginData to Gigya notifyLogin
     */
    fun notifyLogin(request: LoginSession) {

        // Sends the session fields under the keys of the accounts.notifyLogin API; both callback
        // outcomes are ignored, and nothing is sent before initialize has run.
        val parameters = hashMapOf<String, Any>(
            SITE_UID_KEY to request.siteUid,
            SESSION_EXPIRATION_KEY to request.sessionExpiration,
            UID_SIG_KEY to request.uidSignature,
            UID_TIMESTAMP_KEY to request.uidTimestamp
        )

        val notifyLoginCallback = object : GigyaCallback<GigyaApiResponse>() {
            override fun onSuccess(response: GigyaApiResponse?) {}

            override fun onError(error: GigyaError?) {}
        }
        if (::gigya.isInitialized) {
            gigya.send(NOTIFY_LOGIN_METHOD, parameters, notifyLoginCallback)
        }
    }

    /**
     * Plain holder for the four values that notifyLogin forwards.
     */
    class LoginSession(
        val sessionExpiration: Int,
        val siteUid: String,
        val uidSignature: String,
        val uidTimestamp: String
    )

    /**
     * Gigya Screen types for [showScreen]
     */
    enum class Screen {
        Login,
        Registration,
        ChangePassword
    }

    /**
     * Shows a ScreenSet on a screen
     * @param screen screen shown between [Screen.Login], [Screen.Registration], [Screen.ChangePassword]
     */
    fun showScreen(screen: Screen): LiveData<LoadResult<Unit>> {
        isRegistration = screen == Screen.Registration
        // Clears any existing Gigya session before a login or registration screen is shown; any
        // exception from the logout is swallowed.
        try {
            if (screen == Screen.Login || screen == Screen.Registration && ::gigya.isInitialized) {
                gigya.logout()
            }
        } catch (e: Exception) {
            // Logout failures are ignored
        }

        // Each call gets a fresh LiveData, which replaces the previous one in loginStatus, so only
        // the latest flow receives backend login results.
        val statusLd = MediatorLiveData<LoadResult<Unit>>()
        statusLd.value = IdleState()
        ScreenSetLauncher(screen, statusLd).launch()
        loginStatus = statusLd
        return statusLd
    }

    /**
     * Forwards each backend result unchanged; a success also sets a one-shot flag on
     * PersonalInfoRepository, and an error detaches the backend source and clears loginStatus so
     * the flow receives no more updates.
     */
    private fun handleLoginStatus(
        status: MediatorLiveData<LoadResult<Unit>>,
        loginResult: LiveData<LoadResult<Unit>>,
        result: LoadResult<Unit>
    ) {
        status.value = result
        if (result is SuccessState<*>) {
            PersonalInfoRepository.instance.boolResult = OneShot(true)
        } else if (result is ErrorResult<*>) {
            status.removeSource(loginResult)
            loginStatus = null
        }
    }

    /**
     * Helper method for gigya intent handling
     * @return Event data as a string, null otherwise
     */
    fun getEventString(event: GigyaPluginEvent, key: String): String? {
        // Only String values are returned; a missing key or a value of any other type gives null.
        val eventData = event.eventMap[key]
        return if (eventData is String) {
            eventData
        } else {
            null
        }
    }

    /**
     * Starts the backend login and resets the car wash repository, then routes the result into the
     * current loginStatus; if no flow is active, the login still runs but nothing here observes
     * it.
     */
    private fun loginWithRequest(
        loginRequest: LoginRequestJson?,
        loginAnalytics: AccountRepository.LoginAnalytics
    ) {
        if (loginRequest != null) {
            val loginResult = AccountRepository.getInstance().logIn(loginRequest, loginAnalytics)
            CarWashRepository.getInstance().reset()
            loginStatus?.apply {
                addSource(loginResult) { result ->
                    handleLoginStatus(this, loginResult, result)
                }
            }
        } else {
            loginStatus?.value = ErrorResult(
                LoadError(
                    displayMessage = "Gigya login error"
                )
            )
            loginStatus = null
        }
    }


    /**
     * Launches the Gigya screen set, or the SSO flow, for [screen] and reports its progress to [statusLd].
     */
    private class ScreenSetLauncher(
        private val screen: Screen,
        private val statusLd: MutableLiveData<LoadResult<Unit>>
    ) {

        /**
         * The delegate wraps the shared loginCallback, so each override calls super to run the
         * shared logic and then records a status for this launch only.
         */
        private val loginCallback =
            object : LoginCallbackDelegate<UserAccount>(GigyaManager.loginCallback) {

                override fun onSuccess(gigyaAccount: UserAccount) {
                    super.onSuccess(gigyaAccount)
                }

                // The SDK message may be null, giving an ErrorResult with no display message.
                override fun onError(error: GigyaError?) {
                    super.onError(error)
                    statusLd.value = ErrorResult(
                        LoadError(
                            displayMessage = error?.localizedMessage
                        )
                    )
                }

                override fun onIntermediateLoad() {
                    super.onIntermediateLoad()
                    statusLd.value = EmptyState()
                }

                override fun onOperationCanceled() {
                    super.onOperationCanceled()
                    statusLd.value = ErrorResult(UserCanceledError)
                }
            }

        /**
         * The delegate wraps the shared pluginCallback; cancellation is reported as
         * UserCanceledError before the shared handler runs.
         */
        private val pluginCallback = object : PluginCallbackDelegate<UserAccount>(GigyaManager.pluginCallback) {

            override fun onCanceled() {
                statusLd.value = ErrorResult(UserCanceledError)
                super.onCanceled()
            }

            // Only the ChangePassword screen gets success here, when it is hidden with reason
            // "finished" (case-insensitive); other screens get their success from the backend
            // login, and any other hide reason leaves the status unchanged.
            override fun onHide(event: GigyaPluginEvent, reason: String?) {
                when (screen) {
                    Screen.ChangePassword -> {
                        if (reason.equals("finished", ignoreCase = true)) {
                            statusLd.value = SuccessState(Unit)
                        }
                    }
                    else -> {}
                }
                super.onHide(event, reason)
            }
        }

        fun launch() {
            // Empty when the CLP flow is enabled and Idle otherwise; isClpFlowEnabled fetches
            // remote config on each read, and it is read again below.
            statusLd.value = if (isClpFlowEnabled) {
                EmptyState()
            } else {
                IdleState()
            }
            val configMap = mutableMapOf<String, Any>(
                START_SCREEN_KEY to "",
                SESSION_EXPIRATION_KEY to SESSION_EXPIRATION_SECONDS,
                DEVICE_TYPE_KEY to MOBILE_DEVICE
            )
            val startScreenName = when (screen) {
                Screen.Registration -> REGISTER_SCREEN_ID
                Screen.ChangePassword -> PASSWORD_CHANGE_SCREEN_ID
                else -> LOGIN_SCREEN_ID
            }
            // Maps the screen to its start screen id; Login falls into the else branch.
            configMap[START_SCREEN_KEY] = startScreenName
            // Before initialize has run, nothing is launched and the status keeps the value set
            // above.
            if (::gigya.isInitialized) {
                val isClpFlowEnabledResolved = isClpFlowEnabled
                // With the CLP flow on, Login and Registration go through SSO, with rp_context
                // naming the start screen; ChangePassword always uses the screen set with the
                // plugin callback.
                if (isClpFlowEnabledResolved && screen != Screen.ChangePassword) {
                    configMap[RP_CONTEXT_KEY] = mutableMapOf(RP_CLP_FLOW_KEY to startScreenName)
                    gigya.sso(configMap, loginCallback)
                } else {
                    gigya.showScreenSet(CLP_SCREEN_SET_ID, true, configMap, pluginCallback)
                }
            }
        }

        private val isClpFlowEnabled: Boolean
            get() {
                // The minimum fetch interval is 12 * 60 * 60 = 43200 seconds, that is 12 hours.
                val config = RemoteConfigHelper.instance.fetchRemoteConfig(
                    minimumFetchIntervalInSeconds = 12L * 60 * 60
                )
                return config.getBoolean("clpFlowEnabled")
            }

        companion object {

            private const val START_SCREEN_KEY = "startScreen"
            private const val DEVICE_TYPE_KEY = "deviceType"
            private const val MOBILE_DEVICE = "mobile"
            private const val CLP_SCREEN_SET_ID = "Welnefen-RegistrationLogin-web-ios-apple"
            private const val LOGIN_SCREEN_ID = "gigya-login-screen"
            private const val REGISTER_SCREEN_ID = "gigya-register-screen"
            private const val PASSWORD_CHANGE_SCREEN_ID = "gigya-password-change-required-screen"

            private const val SESSION_EXPIRATION_KEY = "sessionExpiration"

            // 30 minutes
            private const val SESSION_EXPIRATION_SECONDS = 30 * 60

            private const val RP_CONTEXT_KEY = "rp_context"
            private const val RP_CLP_FLOW_KEY = "rp_clpFlow"
        }
    }

    /**
     * Holds a [UserCanceledError] to be displayed when the user cancels a screen set without logging in.
     */
    @Parcelize
    object UserCanceledError : LoadError(
        displayMessage = "User canceled the dialog"
    ), Parcelable
}
