/*
 * Wraps a Context to check, write and delete files in the widget directory, and to open raw
 * resources. writeFile copies the stream in 1024-byte chunks, closes both streams, and returns
 * false instead of throwing on any exception.
 */
package com.raltetia.core.utilities

import android.content.Context
import java.io.InputStream

internal class AppFileStore(
    private val context: Context,
) {
    fun fileExists(name: String) = context.getWidgetFile(name).exists()

    fun writeFile(name: String, input: InputStream): Boolean = try {
        context.getWidgetFile(name).outputStream().use { output ->
            input.use { it.copyTo(output, 1024) }
        }
        true
    } catch (e: Exception) {
        false
    }

    fun deleteFile(name: String) {
        context.getWidgetFile(name).delete()
    }

    fun openRawResource(resourceId: Int): InputStream {
        return context.resources.openRawResource(resourceId)
    }
}
