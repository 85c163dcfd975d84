/*
 * Converts SectionObject to and from a JSON object with the keys "subTitle" and "title". Both keys
 * go through one string adapter, and unknown keys are skipped.
 */
package com.welnefen.commerce.json.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class SectionObjectJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SectionObject>() {
  /**
   * "subTitle" is index 0 and "title" is 1, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subTitle", "title")

  /**
   * This adapter is also used for "title".
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "subTitle")

  @Suppress("DEPRECATION")
  @kotlin.Throws(IOException::class)
  override fun fromJson(reader: JsonReader): SectionObject {
    var subTitle: String? = null
    var title: String? = null
    reader.beginObject()
    // Keys may come in any order. A missing key leaves its field null, and a repeated key keeps
    // its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> subTitle = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SectionObject(
      subTitle = subTitle,
      title = title,
    )
  }

  @kotlin.Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: SectionObject?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subTitle")
    nullableStringAdapter.toJson(writer, value_.subTitle)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * "GeneratedJsonAdapter(SectionObject)" is 35 characters, within the 38 reserved.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SectionObject").append(')')
    }
}
