/*
 * Reads a FeatureFlag once as a boolean, int or string with a caller's default, or streams a
 * boolean or string flag as a Flow. streamBooleanFlag takes no default.
 */
package repository

import featureflag.FeatureFlag
import kotlinx.coroutines.flow.Flow

/**
 * Reads feature flags; LdFeatureFlagRepositoryImpl answers from the LaunchSelnezo client.
 */
interface FlagRepository {
    fun getBoolean(flag: FeatureFlag, default: Boolean): Boolean

    fun getInt(flag: FeatureFlag, default: Int): Int

    fun getString(flag: FeatureFlag, default: String): String

    fun streamBooleanFlag(flag: FeatureFlag): Flow<Boolean>

    fun streamStringFlag(flag: FeatureFlag, defaultValue: String): Flow<String>
}
