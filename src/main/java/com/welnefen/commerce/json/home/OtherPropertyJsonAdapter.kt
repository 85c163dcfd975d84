/*
 * Converts OtherProperty to and from a JSON object with the two keys "key" and "value". fromJson
 * matches each name against the options table and reads it with that field's adapter; toJson
 * writes both fields through the same adapters.
 */
package com.welnefen.commerce.json.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class OtherPropertyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OtherProperty>() {
  /**
   * fromJson's branches rely on this index order: "key" is 0 and "value" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "key")

  /**
   * Built for Any, so "value" can hold any JSON shape: Moshi reads objects as maps, arrays as
   * lists and numbers as Double.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> =
    moshi.adapter(Any::class.java, emptySet(), "value")

  @Suppress("DEPRECATION")
  @kotlin.Throws(IOException::class)
  override fun fromJson(reader: JsonReader): OtherProperty {
    var key: String? = null
    var `value`: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = nullableStringAdapter.fromJson(reader)
        1 -> `value` = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OtherProperty(
      key = key,
      value = `value`,
    )
  }

  @kotlin.Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: OtherProperty?) {
    // A null instance is rejected, not written as JSON null; as the message says, callers wrap the
    // adapter with nullSafe() for that.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("value")
    nullableAnyAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OtherProperty").append(')')
    }
}
