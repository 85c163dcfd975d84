/*
 * Converts PriceJson to and from a JSON object, reading keys in any order and writing them in a
 * fixed order. fromJson matches each key against the options table and stores it in a local. It
 * builds the object only after endObject. toJson writes all five keys. One string adapter from the
 * supplied Moshi serves every field.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PriceJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PriceJson>() {
  /**
   * The key order here fixes the indexes that selectName returns, so it must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currencyIso", "formattedValue",
      "value", "discount", "priceRange")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currencyIso")

  /**
   * Capacity 31 is the label length: 21 for the prefix, 9 for PriceJson and 1 for the bracket.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PriceJson").append(')') }

  public override fun fromJson(reader: JsonReader): PriceJson {
    var currencyIso: String? = null
    var formattedValue: String? = null
    var value: String? = null
    var discount: String? = null
    var priceRange: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unlisted key. A repeated key
      // overwrites the earlier value, and a missing key leaves its field null.
      when (reader.selectName(options)) {
        0 -> currencyIso = nullableStringAdapter.fromJson(reader)
        1 -> formattedValue = nullableStringAdapter.fromJson(reader)
        2 -> value = nullableStringAdapter.fromJson(reader)
        3 -> discount = nullableStringAdapter.fromJson(reader)
        4 -> priceRange = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or it would be read as the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PriceJson(
        currencyIso = currencyIso,
        formattedValue = formattedValue,
        value = value,
        discount = discount,
        priceRange = priceRange
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PriceJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currencyIso")
    nullableStringAdapter.toJson(writer, value_.currencyIso)
    writer.name("formattedValue")
    nullableStringAdapter.toJson(writer, value_.formattedValue)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("discount")
    nullableStringAdapter.toJson(writer, value_.discount)
    writer.name("priceRange")
    nullableStringAdapter.toJson(writer, value_.priceRange)
    writer.endObject()
  }
}
