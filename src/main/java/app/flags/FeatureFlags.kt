package app.flags

import app.flags.data.FlagRepository
import app.flags.model.FeatureFlag2
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Thin wrapper over FlagRepository; each getter passes the flag and its default through unchanged.
 */
class FeatureFlags @Inject constructor(private val repository: FlagRepository) {
    fun getBoolean(flag: FeatureFlag2, defaultValue: Boolean): Boolean =
        repository.getBoolean(flag, defaultValue)

    fun getString(flag: FeatureFlag2, defaultValue: String): String =
        repository.getString(flag, defaultValue)

    fun getInt(flag: FeatureFlag2, defaultValue: Int): Int =
        repository.getInt(flag, defaultValue)

    /**
     * Unlike observeString, this takes no default, so any fallback value is left to the
     * repository.
     */
    fun observeBoolean(flag: FeatureFlag2): Flow<Boolean> =
        repository.observeBoolean(flag)

    fun observeString(flag: FeatureFlag2, defaultValue: String): Flow<String> =
        repository.observeString(flag, defaultValue)
}
