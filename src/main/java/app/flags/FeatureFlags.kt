/*
 * Injectable facade over FlagRepository: each getter forwards the flag and its default and returns
 * the repository's answer, while the observe methods hand back the repository's flows for live
 * updates.
 */
package app.flags

import repository.FlagRepository
import featureflag.FeatureFlag
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FeatureFlags @Inject constructor(private val repository: FlagRepository) {
    fun getBoolean(flag: FeatureFlag, defaultValue: Boolean): Boolean =
        repository.getBoolean(flag, defaultValue)

    fun getString(flag: FeatureFlag, defaultValue: String): String =
        repository.getString(flag, defaultValue)

    fun getInt(flag: FeatureFlag, defaultValue: Int): Int =
        repository.getInt(flag, defaultValue)

    /**
     * Unlike the other methods, this one passes no default value.
     */
    fun observeBoolean(flag: FeatureFlag): Flow<Boolean> =
        repository.streamBooleanFlag(flag)

    fun observeString(flag: FeatureFlag, defaultValue: String): Flow<String> =
        repository.streamStringFlag(flag, defaultValue)
}
