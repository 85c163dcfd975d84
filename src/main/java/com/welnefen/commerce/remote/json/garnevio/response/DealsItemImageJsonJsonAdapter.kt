/*
 * Reads and writes DealsItemImageJson, an image reference with url and altText, as a JSON object.
 * One nullable string adapter from Moshi serves both properties, and the names are written in the
 * same order as the options table.
 */
package com.welnefen.commerce.remote.json.garnevio.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DealsItemImageJsonJsonAdapter(moshi: Moshi) : JsonAdapter<DealsItemImageJson>() {
  /**
   * url is index 0 and altText index 1 in selectName's results.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "altText")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("DealsItemImageJson").append(')')
  }

  override fun fromJson(reader: JsonReader): DealsItemImageJson {
    var url: String? = null
    var altText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = nullableStringAdapter.fromJson(reader)
        1 -> altText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both values may be null: an image object of {} reads as an image with null url and null
    // altText, not as a missing image.
    return DealsItemImageJson(url, altText)
  }

  override fun toJson(writer: JsonWriter, value_: DealsItemImageJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("altText")
    nullableStringAdapter.toJson(writer, value_.altText)
    writer.endObject()
  }
}
