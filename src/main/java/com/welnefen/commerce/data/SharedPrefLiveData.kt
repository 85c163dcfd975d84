package com.welnefen.commerce.data

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.welnefen.commerce.core.appContext

/**
 * Live data which is backed by a shared preference entry.  The value of the LiveData must
 * correspond to the value of the preference entry.
 * @param prefsFile : the preference file to read from
 * @param key : the key to the entry in that file
 * @param defaultValue : the value if the file doesn't exist or there is no entry
 */
abstract class SharedPrefLiveData<T>(
    private val prefsFile: String,
    protected val key: String,
    protected val defaultValue: T
) : LiveData<LoadResult<T>>() {

    /**
     * Resolved once, at construction, through the app context.
     */
    private val prefs = appContext.getSharedPreferences(prefsFile, Context.MODE_PRIVATE)
    /**
     * Kept in a field because SharedPreferences holds listeners weakly, and the same instance is
     * needed to unregister.
     */
    private val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPref, key ->
        // A null key means the file was cleared, so the entry is reloaded.
        if (key == null) value = loadValue() else onPrefsChanged(sharedPref, key)
    }

    /**
     * EmptyState holds until the first activation loads the entry.
     */
    init {
        value = EmptyState()
    }

    protected abstract fun readValue(prefs: SharedPreferences): T?

    private fun loadValue(): LoadResult<T> {
        // The default applies when readValue returns null.
        val value = readValue(prefs) ?: defaultValue
        // If the default is null as well, the result is an ErrorResult, not a null success.
        return value?.let {
            SuccessState(value)
        }
            ?: ErrorResult(
                LoadError(
                    detail = "SharedPref $prefsFile::$key has no default"
                )
            )
    }

    /**
     * Listen to changes which are on the underlying preferences
     */
    private fun onPrefsChanged(
        @Suppress("UNUSED_PARAMETER") sharedPref: SharedPreferences,
        changedKey: String
    ) {
        // Changes to other keys in the same file are ignored.
        if (changedKey == key) {
            value = loadValue()
        }
    }

    /**
     * When the live data becomes active then register an observer on the
     * underlying preferences.  Reload the data unless we already have the
     * same value.
     */
    override fun onActive() {
        prefs.registerOnSharedPreferenceChangeListener(prefsListener)
        val oldValue = value
        val newValue = loadValue()
        // Changes made while inactive are caught here. An equal success value is not re-emitted,
        // so observers see no duplicate on each reactivation.
        if (oldValue !is SuccessState || oldValue.data != newValue.valueOrNull) {
            value = newValue
        }
    }

    /**
     * When the live data becomes inactive then unregister any update listener on
     * the underlying preferences
     */
    override fun onInactive() {
        prefs?.unregisterOnSharedPreferenceChangeListener(prefsListener)
    }
}
