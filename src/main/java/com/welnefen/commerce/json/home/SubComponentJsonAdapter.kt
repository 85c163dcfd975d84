/*
 * Converts SubComponent to and from a JSON object with five keys. Four of them are strings read
 * through one shared adapter. "otherProperties" is a list whose elements Moshi decodes with the
 * adapter it finds for OtherProperty. fromJson collects the keys into locals in any order and
 * builds the instance at the end, while toJson writes them back in options order.
 */
package com.welnefen.commerce.json.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class SubComponentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubComponent>() {
  /**
   * Indexes 0 to 4 follow this order, for example "otherProperties" is 2 and "uid" is 4; the when
   * branches depend on it.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("modifiedtime", "name", "otherProperties", "typeCode", "uid")

  /**
   * Shared by modifiedtime, name, typeCode and uid.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "modifiedtime")

  /**
   * The List<OtherProperty> type is built with Types so that Moshi applies the element adapter to
   * each entry. A JSON null or a missing key leaves the list null, not empty.
   */
  private val nullableListOfOtherPropertyAdapter: JsonAdapter<List<OtherProperty>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, OtherProperty::class.java),
        emptySet(), "otherProperties")

  @Suppress("DEPRECATION")
  @kotlin.Throws(IOException::class)
  override fun fromJson(reader: JsonReader): SubComponent {
    var modifiedtime: String? = null
    var name: String? = null
    var otherProperties: List<OtherProperty>? = null
    var typeCode: String? = null
    var uid: String? = null
    reader.beginObject()
    // selectName returns -1 for any name outside the options table.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> modifiedtime = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> otherProperties = nullableListOfOtherPropertyAdapter.fromJson(reader)
        3 -> typeCode = nullableStringAdapter.fromJson(reader)
        4 -> uid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown value is skipped whole, nested objects included, so that the reader lands
          // on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubComponent(
      modifiedtime = modifiedtime,
      name = name,
      otherProperties = otherProperties,
      typeCode = typeCode,
      uid = uid,
    )
  }

  @kotlin.Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: SubComponent?) {
    // Writing a null SubComponent needs a nullSafe() wrapper around this adapter.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are still named here; the writer's serializeNulls setting decides whether they
    // are emitted.
    writer.beginObject()
    writer.name("modifiedtime")
    nullableStringAdapter.toJson(writer, value_.modifiedtime)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("otherProperties")
    nullableListOfOtherPropertyAdapter.toJson(writer, value_.otherProperties)
    writer.name("typeCode")
    nullableStringAdapter.toJson(writer, value_.typeCode)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }

  /**
   * The result "GeneratedJsonAdapter(SubComponent)" has 34 characters, under the 38 reserved.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SubComponent").append(')')
    }
}
