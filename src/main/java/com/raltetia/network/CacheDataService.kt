/*
 * Saves and reads string content as files, one file per key, in a subdirectory of the app's cache
 * directory. All disk work runs on the injected dispatcher. A failed write returns false and a
 * failed read returns null, so neither throws to the caller.
 */
package com.raltetia.network

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.File

internal class CacheDataService(
    context: Context,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Built on first use. clearCache deletes this directory, so cacheData checks for it again
     * before every write.
     */
    private val cacheDir by lazy { File(context.cacheDir, CACHE_DIR_NAME) }

    suspend fun cacheData(
        key: String,
        content: String,
    ): Boolean =
        withContext(ioDispatcher) {
            try {
                if (!cacheDir.exists()) {
                    // The result of mkdirs is ignored; if the directory still does not exist,
                    // writeText throws and the catch returns false.
                    cacheDir.mkdirs()
                }
                // Writing a key that already exists replaces that file's whole content.
                val file = File(cacheDir, key)
                file.writeText(content)
                true
            } catch (e: Exception) {
                false
            }
        }

    suspend fun clearCache() {
        withContext(ioDispatcher) {
            // After this, getCachedData returns null for every key until cacheData writes again.
            cacheDir.deleteRecursively()
        }
    }

    suspend fun getCachedData(key: String): String? =
        withContext(ioDispatcher) {
            try {
                val file = File(cacheDir, key)
                if (file.exists()) {
                    file.readText()
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }

    companion object {
        private const val CACHE_DIR_NAME = "rokt_cache"
    }
}
