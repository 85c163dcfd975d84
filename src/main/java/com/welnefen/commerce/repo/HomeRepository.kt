package com.welnefen.commerce.repo

import androidx.lifecycle.LiveData
import app.checkout.OrderModel
import app.search.item.SectionSpec
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.FileLoadLiveData
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.MutableState
import com.welnefen.commerce.data.SharedStringPreference
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.filter
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.extensions.map
import com.welnefen.commerce.logic.DynamicContentSlotsConverter
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.prefs.Prefs
import com.welnefen.commerce.remote.json.menu.response.DynamicHomeSlotsJson
import com.welnefen.commerce.remote.livedata.HomeContentSlotsLiveData
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.repo.citrus.CitrusSessionManager
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import com.welnefen.commerce.util.AssetJsonLoader
import com.welnefen.commerce.util.MockConfig
import com.welnefen.commerce.util.RemoteConfigHelper
import util.holder.Credential
import app.model3.StringPair
import remote.EnvironmentProvider
import java.util.UUID

/**
 * Repository that provides access to home screen content slots.
 *
 * When [MockConfig.isMockEnabled] is set, the content is loaded from a JSON asset via [AssetJsonLoader].
 */
class HomeRepository private constructor() {
    /**
     * Shared services source; every home content chain below waits on it before making a request.
     */
    private val servicesLiveData = ApiClientProvider.servicesLiveData

    /**
     * Fallback store identifier used when no store can be resolved from the session.
     */
    private val defaultStore = StoreIdentifier("0", "0", "0", false)

    /**
     * Resolves the store identifier from the current session state and stores its code.
     */
    private fun resolveStoreIdentifier(sessionResult: LoadResult<*>?): LoadResult<StoreIdentifier> {
        // The session result must hold an OrderModel or null; a null result, null value or missing
        // store info falls through to defaultStore.
        val nextValue = (sessionResult?.valueOrNull as OrderModel?)
            ?.orderFulfillmentValue?.storeInfo?.identifier
        val nextStore = nextValue ?: defaultStore
        // Both a resolved store and the fallback are persisted, so the stored store code always
        // tracks the latest accepted session state.
        val newStore = Credential(nextStore.code)
        Prefs.StorePrefs.StorePreference().value = newStore
        // Always a success, so this step never puts an error into the home content chain.
        return SuccessState(nextStore)
    }

    /**
     * Live data exposing the current store identifier, derived from the cart session.
     */
    private val storeIdentifierLiveData: LiveData<LoadResult<StoreIdentifier>> =
        CartRepository.instance.result.filter(
            true,
            ::isReloadable,
        ).map(::resolveStoreIdentifier)

    /** Whether the last parsed home content response came from cache. */
    var fromCache = false

    /** Builds the personalization headers, creating and storing a new personalization id when none is stored. */
    private fun createPersonalizationHeaders(): Map<String, String> {
        val headers = mutableMapOf<String, String>()
        val personalization = Prefs.PersonalizationPrefs.PersonalizationPreference().value
        val uuid = personalization?.first
        val ttl = personalization?.second
        // A stored id is reused so personalization stays stable across requests.
        if (!uuid.isNullOrBlank()) {
            headers["occ-personalization-id"] = uuid
        } else {
            val newUuid = UUID.randomUUID().toString()
            headers["occ-personalization-id"] = newUuid
            // The new id is stored with an empty ttl, so the next call reuses it instead of
            // creating another.
            Prefs.PersonalizationPrefs.PersonalizationPreference().value = StringPair(newUuid, "")
        }
        // ttl was read before any new id was stored, so a freshly created id is sent without the
        // time header.
        if (!ttl.isNullOrBlank()) {
            headers["occ-personalization-time"] = ttl
        }
        return headers
    }

    /** Returns an empty map when the user is not logged in. */
    private fun personalizationHeaders(isLoggedIn: Boolean): Map<String, String> =
        if (isLoggedIn) createPersonalizationHeaders() else mutableMapOf()

    /**
     * Mock mode returns a fixed state built right away; mockMode is only used there, and null
     * becomes an empty asset name. Otherwise the request re-runs whenever environment, services,
     * store or login state changes.
     */
    fun fetchHomeSlotsFor(
        mockMode: String? = null,
    ): LiveData<LoadResult<List<SectionSpec>>> {
        return when {
            MockConfig.isMockEnabled -> {
                val mock = AssetJsonLoader.instance.loadJsonAsset<DynamicHomeSlotsJson>(
                    mockMode.orEmpty(),
                    DynamicHomeSlotsJson::class.java,
                )
                // A failed mock conversion yields an empty success, unlike the real path, which
                // reports empty content as an error.
                val slots =
                    DynamicContentSlotsConverter.convertHomeSlots(mock, MockConfig.config)
                        ?: emptyList()
                MutableState(
                    SuccessState(slots),
                )
            }

            else -> EnvironmentProvider.environmentLiveData.switchMapResult { c ->
                servicesLiveData.switchMapResult { services ->
                    storeIdentifierLiveData.switchMapResult { storeIdentifier ->
                        AccountRepository.getInstance().loggedInState.switchMapResult { isLoggedIn ->
                            fetchHomeSlots(
                                personalizationHeaders(isLoggedIn),
                                getHomeWcmsId(),
                                services,
                                isLoggedIn,
                                storeIdentifier.code,
                            ).mapResult { json ->
                                savePersonalization(isLoggedIn, json.personalizationTtl)
                                val slots = DynamicContentSlotsConverter.convertHomeSlots(json, c)
                                // Updated before the empty check, so it reflects the last response
                                // even when an error is returned.
                                fromCache = json.isFromCache
                                // Both a null and an empty conversion become an ErrorResult with a
                                // display message.
                                if (!slots.isNullOrEmpty()) {
                                    SuccessState(slots)
                                } else {
                                    ErrorResult(
                                        LoadError(
                                            displayMessage = "Could not parse any home content",
                                        ),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the raw home slot data for the given [storeNumber], or the mock data
     * when [OrderHelper.isFeatureEnabled] is set.
     */
    private fun fetchHomeSlots(
        headers: Map<String, String>,
        wcmsId: String,
        services: RetrofitServices,
        isLoggedIn: Boolean,
        storeNumber: String,
    ): LiveData<LoadResult<DynamicHomeSlotsJson>> = when {
        OrderHelper.isFeatureEnabled().not() -> {
            // A missing session id is sent as an empty string.
            val sessionId = CitrusSessionManager.getSessionId() ?: ""
            HomeContentSlotsLiveData(headers, wcmsId, services, isLoggedIn, sessionId, storeNumber)
        }
        else -> SharedStringPreference("debug", "mockHomeMode", "ok")
            .switchMapResult { mockHome ->
                mockHomeSlots(mockHome)
            }
    }

    /**
     * Returns the WCMS page ID for the home content.
     * Reads "homeWCMSId" from remote config; falls back to "appHomePage" when the value is blank.
     */
    private fun getHomeWcmsId(): String {
        // 43200 seconds is 12 hours between remote config fetches.
        val remoteValue = RemoteConfigHelper.instance
            .fetchRemoteConfig(43200)
            .getString("homeWCMSId")
        return remoteValue.ifBlank { "appHomePage" }
    }

    /** Returns the raw JSON string for mock home data; currently always empty. */
    private fun getMockJson(mockMode: String): String = ""

    /**
     * Stores the personalization TTL for a logged-in user, keeping the stored one
     * when the response has none.
     */
    private fun savePersonalization(isLoggedIn: Boolean, ttl: String?) {
        // Logged-out responses leave the stored personalization untouched.
        if (!isLoggedIn) return
        val current = Prefs.PersonalizationPrefs.PersonalizationPreference().value
        val uuid = current?.first
        var resolvedTtl = ttl
        // Example: response ttl null, stored ttl "t1" keeps "t1"; if both are blank, the response
        // value is stored as is.
        if (resolvedTtl.isNullOrBlank() && !current?.second.isNullOrBlank()) {
            resolvedTtl = current?.second.toString()
        }
        // The id is carried over unchanged, even when it is null.
        Prefs.PersonalizationPrefs.PersonalizationPreference().value = StringPair(uuid, resolvedTtl)
    }

    /**
     * Loads the mock home data for the given mock mode.
     */
    private fun mockHomeSlots(mockFileName: String):
        LiveData<LoadResult<DynamicHomeSlotsJson>> = FileLoadLiveData(
        getMockJson(mockFileName),
        DynamicHomeSlotsJson::class.java,
    )

    /**
     * Lets [IdleState] and [SuccessState] session states and null through; other states are skipped.
     */
    private fun isReloadable(value: LoadResult<*>?): Boolean =
        value is IdleState || value is SuccessState || value == null

    /**
     * The private constructor makes this the only instance.
     */
    companion object {
        val instance = HomeRepository()
    }
}
