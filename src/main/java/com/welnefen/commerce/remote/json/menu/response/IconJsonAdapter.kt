/*
 * Converts an Icon to and from a JSON object whose only recognised name is "url"; every other name
 * is skipped with its value. A missing or null url just leaves the property null, so reading never
 * fails on content, while toJson throws when handed a null Icon.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class IconJsonAdapter(moshi: Moshi) : JsonAdapter<Icon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun toString(): String = "GeneratedJsonAdapter(Icon)"

  override fun fromJson(reader: JsonReader): Icon {
    reader.beginObject()
    var url: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> url = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Icon(
        url = url
    )
  }

  /**
   * Throws instead of emitting null; call nullSafe() on this adapter to allow a null Icon.
   */
  override fun toJson(writer: JsonWriter, value_: Icon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
