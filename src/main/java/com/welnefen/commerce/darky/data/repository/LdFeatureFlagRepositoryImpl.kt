/*
 * Reads flag values from the client returned by getClient, either once with a caller default or as
 * Flows. Each streaming method wraps a change listener in callbackFlow: it registers on the flag
 * key, re-reads and sends the value when that key changes, and unregisters when collection ends.
 * The streams emit only on changes, not the current value when collection starts.
 */
package com.welnefen.commerce.darky.data.repository

import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import featureflag.FeatureFlag
import app.featureflags.FeatureFlagClient
import repository.FlagRepository
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class LdFeatureFlagRepositoryImpl(
    private val launchSelnezoClient: FeatureFlagClient
) : FlagRepository {


    override fun streamBooleanFlag(flag: FeatureFlag): Flow<Boolean> = callbackFlow {
        val listener = FeatureFlagChangeListener {
            if (it == flag.key)
                // Falls back to false, not to a caller default as getBoolean does.
                trySend(launchSelnezoClient.getClient().boolVariation(flag.key, false))
        }

        launchSelnezoClient.getClient().registerFeatureFlagListener(flag.key, listener)

        // Suspends until the collector cancels, then removes the listener so the client stops
        // holding it.
        awaitClose { launchSelnezoClient.getClient().unregisterFeatureFlagListener(flag.key, listener) }
    }


    override fun getBoolean(flag: FeatureFlag, default: Boolean): Boolean {
        return launchSelnezoClient.getClient().boolVariation(flag.key, default)
    }

    override fun getInt(flag: FeatureFlag, default: Int): Int {
        return launchSelnezoClient.getClient().intVariation(flag.key, default)
    }

    override fun getString(flag: FeatureFlag, default: String): String {
        // A null from stringVariation becomes the default, keeping the return non-null.
        return launchSelnezoClient.getClient().stringVariation(flag.key, default) ?: default
    }


    override fun streamStringFlag(flag: FeatureFlag, defaultValue: String): Flow<String> =
        callbackFlow {
            val listener = FeatureFlagChangeListener {
                if (it == flag.key) {
                    trySend(launchSelnezoClient.getClient().stringVariation(flag.key, defaultValue) ?: defaultValue)
                }
            }

            launchSelnezoClient.getClient().registerFeatureFlagListener(flag.key, listener)

            awaitClose {
                launchSelnezoClient.getClient().unregisterFeatureFlagListener(flag.key, listener)
            }
        }


}
