/*
 * Reads and writes GarneVioHeaderJson, in which code is required and non-null while description
 * and name are optional. fromJson gathers the three keys into locals and checks code only after
 * the object ends. toJson writes code, description and name in that order.
 */
package com.welnefen.commerce.json.garnevio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GarneVioHeaderJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GarneVioHeaderJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "description", "name")

  /**
   * This non-null String adapter is for code, and a separate nullable adapter serves description
   * and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(")
      append("GarneVioHeaderJson")
      append(')')
  }

  override fun fromJson(reader: JsonReader): GarneVioHeaderJson {
    var code0: String? = null
    var description1: String? = null
    var name2: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null code fails at once with the current path.
        0 -> code0 = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'code' was null at ${reader.path}")
        1 -> description1 = nullableStringAdapter.fromJson(reader)
        2 -> name2 = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent code fails here; for example, {"description":"x"} throws "Required property 'code'
    // missing".
    return GarneVioHeaderJson(
        code0 ?: throw JsonDataException("Required property 'code' missing at ${reader.path}"),
        description1,
        name2
    )
  }

  override fun toJson(writer: JsonWriter, value_: GarneVioHeaderJson?) {
    // Null input is refused rather than written, so callers must wrap the adapter with nullSafe()
    // to write null.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
