/*
 * Reads and writes AppliedOfferJson as a JSON object with the keys id, name and description, and
 * uses one nullable String adapter for all three values. fromJson matches each name to an index in
 * a prebuilt options table. A repeated key keeps its last value, an unknown key is skipped
 * together with its value, and a missing key stays null. toJson writes the three keys in a fixed
 * order.
 */
package com.welnefen.commerce.remote.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppliedOfferJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppliedOfferJson>() {
  /**
   * selectName returns positions in this list, 0 id, 1 name and 2 description, and the branches in
   * fromJson depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Capacity 38 is 21 characters for the prefix, 16 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AppliedOfferJson").append(')') }

  override fun fromJson(reader: JsonReader): AppliedOfferJson {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppliedOfferJson(
        id = id,
        name = name,
        description = description
    )
  }

  override fun toJson(writer: JsonWriter, value: AppliedOfferJson?) {
    // A null value throws here; the adapter has to be wrapped with nullSafe() before it can write
    // null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.endObject()
  }
}
