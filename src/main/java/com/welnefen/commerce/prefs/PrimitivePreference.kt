/*
 * Maps a single key to a typed value through two hooks that subclasses implement. Reads pass the
 * file, key and default to the read hook; writes open an edit and let the write hook put or remove
 * the key. The key and default are fixed when the instance is built.
 */
package com.welnefen.commerce.prefs

import android.content.SharedPreferences
import androidx.core.content.edit

abstract class PrimitivePreference<T>(
    prefsName: String,
    protected val defaultValue: T?,
    protected val key: String,
) : Preference<T>(prefsName) {
    override var value: T?
        get() {
            // The default comes from the constructor; it is used only when the hook finds no
            // stored value.
            return getPrimitivePreferenceValue(prefs, key, defaultValue)
        }
        set(value) {
            // The androidx edit helper applies by default: memory updates at once, so an immediate
            // read sees the new value, while the disk write happens in the background.
            prefs.edit {
                putPrimitivePreferenceValue(this, value)
            }
        }

    /**
     * Must return defaultValue when the key is unset; how that is detected is up to each subclass.
     */
    protected abstract fun getPrimitivePreferenceValue(
        prefs: SharedPreferences,
        key: String,
        defaultValue: T?,
    ): T?

    abstract fun putPrimitivePreferenceValue(
        editor: SharedPreferences.Editor,
        value: T?,
    )
}
