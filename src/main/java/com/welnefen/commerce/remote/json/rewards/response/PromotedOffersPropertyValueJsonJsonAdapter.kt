/*
 * Reads and writes a PromotedOffersPropertyValueJson as a JSON object with "type" and "value"
 * keys, using Moshi adapters looked up once at construction. fromJson walks the object key by key,
 * sends each known name to its adapter and skips any other name. It then builds the result from
 * what it saw, and toJson writes both keys back in a fixed order.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PromotedOffersPropertyValueJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotedOffersPropertyValueJson>() {
  /**
   * The indices here drive the when in fromJson: "type" selects 0 and "value" selects 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Decodes "value" as an untyped tree, so the field holds whatever Moshi's Object adapter
   * produces for that JSON shape.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "value")

  /**
   * Capacity 53 is the exact length of the built string: 21 characters for
   * "GeneratedJsonAdapter(", 31 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(53) {
       append("GeneratedJsonAdapter(").append("PromotedOffersPropertyValueJson").append(')') }

  override fun fromJson(reader: JsonReader): PromotedOffersPropertyValueJson {
    reader.beginObject()
    var type: String? = null
    var value: Any? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> value = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PromotedOffersPropertyValueJson(
        type,
        value
    )
  }

  override fun toJson(writer: JsonWriter, value: PromotedOffersPropertyValueJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("value")
    nullableAnyAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
