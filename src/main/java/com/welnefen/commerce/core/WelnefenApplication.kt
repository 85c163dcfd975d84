/*
 * Starts the app's third-party SDKs and restores saved user state when the process starts.
 * onCreate records the singleton instance, reads a startup flag and the chosen environment, and
 * then takes one of two paths. The full path starts fraud detection, remote config, the image
 * cache, Gigya, Marketing Cloud, account and cart restore, the inbox listener and Facebook. The
 * other path starts only Marketing Cloud and a session restore. Both paths end by starting
 * Flutter, Citrus and Rokt. Work launched here runs on the main dispatcher under a SupervisorJob,
 * so a failing child does not cancel its siblings.
 */
package com.welnefen.commerce.core

import android.annotation.SuppressLint
import android.app.Application
import android.app.PendingIntent
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.DeepLinkLauncherActivity
import com.welnefen.commerce.bitly.BitlyUrlShortener
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.awaitValue
import com.welnefen.commerce.data.UserAccount
import com.welnefen.commerce.prefs.Prefs
import com.welnefen.commerce.remote.remoteconfigmodel.CnameRemoteConfigModel
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.repo.account.AccountState
import com.welnefen.commerce.repo.ApplyCouponRepository
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.citrus.CitrusImpressionTracker
import com.welnefen.commerce.repo.citrus.CitrusSessionManager
import com.welnefen.commerce.rokt.RoktClientImpl
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository2
import com.welnefen.commerce.util.ForceUpdateManager
import com.welnefen.commerce.util.GigyaManager
import com.facebook.FacebookSdk
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.iovation.mobile.android.FraudForceConfiguration
import com.iovation.mobile.android.FraudForceManager
import com.salesforce.marketingcloud.MCLogListener
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.cdp.CdpConfig
import com.salesforce.marketingcloud.cdp.CdpSdk
import com.salesforce.marketingcloud.cdp.consent.Consent
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import com.squareup.picasso.LruCache
import com.squareup.picasso.Picasso
import com.sap.gigya_flutter_plugin.GigyaFlutterPlugin
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.welnefen.commerce.ui.home.fragment.cartStatusCoroutineOne
import com.welnefen.commerce.ui.home.fragment.cartStatusCoroutineTwo
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random
import deeplink.DeepLinkRoute
import remote.DefaultEnvironment
import remote.Environment
import remote.EnvironmentProvider

/**
 * As a CoroutineScope, onCreate and its helpers can call launch directly. As an
 * InboxResponseListener, it gets inbox change callbacks once initInboxListener has registered it.
 */
@HiltAndroidApp
open class WelnefenApplication : HiltBaseApplication(), CoroutineScope, InboxMessageManager.InboxResponseListener {

    /**
     * Holds the most recent inbox fetch. fetchInboxMessages cancels it before starting a new one,
     * so a burst of change callbacks leaves at most one launched fetch alive.
     */
    private var pendingInboxJob: Job? = null

    // Lazy instantiation of the SupervisorJob
    private val coroutineScopeLazy: Job by lazy { SupervisorJob() }

    // Override coroutineContext for CoroutineScope
    override val coroutineContext: CoroutineContext
        get() = coroutineScopeLazy + Dispatchers.Main

    /**
     * Set only by initPicasso, so it stays null on the single-code-base path, and the safe call in
     * onTrimMemory then does nothing.
     */
    private var picassoInstance: LruCache? = null

    /**
     * Assigned in initFlutterEngine near the end of onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var flutterEngine: WelnefenFlutterEngine

    companion object Accessors {
        private const val CDP_STG_SERVER_URL = "https://cdp-tenant.example"
        private const val CDP_PROD_SERVER_URL = "https://cdp-tenant.example"
        private const val CDP_WRITE_KEY = "00000000-0000-0000-0000-000000000000" // the stand-in tenant's key; the SDK takes only a UUID
        private const val CDP_STG_WRITE_KEY = "YOUR_CDP_STG_WRITE_KEY"
        private const val SDK_STATE_KEY = "~#SdkState"

        private val TAG: String = WelnefenApplication::class.java.simpleName

        /**
         * Set in onCreate after super.onCreate, so appContext() throws if it is called before the
         * application has been created.
         */
        lateinit var instance: WelnefenApplication
            private set

        fun appContext(): Context = instance.applicationContext
    }

    open fun initGigya(environment: Environment) {
        // A null cname from getSocialCname is passed on as an empty string.
        GigyaManager.initialize(this, environment, getSocialCname(environment) ?: "")
    }

    private fun initInboxListener() {
        // The listener is registered only once the SDK and its push module report ready; only
        // after that can onInboxMessagesChanged be called.
        SFMCSdk.requestSdk { sdk: SFMCSdk ->
            sdk.mp(
                 PushModuleReadyListener {
                    it.inboxMessageManager.registerInboxResponseListener(
                     this@WelnefenApplication
                    )
                }
            )
        }
    }

    private fun initRoktSdk() {
        RoktClientImpl().apply {
            initialize(this@WelnefenApplication)
            setSandbox(false)
        }
    }

    @SuppressLint("HardwareIds")
    private fun initMarketingCloud() {

        val builder = SFMCSdkModuleConfig.Builder()

        // Push credentials and the server URL come from string resources, so each build flavour
        // can supply its own values.
        val pushConfigBuilder = MarketingCloudConfig.builder()
            .setApplicationId(getString(R.string.mcApplicationId))
            .setAccessToken(getString(R.string.mcAccessToken))
            .setSenderId(getString(R.string.mcSenderId))
            .setMarketingCloudServerUrl(getString(R.string.mcMarketingCloudServerUrl))
            .setMid(getString(R.string.mcMid))
            .setAnalyticsEnabled(true)
            .setPiAnalyticsEnabled(true)

        MarketingCloudSdk.setLogLevel(Log.ERROR)
        MarketingCloudSdk.setLogListener(MCLogListener.AndroidLogListener())
        pushConfigBuilder.setUseLegacyPiIdentifier(false)
        pushConfigBuilder.setMarkMessageReadOnInboxNotificationOpen(true)
        // Every notification uses this small icon, and its tap action comes from
        // createInboxPendingIntent.
        pushConfigBuilder.setNotificationCustomizationOptions(
            NotificationCustomizationOptions.create(
                R.drawable.ic_stat_name,
                { context: Context, message: NotificationMessage ->
                    createInboxPendingIntent(
                        context,
                        message.payload,
                        message.id,
                        message.url
                    )
                },
                null
            )
        )
        // Opens the URL with ACTION_VIEW. If building the PendingIntent throws, the handler
        // returns null instead of letting the exception reach the SDK.
        pushConfigBuilder.setUrlHandler { context: Context, url: String, _: String ->
            try {
                PendingIntent.getActivity(
                    context,
                    Random.nextInt(),
                    Intent(Intent.ACTION_VIEW, url.toUri()),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            } catch (exception: Exception) {
                null
            }
        }

        pushConfigBuilder.setInboxEnabled(true)

        builder.setPushModuleConfig(pushConfigBuilder.build(applicationContext))
        /////////////////// CDP
        builder.setCdpModuleConfig(buildCdpConfig())

        // The callback only logs the result. Status 1 is logged as success and -1 as failure; any
        // other status is ignored.
        SFMCSdk.configure(applicationContext as Application,
            builder.build()
        ) { status ->

            when (status.status) {
                1 -> {
                    Log.v("Argsd", "Marketing Cloud init was successful.")
                }
                -1/*FAILED*/ -> {
                    Log.e("Argsd", "Marketing Cloud failed to initialize.")
                }
            }
        }

        // Runs right after configure is requested. CdpSdk.requestSdk defers the consent call until
        // the CDP module is available.
        initCdpConsent()

        SFMCSdk.requestSdk { sdk ->
        }
    }

    private fun initCdpConsent() {

        val cdpPref =
            getSharedPreferences("CDP_CONSENT_STATE_SP", MODE_PRIVATE)
        val cdpOptIn = cdpPref.getString("CDP_CONSENT_STATE_KEY", null)
        // Consent is set only when the stored value is exactly "OPT_IN". A missing key reads as
        // null and leaves the SDK's own default in place.
        if (cdpOptIn == "OPT_IN") {
            CdpSdk.requestSdk { sdk: CdpSdk ->
                sdk.setConsent(Consent.OPT_IN)
            }
        }
    }

    private fun buildCdpConfig(): CdpConfig {
        // Always built with the production write key and server URL. Screen and lifecycle tracking
        // are on, and the session timeout is 600 in the SDK's units.
        return CdpConfig.Builder(
            appContext, //Context
            CDP_WRITE_KEY, //Write Key
            CDP_PROD_SERVER_URL //Server Url
        )
            .trackScreens(true)
            .trackLifecycle(true)
            .sessionTimeout(600)
            .build()
    }

    protected open fun initFacebookSdk() {
        FacebookSdk.setAutoLogAppEventsEnabled(true)
    }

    /**
     * The Gigya Flutter plugin is set up with UserAccount before the engine exists, so Dart code
     * run by runDartEntrypoint can use it.
     */
    protected open fun initFlutterEngine() {
        GigyaFlutterPlugin.init(this, UserAccount::class.java)
        flutterEngine = WelnefenFlutterEngine(applicationContext)
        flutterEngine?.let {
            it.runDartEntrypoint()
        }
    }

    protected open fun initCitrus() {
        CitrusSessionManager.init(applicationContext)
    }

    protected fun initFraudForce() {
        // Network calls are enabled so the fraud SDK can reach its service as well as collect
        // device data.
        val configuration = FraudForceConfiguration.Builder()
            .enableNetworkCalls(true)
            .build()

        FraudForceManager.initialize(configuration, applicationContext)
    }

    protected open fun initFirebaseRemoteConfig() {
        ForceUpdateManager.initialize(FirebaseRemoteConfig.getInstance())
    }

    /**
     * Each step below needs instance, so it is set before anything else here uses the companion.
     */
    override fun onCreate() {
        onPreCreate()
        // For a @HiltAndroidApp class, Hilt's generated superclass performs injection inside
        // super.onCreate.
        super.onCreate()
        instance = this
        // The flag read here picks which of the two startup paths below runs.
        val useSingleCodeBase: Boolean = Prefs.FeatureFlags.UseSingleCodeBase.applicationStartupCheck()
        EnvironmentProvider.initialize()
        // Uses the stored environment preference when it holds a value, and falls back to
        // DefaultEnvironment.get() when the preference is unset or not yet loaded.
        val environment = EnvironmentProvider.environmentPreference().value
            ?.valueOrNull ?: DefaultEnvironment.get()

        BitlyUrlShortener.initialize(this)

        // Full startup path. Account restore comes after Gigya and Marketing Cloud are
        // initialized.
        if (!useSingleCodeBase) {
            // The cart screens read CartActivity.isRecreating and themeId, set here from the flag.
            launch { cartStatusCoroutineOne() }
            initFraudForce()
            initFirebaseRemoteConfig()

            initPicasso()

            initGigya(environment)

            initMarketingCloud()

            initAccountAndCart()

            initInboxListener()

            initFacebookSdk()
        } else {
            // Single-code-base path. It skips Picasso, Gigya, fraud, remote config, Facebook and
            // the inbox listener.
            launch { cartStatusCoroutineTwo() }
            initMarketingCloud()
            // Waits first for the restore LiveData, then for the account result, and then fetches
            // personal info whatever the login state turned out to be.
            launch {
                AccountRepository.getInstance().run {
                    restoreSingleCodeBaseSession().run {
                        this.awaitValue()
                        result.awaitValue()
                        PersonalInfoRepository.instance
                            .fetchPersonalInfo()
                    }
                }
            }
        }
        // Shared tail that runs on both paths.
        initFlutterEngine()
        initCitrus()
        initRoktSdk()
    }

    private fun initAccountAndCart() {
        // Runs on the main dispatcher, and each awaitValue suspends until its LiveData emits, so
        // the branch below sees the settled account state.
        launch {
            val accountRepo: AccountRepository = AccountRepository.getInstance()
            val restoredState: LiveData<LoadResult<Unit>> = accountRepo.restoreSession()
            restoredState.awaitValue()

            val resolvedState: LoadResult<AccountState>? = accountRepo.result.awaitValue()

            // Takes this branch only for LoggedIn with a non-null userId. A null result, a failure
            // or any other state goes to the else branch.
            if ((resolvedState?.valueOrNull as? AccountState.LoggedIn)?.account?.userId != null) {
                PersonalInfoRepository.instance
                    .fetchPersonalInfo()
                // Both branches fetch personal info and clear the cart. Only logged-in users get a
                // car wash refresh, and only the other case restores the coupon cart id.
                CartRepository.getInstance().clear()
                CarWashRepository2.getInstance().refresh()
            } else {
                PersonalInfoRepository
                    .instance
                    .fetchPersonalInfo()
                CartRepository.getInstance().clear()
                ApplyCouponRepository.getInstance().restoreCartId()
            }
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Runs at TRIM_MEMORY_RUNNING_LOW (10) or higher. For example, UI_HIDDEN (20) clears both
        // caches, while RUNNING_MODERATE (5) clears nothing.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            picassoInstance?.clear()
            CitrusImpressionTracker.clear()
        }
    }

    private fun fetchInboxMessages() {
        pendingInboxJob?.cancel()
        pendingInboxJob = launch {
            // The SDK request is made on the IO dispatcher. The cancel above stops only this
            // coroutine, not a request the SDK has already accepted.
            withContext(Dispatchers.IO) {
                SFMCSdk.requestSdk() { sdk ->
                    sdk.mp(InboxFetchListener)
                }
            }
        }
    }

    // Asks the SDK to refresh its inbox messages
    private object InboxFetchListener : PushModuleReadyListener {
        override fun ready(pushModuleInterface: PushModuleInterface) {
            // Asks the inbox manager to reload its messages; callers do not get the messages back
            // from this call.
            pushModuleInterface.inboxMessageManager.getMessages()
        }
    }

    fun getInboxMessages(): List<InboxMessage> {
        // Starts as an empty list and is replaced only inside the SDK callbacks. If those
        // callbacks have not run by the time the function returns, the caller gets the empty list.
        var messages: List<InboxMessage> = ArrayList()

        SFMCSdk.requestSdk { sdk ->
            sdk.mp { pushModuleInterface ->
                messages = pushModuleInterface.inboxMessageManager.messages as MutableList<InboxMessage>
            }
        }

        return messages
    }

    override fun onInboxMessagesChanged(messages: MutableList<InboxMessage>) {
        // The passed list is not used; any change only triggers a new fetch through
        // fetchInboxMessages.
        fetchInboxMessages()
    }

    protected open fun initPicasso() {
        // The LruCache is kept in picassoInstance so onTrimMemory can clear it. Picasso accepts a
        // singleton only once, so if one is already set the exception is caught and the existing
        // singleton remains in use.
        picassoInstance = LruCache(this).also { cache ->
            Picasso.Builder(this)
                .memoryCache(cache)
                .listener(ImageLoadFailureListener())
                .build().apply {
                    try {
                        Picasso.setSingletonInstance(this)
                    } catch (expected: Throwable) {
                        Picasso.get()
                    }
                }
        }
    }

    /**
     * Receives Picasso load failures; its body is empty, so failed image loads produce no output.
     */
    class ImageLoadFailureListener : Picasso.Listener {
        override fun onImageLoadFailed(picasso: Picasso, url: Uri, exception: Exception) {
        }
    }

    private fun onPreCreate() {
    }

    /**
     * Returns the same host whatever environment is passed, so initGigya never receives null from
     * it.
     */
    fun getSocialCname(environment: Environment): String? {
        return "sso-social.example"
    }

    private fun createInboxPendingIntent(
        context: Context,
        payload: Map<String, String>?,
        messageId: String,
        url: String?
    ): PendingIntent {
        // A fresh random request code for each notification keeps their PendingIntents from
        // matching one another.
        val requestCode = Random.nextInt()

        // With no URL, or an empty one, the tap opens DeepLinkLauncherActivity with no route.
        return if (url == null || url.isEmpty()) {
            // Intent to launch DeepLinkLauncherActivity
            PendingIntent.getActivity(
                context,
                requestCode,
                Intent(context, DeepLinkLauncherActivity::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            // A URL on the Marketing Cloud content host whose payload has an InboxMsgPreview key
            // gets the message id appended after a dollar sign. For example, url "u" with id "42"
            // becomes the route "u$42".
            val activity = if (!url.isEmpty() &&
                url.contains("pub.sfmc-content.com") &&
                payload?.containsKey("InboxMsgPreview") == true
            ) {
                PendingIntent.getActivity(
                    context,
                    requestCode,
                    com.welnefen.commerce.activity.DeepLinkLauncherActivity.createIntent(
                        DeepLinkRoute(
                            "$url\$$messageId"
                        )
                    ),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                // Any other URL is passed to DeepLinkLauncherActivity unchanged as the route.
                PendingIntent.getActivity(
                    context,
                    requestCode,
                    DeepLinkLauncherActivity.createIntent(DeepLinkRoute(url)),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
            activity!!
        }
    }

    /**
     * Returns the fixed host for PROD. For other environments it returns the cname of the first
     * entry whose env matches environment.name, or null when there is no list or no match.
     */
    private fun resolveCname(
        cnames: CnameRemoteConfigModel?,
        environment: Environment
    ): String? {
        val cnameList = cnames?.cnameList
        val cnameObj = cnameList?.firstOrNull { it?.env == environment.name }

        return if (environment.name == "PROD") {
            "sso-social.example"
        } else {
            cnameObj?.cname
        }
    }
}
