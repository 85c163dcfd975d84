/*
 * Reads and writes OfferSectionJson as a JSON object with title and subtitle keys, using the same
 * scheme as the login prompt section adapter. An options table handles key lookup, one nullable
 * String adapter is shared by both keys, and a loop fills local fields before the result is
 * constructed.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] implementation for [OfferSectionJson]
 * @property options [JsonReader] object containing options for parsing the fields
 * @property nullableStringNullableAdapter Nullable [JsonAdapter] for holding [String]
 */
class OfferSectionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<OfferSectionJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle")

  private val nullableStringNullableAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Capacity 38 is 21 prefix characters, 16 for OfferSectionJson and 1 closing parenthesis, so the
   * builder never grows.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OfferSectionJson").append(')')
  }

  override fun fromJson(reader: JsonReader): OfferSectionJson {
    // Both fields stay null when their keys are absent, and a repeated key overwrites the earlier
    // value.
    var title: String? = null
    var subtitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            title = nullableStringNullableAdapter.fromJson(reader)
        1 ->
            subtitle = nullableStringNullableAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfferSectionJson(
        title,
        subtitle
    )
  }

  override fun toJson(writer: JsonWriter, json: OfferSectionJson?): Unit {
    // A null object is refused outright, but a null title or subtitle inside it is still passed on
    // to the String adapter.
    if (json == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringNullableAdapter.toJson(writer, json.title)
    writer.name("subtitle")
    nullableStringNullableAdapter.toJson(writer, json.subtitle)
    writer.endObject()
  }
}
