/*
 * Converts a Value to and from a JSON object with the keys "type" and "value", reading and writing
 * both through one Moshi adapter for Any?, so each field may hold any JSON shape in Moshi's
 * generic form (maps, lists, strings, doubles, booleans or null). A missing key leaves its field
 * null, and any other key is skipped along with its value.
 */
package com.welnefen.commerce.json.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Value>() {

  private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "type")

  override fun fromJson(reader: JsonReader): Value {
    var type: Any? = null
    var value: Any? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName gives the key's index in options, so 0 and 1 must stay in the order "type",
        // "value".
        0 -> type = nullableAnyAdapter.fromJson(reader)
        1 -> value = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Value(
        type = type,
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value_: Value?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableAnyAdapter.toJson(writer, value_.type)
    writer.name("value")
    nullableAnyAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Value)"
}
