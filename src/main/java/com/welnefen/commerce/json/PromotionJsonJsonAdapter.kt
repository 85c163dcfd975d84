/*
 * Converts a promotion object between JSON and PromotionJson using Moshi's streaming reader and
 * writer. Reading matches each key against a fixed name table, passes the value to a shared
 * nullable String or Boolean adapter, and builds the object once the closing brace is read.
 * Writing emits the same four keys in a fixed order. Both adapters are fetched from the Moshi
 * instance once, when the adapter is constructed.
 */
package com.welnefen.commerce.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The JSON adapter (json <-> class) for PromotionJson
 */
class PromotionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionJson>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the 0 to 3
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "description", "isDealsPage",
      "promotionType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDealsPage")

  override fun fromJson(reader: JsonReader): PromotionJson {
    var code: String? = null
    var description: String? = null
    var isDealsPage: Boolean? = null
    var promotionType: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value, and a key that never appears leaves its
      // field null, so an empty object yields all four fields null.
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> isDealsPage = nullableBooleanAdapter.fromJson(reader)
        3 -> promotionType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PromotionJson(
        code = code,
        description = description,
        isDealsPage = isDealsPage,
        promotionType = promotionType
    )
  }

  override fun toJson(writer: JsonWriter, value: PromotionJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("isDealsPage")
    nullableBooleanAdapter.toJson(writer, value.isDealsPage)
    writer.name("promotionType")
    nullableStringAdapter.toJson(writer, value.promotionType)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PromotionJson)"
}
