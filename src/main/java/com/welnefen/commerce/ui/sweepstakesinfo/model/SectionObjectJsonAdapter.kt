/*
 * Reads and writes SectionObject as a JSON object with the keys subTitle and title, both handled
 * by one nullable String adapter taken from Moshi at construction. Parsing accepts the keys in any
 * order and skips others. Writing emits subTitle, then title.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SectionObjectJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SectionObject>() {
  /**
   * subTitle is index 0 and title is index 1, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subTitle",
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subTitle")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SectionObject").append(')') }

  override fun fromJson(reader: JsonReader): SectionObject {
    // Absent keys leave these null, and a key seen twice keeps its last value.
    var subTitle: String? = null
    var title: String? = null
    reader.beginObject()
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
        title = title
    )
  }

  /**
   * Throws on a null object instead of writing JSON null. Wrap this adapter with nullSafe() to get
   * JSON null.
   */
  override fun toJson(writer: JsonWriter, `object`: SectionObject?) {
    if (`object` == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subTitle")
    nullableStringAdapter.toJson(writer, `object`.subTitle)
    writer.name("title")
    nullableStringAdapter.toJson(writer, `object`.title)
    writer.endObject()
  }
}
