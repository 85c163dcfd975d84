/*
 * Converts OtherProperty to and from a JSON object with the keys key and value, using adapters
 * taken from Moshi at construction. fromJson reads both keys in any order and skips any others,
 * while toJson writes both names in a fixed order.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OtherPropertyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OtherProperty>() {
  /**
   * The indices follow this order, key 0 and value 1, and must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key",
      "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  /**
   * Moshi's Any adapter yields maps, lists, strings, doubles, booleans or null, so a JSON number
   * comes back as a Double.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "value")

  /**
   * A capacity of 35 is the exact length of the result: 21 for the prefix, 13 for the class name
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OtherProperty").append(')') }

  override fun fromJson(reader: JsonReader): OtherProperty {
    var key: String? = null
    var value: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = nullableStringAdapter.fromJson(reader)
        1 -> value = nullableAnyAdapter.fromJson(reader)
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
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value_: OtherProperty?) {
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
}
