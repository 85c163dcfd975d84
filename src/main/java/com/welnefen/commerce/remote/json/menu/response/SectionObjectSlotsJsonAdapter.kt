/*
 * Reads and writes SectionObjectSlots as a JSON object with subTitle and title, using one string
 * adapter from the supplied Moshi for both. fromJson fills locals while keys remain and constructs
 * the result only after endObject. toJson writes both keys every time, subTitle first.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SectionObjectSlotsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SectionObjectSlots>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subTitle", "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subTitle")

  /**
   * Capacity 40 fits the label: 21 for the prefix, 18 for SectionObjectSlots and 1 for the
   * bracket.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SectionObjectSlots").append(')') }

  public override fun fromJson(reader: JsonReader): SectionObjectSlots {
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
          // Skipping only the name would leave its value to be read as the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SectionObjectSlots(
        subTitle = subTitle,
        title = title
    )
  }

  public override fun toJson(writer: JsonWriter, slots: SectionObjectSlots?) {
    if (slots == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subTitle")
    nullableStringAdapter.toJson(writer, slots.subTitle)
    writer.name("title")
    nullableStringAdapter.toJson(writer, slots.title)
    writer.endObject()
  }
}
