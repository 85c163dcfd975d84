package repository

import featureflag.FeatureFlag
import kotlinx.coroutines.flow.Flow

/**
 * Reads the values of the remote feature flags, once or as a stream of changes.
 */
interface FlagRepository {
    fun streamBooleanFlag(flag: FeatureFlag): Flow<Boolean>

    fun getBoolean(flag: FeatureFlag, default: Boolean): Boolean

    fun getInt(flag: FeatureFlag, default: Int): Int

    fun getString(flag: FeatureFlag, default: String): String

    fun streamStringFlag(flag: FeatureFlag, defaultValue: String): Flow<String>
}
