/*
 * Converts TobaccoSectionComponentPropertyValueJson, whose single property holds any JSON value,
 * to and from a one-key JSON object. Reading skips every key except "value", and writing always
 * emits exactly that one key.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TobaccoSectionComponentPropertyValueJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<TobaccoSectionComponentPropertyValueJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * Reads any JSON value into Map, List, String, Double, Boolean or null; a JSON number such as 7
   * comes back as 7.0.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "value")

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("TobaccoSectionComponentPropertyValueJson").append(')') }

  override fun fromJson(reader: JsonReader): TobaccoSectionComponentPropertyValueJson {
      var value: Any? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> value = nullableAnyAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // If "value" is absent or JSON null, the object is built with a null value; nothing is
      // rejected.
      return TobaccoSectionComponentPropertyValueJson(
          value
      )
  }

  /**
   * The value is written through an adapter chosen by its runtime class. A null object throws
   * unless wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: TobaccoSectionComponentPropertyValueJson?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("value")
      nullableAnyAdapter.toJson(writer, value_.value)
      writer.endObject()
  }
}
