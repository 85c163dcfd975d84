/*
 * Reads and writes DealsGroupJson as a JSON object with one property, dealGroups, a list of
 * DealsGroupSectionJson. The list adapter is created once from Moshi and used in both directions,
 * and any other property in the input is skipped.
 */
package com.welnefen.commerce.remote.json.garnevio.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DealsGroupJsonJsonAdapter(moshi: Moshi) : JsonAdapter<DealsGroupJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dealGroups")

  private val nullableListOfDealsGroupSectionJsonAdapter: JsonAdapter<List<DealsGroupSectionJson>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java, DealsGroupSectionJson::class.java),
      emptySet(), "dealGroups")

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("DealsGroupJson").append(')')
  }

  override fun fromJson(reader: JsonReader): DealsGroupJson {
    var dealGroups: List<DealsGroupSectionJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dealGroups = nullableListOfDealsGroupSectionJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent and null dealGroups cannot be told apart here: both yield a null list.
    return DealsGroupJson(dealGroups)
  }

  override fun toJson(writer: JsonWriter, value_: DealsGroupJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The dealGroups name is always emitted, even when the list is null; the writer's
    // serializeNulls setting then decides whether the pair is kept.
    writer.name("dealGroups")
    nullableListOfDealsGroupSectionJsonAdapter.toJson(writer, value_.dealGroups)
    writer.endObject()
  }
}
