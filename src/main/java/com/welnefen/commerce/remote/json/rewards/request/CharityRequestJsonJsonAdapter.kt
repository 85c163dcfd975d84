/*
 * Converts CharityRequestJson to and from a JSON object with keys "type" and "id", using Moshi's
 * String and Int adapters for the values. Reading fills nullable locals in any key order, skips
 * unknown keys, and builds the object only after the whole JSON object is consumed. Writing emits
 * both keys in a fixed order.
 */
package com.welnefen.commerce.remote.json.rewards.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CharityRequestJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CharityRequestJson>() {
  /**
   * Indexes here must match the when branches in fromJson: 0 is type, 1 is id, and -1 is any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  /**
   * Capacity 40 fits the result exactly: 21 characters of prefix, 18 of class name and one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CharityRequestJson").append(')') }

  public override fun fromJson(reader: JsonReader): CharityRequestJson {
    var type: String? = null
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // type
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          // id
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A key seen twice keeps its last value, and a key never seen throws missingProperty here,
    // after the object is closed.
    reader.endObject()
    return CharityRequestJson(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CharityRequestJson?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
