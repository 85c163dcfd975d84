/*
 * Converts a JSON object to and from SubComponent. It reads five known keys in any order and
 * writes them back in a fixed order. One string adapter serves the four string properties. A list
 * adapter built with Types.newParameterizedType handles otherProperties and hands each element to
 * the adapter Moshi holds for OtherProperty.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Emitted for data class [SubComponent].
 */
public class SubComponentJsonAdapter(moshi: Moshi) : JsonAdapter<SubComponent>() {
  /**
   * selectName yields these positions, so index 2 is "otherProperties"; the all-lowercase
   * "modifiedtime" must match the payload key exactly or the value is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("modifiedtime", "name",
      "otherProperties", "typeCode", "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "modifiedtime")

  private val nullableListOfOtherPropertyAdapter: JsonAdapter<List<OtherProperty>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OtherProperty::class.java),
      emptySet(), "otherProperties")

  /**
   * 34 is 21 prefix characters, plus 12 for "SubComponent", plus 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SubComponent").append(')') }

  /**
   * An object such as {"uid":"a","extra":1} gives uid "a" and leaves the other four properties
   * null. The unknown key extra and its value are skipped.
   */
  public override fun fromJson(reader: JsonReader): SubComponent {
    var modifiedtime: String? = null
    var name: String? = null
    var otherProperties: List<OtherProperty>? = null
    var typeCode: String? = null
    var uid: String? = null
    reader.beginObject()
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
        uid = uid
    )
  }

  /**
   * Writes all five names even when their values are null, in the same order as options; a null
   * SubComponent itself is rejected instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: SubComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
}
