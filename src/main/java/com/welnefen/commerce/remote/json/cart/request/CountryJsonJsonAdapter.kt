/*
 * Reads and writes CountryJson as a JSON object whose isocode and name members are both optional.
 * One nullable string adapter serves both members. fromJson leaves a member null when it is absent
 * or JSON null, and it skips unknown names. toJson writes both members in a fixed order.
 */
package com.welnefen.commerce.remote.json.cart.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CountryJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CountryJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isocode", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(), "isocode"
  )

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("CountryJson").append(')') }

  override fun fromJson(reader: JsonReader): CountryJson {
    reader.beginObject()
    var isocode: String? = null
    var name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null or missing check, so {} yields a CountryJson with both properties null.
        0 -> isocode = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CountryJson(
      isocode = isocode,
      name = name
    )
  }

  override fun toJson(writer: JsonWriter, value: CountryJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isocode")
    // A null property is passed to the writer as JSON null, and whether its name is emitted
    // depends on the writer's null-serialization setting.
    nullableStringAdapter.toJson(writer, value.isocode)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
