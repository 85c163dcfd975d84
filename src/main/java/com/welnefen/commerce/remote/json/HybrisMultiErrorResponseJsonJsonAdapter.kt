/*
 * Converts HybrisMultiErrorResponseJson to and from a JSON object whose only recognised key is
 * errors, delegating each list element to the HybrisErrorJson adapter that Moshi supplies. Other
 * keys are skipped, and a missing or null errors key yields a null list.
 */
package com.welnefen.commerce.remote.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class HybrisMultiErrorResponseJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HybrisMultiErrorResponseJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "errors"
  )

  /**
   * The parameterized List<HybrisErrorJson> type makes Moshi return a list adapter that calls the
   * element adapter for each entry.
   */
  private val nullableListOfHybrisErrorJsonAdapter: JsonAdapter<List<HybrisErrorJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      HybrisErrorJson::class.java), emptySet(), "errors")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("HybrisMultiErrorResponseJson").append(')')
  }

  override fun fromJson(reader: JsonReader): HybrisMultiErrorResponseJson {
    var errors: List<HybrisErrorJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated errors key overwrites the earlier list; unknown keys return -1 and have both
      // name and value skipped.
      when (reader.selectName(options)) {
        0 -> // errors
            errors = nullableListOfHybrisErrorJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HybrisMultiErrorResponseJson(
        errors
    )
  }

  override fun toJson(writer: JsonWriter, `value`: HybrisMultiErrorResponseJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    nullableListOfHybrisErrorJsonAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
}
