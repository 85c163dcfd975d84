/*
 * Converts StateRegionJson to and from a JSON object, sending every value through one shared
 * nullable-string adapter. Reading matches keys against a prebuilt options table, accepts them in
 * any order, skips unknown keys and leaves any absent key null, so an empty object yields three
 * nulls. Writing emits the three names in a fixed order. All fields are set once at construction,
 * so one instance can serve repeated calls.
 */
package com.welnefen.commerce.remote.json.cart.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StateRegionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<StateRegionJson>() {
  /**
   * selectName returns the position of a name in this list, so this order must stay aligned with
   * branches 0, 1 and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryIso", "isocode",
      "isocodeShort")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "countryIso")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("StateRegionJson").append(')') }

  override fun fromJson(reader: JsonReader): StateRegionJson {
    var countryIso1: String? = null
    var isocode: String? = null
    var isocodeShort: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> countryIso1 = nullableStringAdapter.fromJson(reader)
        1 -> isocode = nullableStringAdapter.fromJson(reader)
        2 -> isocodeShort = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StateRegionJson(
        countryIso = countryIso1,
        isocode = isocode,
        isocodeShort = isocodeShort
    )
  }

  override fun toJson(writer: JsonWriter, value_: StateRegionJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryIso")
    nullableStringAdapter.toJson(writer, value_.countryIso)
    writer.name("isocode")
    nullableStringAdapter.toJson(writer, value_.isocode)
    writer.name("isocodeShort")
    nullableStringAdapter.toJson(writer, value_.isocodeShort)
    writer.endObject()
  }
}
