/*
 * Thin wrapper over one private SharedPreferences file, looked up by a fixed name on every call.
 * Getters take defaults, and setters write with apply.
 */
package com.raltetia.core.utilities

import android.content.Context

internal class PreferencesStore (
    private val context: Context,
){
    /**
     * Returns null when the key is absent and no default is passed.
     */
    fun getString(key: String, defaultValue: String? = null): String? =
        context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE)
            .getString(key, defaultValue)

    fun getLong(key: String, defaultValue: Long = 0L): Long =
        context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE)
            .getLong(key, defaultValue)

    /**
     * getStringSet is a platform call typed as nullable, so a null result becomes an empty set.
     */
    fun getStringSet(key: String, defaultValue: Set<String> = emptySet()): Set<String> =
        context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE)
            .getStringSet(key, defaultValue) ?: emptySet()

    /**
     * apply updates memory at once and writes to disk in the background. A read right after sees
     * the change, but a process crash may lose it.
     */
    fun remove(key: String) {
        context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE)
            .edit()
            .remove(key)
            .apply()
    }

    fun putLong(key: String, value: Long) {
        context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE)
            .edit()
            .putLong(key, value)
            .apply()
    }

    fun putString(key: String, value: String) {
        context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE)
            .edit()
            .putString(key, value)
            .apply()
    }

    fun putStringSet(key: String, value: Set<String>) {
        context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE)
            .edit()
            .putStringSet(key, value)
            .apply()
    }
}
