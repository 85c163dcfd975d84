/*
 * Converts SubComponent to and from JSON by hand with Moshi, one key at a time. The constructor
 * fetches element adapters from the Moshi instance once, and fromJson and toJson reuse them: the
 * four string fields share one adapter, while each list field gets its own parameterized List
 * adapter. Reading matches each key against the options table by index and builds the object only
 * after the closing brace. Writing emits all six keys in a fixed order.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SubComponentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubComponent>() {
  /**
   * A name's position here is the index that selectName returns, so branches 0 to 5 in fromJson
   * must keep this order, and a new key needs a new branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("modifiedtime", "name",
      "otherProperties", "typeCode", "uid", "componentMediaObjs")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "modifiedtime")

  private val nullableListOfOtherPropertySlotsAdapter:
      JsonAdapter<List<OtherPropertySlots>?> = moshi.adapter<List<OtherPropertySlots>?>(Types.newParameterizedType(List::class.java,
      OtherPropertySlots::class.java), emptySet(), "otherProperties")

  private val nullableListOfComponentMediaObjAdapter:
      JsonAdapter<List<ComponentMediaObj>?> = moshi.adapter<List<ComponentMediaObj>?>(Types.newParameterizedType(List::class.java,
      ComponentMediaObj::class.java), emptySet(), "componentMediaObjs")

  /**
   * Capacity 34 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 12 for
   * "SubComponent" and 1 for the closing parenthesis.
   */
  override fun toString(): kotlin.String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SubComponent").append(')')
    }

  override fun fromJson(reader: JsonReader): SubComponent {
    // Each field starts null, so a key missing from the input leaves that property null in the
    // result.
    var modifiedtime: String? = null
    var name: String? = null
    var otherProperties: List<OtherPropertySlots>? = null
    var typeCode: String? = null
    var uid: String? = null
    var componentMediaObjs: List<ComponentMediaObj>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown name gives -1. A key that appears twice is read twice, and the later value
      // overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          modifiedtime = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          otherProperties = nullableListOfOtherPropertySlotsAdapter.fromJson(reader)
        }
        3 -> {
          typeCode = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          uid = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          componentMediaObjs = nullableListOfComponentMediaObjAdapter.fromJson(reader)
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
        componentMediaObjs = componentMediaObjs
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("modifiedtime")
    nullableStringAdapter.toJson(writer, value_.modifiedtime)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("otherProperties")
    nullableListOfOtherPropertySlotsAdapter.toJson(writer, value_.otherProperties)
    writer.name("typeCode")
    nullableStringAdapter.toJson(writer, value_.typeCode)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("componentMediaObjs")
    nullableListOfComponentMediaObjAdapter.toJson(writer, value_.componentMediaObjs)
    writer.endObject()
  }
}
