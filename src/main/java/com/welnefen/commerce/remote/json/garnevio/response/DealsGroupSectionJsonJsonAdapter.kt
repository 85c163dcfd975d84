/*
 * Reads and writes DealsGroupSectionJson, one named group of deal items, as a JSON object with
 * four properties. Separate Moshi adapters for strings, a boxed Int and a list of DealsItemJson
 * are built once and shared by both directions, with groupName and groupCode sharing the string
 * adapter. Every property is optional, so reading never fails because a name is missing.
 */
package com.welnefen.commerce.remote.json.garnevio.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DealsGroupSectionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<DealsGroupSectionJson>() {
  /**
   * Index order here drives the branch numbers in fromJson: groupName is 0 and dealList is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupName", "groupCode",
      "groupSequence", "dealList")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "groupName")

  /**
   * Through Moshi's int reading, a string such as "3" is parsed to 3, while a fractional value
   * such as 2.5 fails instead of being truncated; a JSON null stays null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "groupSequence")

  private val nullableListOfDealsItemJsonAdapter: JsonAdapter<List<DealsItemJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DealsItemJson::class.java),
      emptySet(), "dealList")

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("DealsGroupSectionJson").append(')')
  }

  override fun fromJson(reader: JsonReader): DealsGroupSectionJson {
    var groupName: String? = null
    var groupCode: String? = null
    var groupSequence: Int? = null
    var dealList: List<DealsItemJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> groupName = nullableStringAdapter.fromJson(reader)
        1 -> groupCode = nullableStringAdapter.fromJson(reader)
        2 -> groupSequence = nullableIntAdapter.fromJson(reader)
        3 -> dealList = nullableListOfDealsItemJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any property not seen in the input is passed to the constructor as null.
    return DealsGroupSectionJson(
        groupName,
        groupCode,
        groupSequence,
        dealList
    )
  }

  override fun toJson(writer: JsonWriter, value_: DealsGroupSectionJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupName")
    nullableStringAdapter.toJson(writer, value_.groupName)
    writer.name("groupCode")
    nullableStringAdapter.toJson(writer, value_.groupCode)
    writer.name("groupSequence")
    nullableIntAdapter.toJson(writer, value_.groupSequence)
    writer.name("dealList")
    nullableListOfDealsItemJsonAdapter.toJson(writer, value_.dealList)
    writer.endObject()
  }
}
