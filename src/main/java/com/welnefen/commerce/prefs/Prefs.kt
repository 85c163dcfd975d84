/*
 * Groups typed settings by SharedPreferences file: account credentials, car wash store, store,
 * debug switches, personalization, a feature flag and saved orders. Composite preferences build a
 * model from several single-key preferences on one file; their getters return null when a required
 * key is missing, and their setters write each key through its own edit. Debug settings are
 * subclasses that only fix a file, key and default. The feature flag keeps in-memory copies set by
 * applicationStartupCheck, and abandoned orders are saved as Moshi JSON under a key the caller
 * picks.
 */
package com.welnefen.commerce.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import commerce.ui.model.ValueHolder
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.repo.account.AuthToken
import com.welnefen.commerce.repo.account.UserCredentials
import com.welnefen.commerce.repo.cart.AbandonedOrderModel
import com.welnefen.commerce.service.ApiClientProvider
import com.newrelic.agent.android.NewRelic
import com.squareup.moshi.JsonAdapter
import app.model3.StringPair
import util.holder.Credential

object Prefs {

    /**
     * Opens the same kind of private file that the Preference base class uses, for code that needs
     * raw access by name.
     */
    fun getPreferences(name: String): SharedPreferences {
        return appContext.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    object UserPrefs {
        private const val USER_NAME = "user"

        /**
         * Spreads one UserCredentials across three keys in the "user" file.
         */
        class AccountPreference : Preference<UserCredentials>(USER_NAME) {
            companion object {
                private const val USER_ID = "userId"
                private const val AUTH_TOKEN = "authToken"
                private const val EXPIRATION_MILLIS = "expirationMillis"
            }

            private val userIdPreference = StringPreference(USER_NAME, null, USER_ID)
            private val authTokenPreference = StringPreference(USER_NAME, null, AUTH_TOKEN)
            private val expirationPreference = LongPreference(USER_NAME, EXPIRATION_MILLIS)

            override var value: UserCredentials?
                get() {
                    // All three keys must be present; if any one is missing, for example the
                    // expiration never written, the whole getter returns null instead of a partial
                    // model.
                    val userId = userIdPreference.value ?: return null
                    val authToken = authTokenPreference.value ?: return null
                    val expirationTime = expirationPreference.value ?: return null
                    return UserCredentials(
                        userId = userId,
                        credentials = AuthToken(authToken = authToken, expiryTime = expirationTime)
                    )
                }
                set(value) {
                    // Setting null clears all three keys, because a null String or Long is turned
                    // into a remove; each key is saved by its own edit, one after another.
                    userIdPreference.value = value?.userId
                    authTokenPreference.value = value?.credentials?.authToken
                    expirationPreference.value = value?.credentials?.expiryTime
                }
        }
    }

    object CarWashPrefs {
        private const val CAR_WASH_STORE = "carWashStore"
        private const val CAR_WASH_STORE_ID = "carWashStoreId"

        /**
         * Keeps only the store id string from the ValueHolder; nothing else in the holder is
         * saved.
         */
        class CarWashStorePreference : Preference<ValueHolder>(CAR_WASH_STORE) {
            private val storeIdPreference = StringPreference(CAR_WASH_STORE, null, CAR_WASH_STORE_ID)

            override var value: ValueHolder?
                get() {
                    // With no default, a missing id makes the getter return null.
                    val storeId = storeIdPreference.value ?: return null
                    return ValueHolder(storeId)
                }
                set(value) {
                    storeIdPreference.value = value?.value
                }

            /**
             * Has the same effect as assigning null to value: the id key is removed.
             */
            fun clear() {
                storeIdPreference.value = null
            }
        }
    }

    object StorePrefs {
        private const val STORE = "store"
        private const val STORE_ID = "storeId"

        /**
         * The Credential's token field is what gets saved, under the storeId key, and it is read
         * back as the Credential's constructor argument.
         */
        class StorePreference : Preference<Credential>(STORE) {
            private val storeIdPreference = StringPreference(STORE, null, STORE_ID)

            override var value: Credential?
                get() {
                    val storeId = storeIdPreference.value ?: return null
                    return Credential(storeId)
                }
                set(value) {
                    storeIdPreference.value = value?.token
                }
        }
    }

    object DebugPrefs {
        /**
         * All debug settings share this file name and differ only by key.
         */
        const val DEBUG = "debug"

        /**
         * Reads false until something stores a value.
         */
        class LocalMocksPreference : BooleanPreference(
            DEBUG,
            DEFAULT_VALUE,
            LOCAL_MOCKS_ENABLED
        ) {
            companion object {
                const val LOCAL_MOCKS_ENABLED = "localMocksEnabled"
                const val DEFAULT_VALUE = false
            }
        }

        /**
         * Reads "prod" while unset; the other constants are the environment names defined beside
         * it.
         */
        class EnvironmentPreference : StringPreference(
            DEBUG,
            defaultEnvironment(),
            ENVIRONMENT
        ) {
            companion object {
                const val ENVIRONMENT = "environment"
                const val DEV = "dev"
                const val QA = "qa"
                const val UAT = "uat"
                const val PERF = "perf"
                const val PROD = "prod"
                /**
                 * Private, so callers reach the default only through defaultEnvironment().
                 */
                private val DEFAULT_ENVIRONMENT = PROD

                fun defaultEnvironment() = DEFAULT_ENVIRONMENT
            }
        }

        class TestMocksEnabledPreference : BooleanPreference(
            DEBUG,
            DEFAULT_VALUE,
            TEST_MOCKS_ENABLED
        ) {
            companion object {
                const val TEST_MOCKS_ENABLED = "testMocksEnabled"
                const val DEFAULT_VALUE = false
            }
        }

        /**
         * Unset reads as "ok"; GUEST is the only other mode defined here.
         */
        class MockHomeModePreference : StringPreference(
            DEBUG,
            OK_DEFAULT,
            MOCK_HOME_MODE
        ) {
            companion object {
                const val OK = "ok"
                const val OK_DEFAULT = OK
                const val GUEST = "guest"
                const val MOCK_HOME_MODE = "mockHomeMode"
            }
        }

        class MockGameComponentModePreference : StringPreference(
            DEBUG,
            OK_DEFAULT,
            MOCK_GAME_COMPONENT_MODE
        ) {
            companion object {
                const val OK = "ok"
                const val OK_DEFAULT = OK
                const val GUEST = "guest"
                const val MOCK_GAME_COMPONENT_MODE = "mockGameComponentMode"
            }
        }

        /**
         * Unset reads as "ok"; the other constants name the cart modes defined here, and
         * comparisons must match their exact spelling.
         */
        class MockCartModePreference : StringPreference(
            DEBUG,
            OK_DEFAULT,
            MOCK_CART_MODE
        ) {
            companion object {
                const val OK = "ok"
                const val OK_DEFAULT = OK
                const val EMPTY = "empty"
                const val TOO_SMALL = "too_small"
                const val TOO_LARGE = "too_large"
                const val OVER_100 = "over_100"
                const val DEALS = "deals"
                const val RECOMMENDATIONS = "recommendations"
                const val MOCK_CART_MODE = "mockCartMode"
            }
        }

        /**
         * Reads false until a value is stored.
         */
        class MockLocationEnabledPreference : BooleanPreference(
            DEBUG,
            DEFAULT_VALUE,
            MOCK_LOCATION_ENABLED
        ) {
            companion object {
                const val DEFAULT_VALUE = false
                const val MOCK_LOCATION_ENABLED = "mockLocationEnabled"
            }
        }

        class MockReorderModePreference : StringPreference(
            DEBUG,
            OK_DEFAULT,
            MOCK_REORDER_MODE
        ) {
            companion object {
                const val OK = "ok"
                const val OK_DEFAULT = OK
                const val EMPTY = "empty"
                const val MOCK_REORDER_MODE = "mockReorderMode"
            }
        }

        class MockRewardsModePreference : StringPreference(
            DEBUG,
            OK_DEFAULT,
            MOCK_REWARDS_MODE
        ) {
            companion object {
                const val OK = "ok"
                const val OK_DEFAULT = OK
                const val EMPTY = "empty"
                /**
                 * The stored value contains a space, so comparisons must match it exactly.
                 */
                const val SCHOOL_EMPTY = "school empty"
                const val MOCK_REWARDS_MODE = "mockRewardsMode"
            }
        }

        class MockCampaignModePreference : StringPreference(
            DEBUG,
            OK_DEFAULT,
            MOCK_CAMPAIGN_MODE
        ) {
            companion object {
                const val OK = "ok"
                const val OK_DEFAULT = OK
                const val MOCK_CAMPAIGN_MODE = "mockCampaignMode"
            }
        }

        class MockCarWashModePreference : StringPreference(
            DEBUG,
            OK_DEFAULT,
            MOCK_CAR_WASH_MODE
        ) {
            companion object {
                const val OK = "ok"
                const val OK_DEFAULT = OK
                /**
                 * Keys are case-sensitive, so this key, which starts with a capital letter,
                 * differs from a lowercase spelling.
                 */
                const val MOCK_CAR_WASH_MODE = "MockCarWashMode"
            }
        }

        class MockDeliveryAddressModePreference : StringPreference(
            DEBUG,
            OK_DEFAULT,
            MOCK_DELIVERY_ADDRESS_MODE
        ) {
            companion object {
                const val OK = "ok"
                const val OK_DEFAULT = OK
                const val MOCK_DELIVERY_ADDRESS_MODE = "mockDeliveryAddressMode"
            }
        }
        /**
         * Lives only in memory: it starts as null and is not written to any preferences file.
         */
        object MockValueHolder {
            var value: Long? = null
        }
    }

    object PersonalizationPrefs {
        private const val PERSONALIZATION = "personalization"

        /**
         * Pairs an id and a time stored under two keys in the "personalization" file.
         */
        class PersonalizationPreference : Preference<StringPair>(PERSONALIZATION) {
            private val idPreference = StringPreference(PERSONALIZATION, null, "occ-personalization-id")
            private val timePreference = StringPreference(PERSONALIZATION, "", "occ-personalization-time")

            override var value: StringPair?
                get() {
                    // Because the time default is an empty string, a missing time reads as "" and
                    // never triggers the null return; for example, id "a" with no time yields
                    // StringPair("a", "").
                    val id = idPreference.value ?: return null
                    val time = timePreference.value ?: return null
                    return StringPair(id, time)
                }
                set(value) {
                    // Assigning null removes the id but still writes "" for the time, since null
                    // counts as blank; clear instead removes both keys.
                    idPreference.value = value?.first
                    // A missing or blank time is stored as an empty string
                    if (value?.second.isNullOrBlank()) {
                        timePreference.value = ""
                    } else {
                        timePreference.value = value?.second
                    }
                }

            /**
             * Removes both keys; a later read returns null because the id is gone.
             */
            fun clear() {
                idPreference.value = null
                timePreference.value = null
            }
        }
    }

    object FeatureFlags {
        /**
         * Public so other code can refer to the same key name.
         */
        const val USE_SINGLE_CODE_BASE_ALWAYS_ON = "useSingleCodeBaseAlwaysOn"
        private const val FEATURE_FLAGS = "FEATURE_FLAGS"

        /**
         * Keeps two in-memory copies that both start as true: originalValue and currentValue. Only
         * applicationStartupCheck changes them, so writes from the other setters reach disk but
         * leave isUseSingleCodeBase unchanged until the next startup check.
         */
        object UseSingleCodeBase {
            /**
             * The file is opened on first use, not when the object loads.
             */
            private val preferences by lazy { getPreferences(FEATURE_FLAGS) }
            private var originalValue = true
            private var currentValue = true

            fun applicationStartupCheck(): Boolean {
                // An absent key counts as true.
                originalValue = preferences.getBoolean(USE_SINGLE_CODE_BASE_ALWAYS_ON, true)
                currentValue = originalValue
                NewRelic.logVerbose("Using single code base implementation. applicationStartupCheck useSingleCodeBase = $currentValue")
                return currentValue
            }

            fun toggleUseSingleCodeBase() {
                val oldValue = currentValue
                // Negates the value read at startup, not the value on disk now; with currentValue
                // true it writes false.
                val newValue = !oldValue
                // commit = true makes the write synchronous on the calling thread, unlike the
                // apply-based writes in PrimitivePreference.
                preferences.edit(commit = true) {
                    putBoolean(USE_SINGLE_CODE_BASE_ALWAYS_ON, newValue)
                }
                NewRelic.logVerbose("Using single code base implementation. toggleUseSingleCodeBase $oldValue -> $newValue")
            }

            fun setUseSingleCodeBase(value: Boolean) {
                preferences.edit(commit = true) {
                    putBoolean(USE_SINGLE_CODE_BASE_ALWAYS_ON, value)
                }
                NewRelic.logVerbose("Using single code base implementation. setUseSingleCodeBase $value")
            }

            /**
             * Writes back the value captured by applicationStartupCheck, or true if that check has
             * not run.
             */
            fun setToOriginalAtLoad() {
                preferences.edit(commit = true) {
                    putBoolean(USE_SINGLE_CODE_BASE_ALWAYS_ON, originalValue)
                }
                NewRelic.logVerbose("Using single code base implementation. setToOriginalAtLoad $originalValue")
            }
            /**
             * Returns the cached startup value and does not read the file.
             */
            fun isUseSingleCodeBase(): Boolean {
                return currentValue
            }
        }
    }

    object OrderPrefs {
        private const val ORDER = "order"

        /**
         * One instance serves one key in the "order" file; the two constants are the keys defined
         * for it.
         */
        class AbandonedOrderPreference(jsonPrefKey: String) : Preference<AbandonedOrderModel>(ORDER) {
            companion object {
                private val TAG: String = AbandonedOrderPreference::class.java.simpleName
                const val ABANDONED_ORDER_JSON = "abandoned_order_json"
                const val CARWASH_ABANDONED_ORDER_JSON = "carwash_abandoned_order_json"
            }
            private val stringPreference = StringPreference(ORDER, null, jsonPrefKey)
            /**
             * Uses the shared Moshi instance, so JSON field handling follows its configuration.
             */
            private val adapter: JsonAdapter<AbandonedOrderModel> =
                ApiClientProvider.moshi.adapter(AbandonedOrderModel::class.java)

            override var value: AbandonedOrderModel?
                get() {
                    // An unset key gives null without any parsing.
                    val json = stringPreference.value ?: return null

                    return try {
                        adapter.fromJson(json)
                    } catch (t: Throwable) {
                        // Unreadable stored JSON is treated as no order
                        null
                    }
                }
                set(value) {
                    // Null removes the key.
                    if (value == null) {
                        stringPreference.value = null
                    } else {
                        try {
                            // If toJson throws, nothing is written and the JSON stored earlier
                            // stays, so the getter keeps returning the previous order.
                            stringPreference.value = adapter.toJson(value)
                        } catch (t: Throwable) {
                            // Orders that cannot be serialized are not stored
                        }
                    }
                }
        }
    }
}
