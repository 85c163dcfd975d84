package com.welnefen.commerce.util

import com.welnefen.commerce.core.appContext
import java.io.File
import java.lang.reflect.Type

/**
 * Reads the app's bundled JSON assets (the mock data under mockJson/) through [FileUtils], and names
 * the folder of the HTTP cache, which logout deletes.
 */
object AssetJsonLoader {
    val instance: AssetJsonLoader get() = this

    fun <T> loadJsonAsset(fileName: String, type: Type): T = FileUtils.loadAndParseJsonAsset(fileName, type)

    fun createHttpCache(): File = File(appContext.cacheDir, "http-cache")
}
