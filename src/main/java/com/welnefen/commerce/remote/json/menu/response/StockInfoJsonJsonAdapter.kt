/*
 * Converts StockInfoJson to and from a JSON object with the keys stockLevel and stockLevelStatus.
 * fromJson stores matched keys in locals, skips unknown ones and builds the object after closing
 * it. toJson writes both keys in a fixed order. One string adapter from the supplied Moshi handles
 * both fields.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockInfoJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockInfoJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("stockLevel", "stockLevelStatus")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "stockLevel")

  /**
   * Capacity 35 fits the label: 21 for the prefix, 13 for StockInfoJson and 1 for the bracket.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("StockInfoJson").append(')') }

  public override fun fromJson(reader: JsonReader): StockInfoJson {
    var stockLevel: String? = null
    var stockLevelStatus: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 or 1 by options order, or -1 for any other key. A repeated key
      // overwrites the earlier value, and a missing key stays null.
      when (reader.selectName(options)) {
        0 -> stockLevel = nullableStringAdapter.fromJson(reader)
        1 -> stockLevelStatus = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Without skipValue, the unknown key's value would be read as the next name.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, leaving the reader just after this object for the
    // caller.
    reader.endObject()
    return StockInfoJson(
        stockLevel = stockLevel,
        stockLevelStatus = stockLevelStatus
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StockInfoJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stockLevel")
    nullableStringAdapter.toJson(writer, value_.stockLevel)
    writer.name("stockLevelStatus")
    nullableStringAdapter.toJson(writer, value_.stockLevelStatus)
    writer.endObject()
  }
}
