/*
 * Converts OfferSectionJson to and from a JSON object that holds an optional title string and an
 * optional subtitle string, and one string adapter from the Moshi instance serves both fields.
 */
package com.welnefen.commerce.json.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OfferSectionJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfferSectionJson>() {
  /**
   * The positions in this list are the indexes that fromJson matches on, with title at 0 and
   * subtitle at 1, so reordering the list without changing those branches swaps the two fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "title")

  public override fun fromJson(reader: JsonReader): OfferSectionJson {
    // A key that is absent from the input leaves its local null, and a key that appears twice
    // keeps its last value.
    var title: String? = null
    var subtitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> subtitle = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfferSectionJson(
        title = title,
        subtitle = subtitle,
    )
  }

  public override fun toJson(writer: JsonWriter, value: OfferSectionJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value.subtitle)
    writer.endObject()
  }

  /**
   * The capacity of 38 is the exact length of the result: 21 characters for the prefix, 16 for the
   * type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OfferSectionJson").append(')')
    }
}
