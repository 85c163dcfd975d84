/*
 * Base for typed values backed by a private SharedPreferences file that subclasses read and write.
 */
package com.welnefen.commerce.prefs

import android.content.Context
import android.content.SharedPreferences
import com.welnefen.commerce.core.appContext

abstract class Preference<T>(prefsName: String) {
    /**
     * Instances naming the same file share one store, since the file name alone selects it.
     */
    protected val prefs: SharedPreferences =
        appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    abstract var value: T?
}
