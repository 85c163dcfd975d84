/*
 * Converts a JSON object holding a single "offerById" field to and from OfferDetailsJson. The
 * nested offer goes to whatever adapter Moshi supplies for OfferJson, which for this @JsonClass
 * type is OfferJsonJsonAdapter, found by its name.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OfferDetailsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<OfferDetailsJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offerById")

  private val nullableOfferJsonAdapter: JsonAdapter<OfferJson?> =
      moshi.adapter(OfferJson::class.java, emptySet(), "offerById")

  /**
   * Capacity 38 is the exact length of the result: 21 characters of prefix, 16 of the class name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OfferDetailsJson")
      append(')') }

  override fun fromJson(reader: JsonReader): OfferDetailsJson {
    var offerById: OfferJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated offerById key overwrites the earlier value, so the last one in the input
        // wins.
        0 -> offerById = nullableOfferJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfferDetailsJson(
        offerById)
  }

  override fun toJson(writer: JsonWriter, value_: OfferDetailsJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offerById")
    nullableOfferJsonAdapter.toJson(writer, value_.offerById)
    writer.endObject()
  }
}
