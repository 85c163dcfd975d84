/*
 * Maps a fuel product JSON object to FuelProductJson and back, treating all five fields as
 * nullable strings, price and octane included. One String adapter, looked up once in the
 * constructor, serves every field in both directions. fromJson accepts names in any order and
 * ignores unknown ones. toJson always emits the names in the order fuelDescription, productCode,
 * price, octane, streetFighter.
 */
package com.welnefen.commerce.json.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FuelProductJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FuelProductJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fuelDescription",
      "productCode", "price", "octane", "streetFighter")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "fuelDescription")

  override fun fromJson(reader: JsonReader): FuelProductJson {
    var fuelDescription: String? = null
    var productCode: String? = null
    var price: String? = null
    var octane: String? = null
    var streetFighter: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A name that appears twice keeps the last value read. An unknown name such as "taxRate"
      // gets -1 and is skipped together with its value, so the reader stays positioned on the next
      // name.
      when (reader.selectName(options)) {
        0 -> fuelDescription = nullableStringAdapter.fromJson(reader)
        1 -> productCode = nullableStringAdapter.fromJson(reader)
        2 -> price = nullableStringAdapter.fromJson(reader)
        3 -> octane = nullableStringAdapter.fromJson(reader)
        4 -> streetFighter = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FuelProductJson(
        fuelDescription = fuelDescription,
        productCode = productCode,
        price = price,
        octane = octane,
        streetFighter = streetFighter
    )
  }

  override fun toJson(writer: JsonWriter, value: FuelProductJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fuelDescription")
    nullableStringAdapter.toJson(writer, value.fuelDescription)
    writer.name("productCode")
    nullableStringAdapter.toJson(writer, value.productCode)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value.price)
    writer.name("octane")
    nullableStringAdapter.toJson(writer, value.octane)
    writer.name("streetFighter")
    nullableStringAdapter.toJson(writer, value.streetFighter)
    writer.endObject()
  }

  /**
   * The 32 only sizes the builder's initial buffer; the resulting text is longer, and the builder
   * grows to fit it.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FuelProductJson").append(')')
    }
}
