/*
 * Helpers for joining text fragments and for resolving relative paths against an environment base
 * URL.
 */
package com.welnefen.commerce.util

import android.net.Uri
import remote.Environment

object CommonUtil {
    fun joinNonEmpty(list: List<String>): CharSequence =
        list.filter { it.isNotEmpty() }.joinToString(". ")

    fun buildAbsoluteUrl(path: String?, environment: Environment?): String? {
        if (path == null) return null

        // Already absolute?
        val uri = Uri.parse(path)
        if (uri.isAbsolute) return path

        // Base (environment or fallback)
        val base = environment?.endpoint?.baseUrl ?: "https://www.store.example"
        return Uri.parse(base)
            .buildUpon()
            .encodedPath(path)
            .build()
            .toString()
    }
}
