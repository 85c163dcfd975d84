/*
 * Appends a nano timestamp to strings to make unique names, and opens URLs with an ACTION_VIEW
 * intent.
 */
package com.raltetia.core.utilities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat

internal fun String.appendNanoTimestamp(): String {
    return "${this}_${System.nanoTime()}"
}

@SuppressLint("QueryPermissionsNeeded")
internal fun Context.openUrl(
    url: String,
    onSuccess: (() -> Unit)? = null,
    errorCallback: (Throwable) -> Unit
) {
    // A failure, such as no activity for the URI, goes to errorCallback, and onSuccess is skipped.
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        ContextCompat.startActivity(this, intent, null)
        onSuccess?.invoke()

    } catch (e: Exception) {
        errorCallback(e)
    }
}
