/*
 * Converts TobaccoSectionComponentPropertyJson, a key and value pair, to and from JSON. The key is
 * read as a nullable String. The value accepts any JSON shape through Moshi's adapter for Any.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TobaccoSectionComponentPropertyJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<TobaccoSectionComponentPropertyJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  /**
   * Moshi's Any adapter reads objects as Map, arrays as List, numbers as Double, and also strings
   * and booleans. For example, {"value": 3} yields 3.0 rather than an Int.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "value")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("TobaccoSectionComponentPropertyJson").append(')') }

  override fun fromJson(reader: JsonReader): TobaccoSectionComponentPropertyJson {
      var key: String? = null
      var value: Any? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> key = nullableStringAdapter.fromJson(reader)
              // Any JSON shape is accepted for value, including null. Unknown keys are skipped,
              // and a repeated key keeps its last value.
              1 -> value = nullableAnyAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return TobaccoSectionComponentPropertyJson(
          key,
          value
      )
  }

  /**
   * For writing, the Any adapter picks a delegate from the runtime class of value. It fails on a
   * class Moshi cannot serialize. A null object is rejected.
   */
  override fun toJson(writer: JsonWriter, value_: TobaccoSectionComponentPropertyJson?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("key")
      nullableStringAdapter.toJson(writer, value_.key)
      writer.name("value")
      nullableAnyAdapter.toJson(writer, value_.value)
      writer.endObject()
  }
}
