package remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.prefs.Prefs

/**
 * The environment the app runs against, chosen by the debug preference `environment` when the
 * app starts (DebugSettingsFragment writes it and asks for a restart).
 */
object EnvironmentProvider {
    private val environment = MutableLiveData<LoadResult<Environment>>()

    val environmentLiveData: LiveData<LoadResult<Environment>>
        get() = environment

    fun initialize() {
        val name = Prefs.DebugPrefs.EnvironmentPreference().value
            ?: Prefs.DebugPrefs.EnvironmentPreference.defaultEnvironment()
        environment.value = SuccessState(DefaultEnvironment.forName(name))
    }

    fun environmentPreference(): LiveData<LoadResult<Environment>> = environmentLiveData

    /** The environment chosen at start; [initialize] must have run. */
    fun currentEnvironment(): Environment = environment.value!!.valueOrNull!!
}
