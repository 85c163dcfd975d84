/*
 * Reads and writes SectionObject as a JSON object with the keys subTitle and title, using one
 * string adapter from the supplied Moshi for both. fromJson collects each key into a local and
 * builds the object after endObject. toJson always writes both keys in that order.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SectionObjectJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SectionObject>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subTitle", "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subTitle")

  /**
   * Capacity 35 fits the label: 21 for the prefix, 13 for SectionObject and 1 for the bracket.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SectionObject").append(')') }

  public override fun fromJson(reader: JsonReader): SectionObject {
    var subTitle: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 or 1 follows the options order, and -1 marks any other key. A repeated key
      // overwrites the earlier value, and an absent key stays null.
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

  public override fun toJson(writer: JsonWriter, section: SectionObject?) {
    if (section == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subTitle")
    nullableStringAdapter.toJson(writer, section.subTitle)
    writer.name("title")
    nullableStringAdapter.toJson(writer, section.title)
    writer.endObject()
  }
}
