/*
 * Converts MosaicMultiErrorResponseJson to and from a JSON object holding an errors array of plain
 * strings. Reading keeps only that key and skips any other name and its value; a missing key
 * leaves errors null.
 */
package com.welnefen.commerce.remote.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class MosaicMultiErrorResponseJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MosaicMultiErrorResponseJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "errors"
  )

  /**
   * Built for List<String>, so each array entry is read through Moshi's String adapter.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "errors")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MosaicMultiErrorResponseJson").append(')')
  }

  override fun fromJson(reader: JsonReader): MosaicMultiErrorResponseJson {
    var errors: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> // errors
            errors = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If errors appears more than once, only the last value read reaches the constructor.
    return MosaicMultiErrorResponseJson(
        errors
    )
  }

  override fun toJson(writer: JsonWriter, `value`: MosaicMultiErrorResponseJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    nullableListOfStringAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
}
