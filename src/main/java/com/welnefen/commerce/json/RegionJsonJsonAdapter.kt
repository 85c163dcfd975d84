/*
 * Reads and writes a region object as RegionJson, whose four fields are all nullable strings
 * handled by one shared String adapter from Moshi. fromJson walks the object key by key, stores
 * each recognised value, skips the rest, and constructs RegionJson after endObject. toJson writes
 * the keys in the same order as the name table.
 */
package com.welnefen.commerce.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The JSON adapter (json <-> class) for RegionJson
 */
class RegionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<RegionJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("countryIso", "isocode",
      "isocodeShort", "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "countryIso")

  override fun fromJson(reader: JsonReader): RegionJson {
    var countryIso: String? = null
    var isocode: String? = null
    var isocodeShort: String? = null
    var name: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For input such as {"name":"X","extra":1}, "name" matches index 3 and "extra" returns -1,
      // so that key and its value are skipped to leave the reader positioned at the next key.
      when (reader.selectName(options)) {
        0 -> countryIso = nullableStringAdapter.fromJson(reader)
        1 -> isocode = nullableStringAdapter.fromJson(reader)
        2 -> isocodeShort = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegionJson(
        countryIso = countryIso,
        isocode = isocode,
        isocodeShort = isocodeShort,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value: RegionJson?) {
    if (value == null) {
      // Nulls are rejected here rather than written; a .nullSafe() wrapper handles them before
      // this method runs.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryIso")
    nullableStringAdapter.toJson(writer, value.countryIso)
    writer.name("isocode")
    nullableStringAdapter.toJson(writer, value.isocode)
    writer.name("isocodeShort")
    nullableStringAdapter.toJson(writer, value.isocodeShort)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RegionJson)"
}
