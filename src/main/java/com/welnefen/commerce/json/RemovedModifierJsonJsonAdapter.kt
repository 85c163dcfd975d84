/*
 * Maps a two-field object with code and name, both nullable strings, to and from
 * RemovedModifierJson through a single String adapter obtained from Moshi.
 */
package com.welnefen.commerce.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The JSON adapter (json <-> class) for RemovedModifierJson
 */
class RemovedModifierJsonJsonAdapter(moshi: Moshi) : JsonAdapter<RemovedModifierJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  override fun fromJson(reader: JsonReader): RemovedModifierJson {
    var code: String? = null
    var name: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is code and 1 is name, following the name table; any other key returns -1 and is
      // skipped along with its value, whatever that value's type.
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemovedModifierJson(
        code = code,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value: RemovedModifierJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    // When Moshi's writer is set not to serialize nulls, a null field here drops its key from the
    // output, so a written object can have fewer keys than one that was read.
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RemovedModifierJson)"
}
