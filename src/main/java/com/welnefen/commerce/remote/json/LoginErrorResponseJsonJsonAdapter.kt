/*
 * Maps LoginErrorResponseJson to and from JSON, reading the error and error_description keys into
 * its two nullable strings. Both keys share one String adapter, and the snake_case name
 * error_description is matched on read and written back unchanged, so the Kotlin property name
 * never appears in the JSON.
 */
package com.welnefen.commerce.remote.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LoginErrorResponseJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginErrorResponseJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "error",
      "error_description"
  )

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "error")

  /**
   * Capacity 44 is 21 for the prefix, 22 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("LoginErrorResponseJson").append(')')
  }

  override fun fromJson(reader: JsonReader): LoginErrorResponseJson {
    var error: String? = null
    var errorDescription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> // error
            error = nullableStringAdapter.fromJson(reader)
        1 -> // error_description
            errorDescription = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginErrorResponseJson(
        error,
        errorDescription
    )
  }

  /**
   * Moshi's JsonWriter omits a key whose value is null unless serializeNulls is enabled, so null
   * fields may be absent from the output.
   */
  override fun toJson(writer: JsonWriter, `value`: LoginErrorResponseJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.name("error_description")
    nullableStringAdapter.toJson(writer, value.errorDescription)
    writer.endObject()
  }
}
