/*
 * Reads and writes SizedImageSpecJson as a JSON object with four string fields and two integer
 * fields. fromJson matches keys through the options table into locals, then builds the object by
 * position once the object is closed. toJson writes all six keys in a fixed order. The string
 * fields share one adapter from the supplied Moshi, and the integer fields share another.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SizedImageSpecJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SizedImageSpecJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "imageType", "format",
      "altText", "height", "width")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * javaObjectType asks for the boxed Integer rather than the primitive int, so height and width
   * can be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height")

  /**
   * Capacity 40 fits the label: 21 for the prefix, 18 for the type name and 1 for the bracket.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SizedImageSpecJson").append(')') }

  public override fun fromJson(reader: JsonReader): SizedImageSpecJson {
    var url: String? = null
    var imageType: String? = null
    var format: String? = null
    var altText: String? = null
    var height: Int? = null
    var width: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = nullableStringAdapter.fromJson(reader)
        1 -> imageType = nullableStringAdapter.fromJson(reader)
        2 -> format = nullableStringAdapter.fromJson(reader)
        3 -> altText = nullableStringAdapter.fromJson(reader)
        // Indexes 4 and 5 go through the integer adapter, so a height or width that isn't a whole
        // number makes the read fail.
        4 -> height = nullableIntAdapter.fromJson(reader)
        5 -> width = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments go by position, so their order must follow the constructor's parameter order,
    // unlike the named arguments in the other adapters.
    return SizedImageSpecJson(
        url,
        imageType,
        format,
        altText,
        height,
        width
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SizedImageSpecJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("imageType")
    nullableStringAdapter.toJson(writer, value_.imageType)
    writer.name("format")
    nullableStringAdapter.toJson(writer, value_.format)
    writer.name("altText")
    nullableStringAdapter.toJson(writer, value_.altText)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.width)
    writer.endObject()
  }
}
