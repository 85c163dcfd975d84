/*
 * Resolves names to files in a fixed subdirectory of filesDir, calling mkdir on every lookup so
 * the directory exists, and loads asset typefaces.
 */
package com.raltetia.core.utilities

import android.content.Context
import android.graphics.Typeface
import java.io.File

private const val widgetDirectoryName = "rokt_widget"

fun Context.getWidgetFile(name: String): File {
    return File(ensureWidgetDirectory(), name)
}

private fun Context.ensureWidgetDirectory(): File {
    return File(filesDir, widgetDirectoryName).apply { mkdir() }
}

internal fun Context.loadTypeface(path: String): Typeface {
    return Typeface.createFromAsset(assets, path)
}
