/*
 * Loads a bundled asset and parses its JSON into the requested type with the shared Moshi
 * instance.
 */
package com.welnefen.commerce.util

import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.service.ApiClientProvider

import okio.buffer
import okio.source

import java.io.IOException
import java.lang.reflect.Type

object FileUtils {
  fun <T> loadAndParseJsonAsset(fileName: String, type: Type): T {
    return appContext.assets.open(fileName)
      .source()
      .buffer()
      .use {
        val adapter = ApiClientProvider.moshi.adapter<T>(type)
        // A JSON null literal yields null here, which the elvis below turns into an IOException.
        val result = adapter.fromJson(it)
        result
      } ?: throw IOException("error parsing JSON from file: $fileName")
  }
}
