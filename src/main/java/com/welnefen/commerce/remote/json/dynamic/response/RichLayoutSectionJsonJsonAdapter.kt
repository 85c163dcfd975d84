/*
 * Converts RichLayoutSectionJson to and from a JSON object with the keys headline, text and
 * subsection. fromJson copies each recognised key into a local, skips any other key and builds the
 * object only after the closing brace, so a key that never appears leaves its property null.
 * toJson writes all three names in a fixed order, handing the nested subsection to whatever
 * adapter Moshi supplies for RichLayoutSubSectionJson.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RichLayoutSectionJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RichLayoutSectionJson>() {
  /**
   * The index of each name is the number selectName returns, so this order must match the when
   * branches below: 0 headline, 1 text, 2 subsection.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("headline", "text", "subsection")

  /**
   * The "headline" label only names the field in Moshi's lookup error messages; the same adapter
   * also reads and writes text.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "headline")

  private val nullableRichLayoutSubSectionJsonAdapter: JsonAdapter<RichLayoutSubSectionJson?> =
      moshi.adapter(RichLayoutSubSectionJson::class.java, emptySet(), "subsection")

  /**
   * Capacity 43 is the exact length: 21 characters for "GeneratedJsonAdapter(", 21 for the type
   * name and 1 for ')'.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RichLayoutSectionJson").append(')') }

  override fun fromJson(reader: JsonReader): RichLayoutSectionJson {
    var headline: String? = null
    var text: String? = null
    var subsection: RichLayoutSubSectionJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> headline = nullableStringAdapter.fromJson(reader)
        1 -> text = nullableStringAdapter.fromJson(reader)
        2 -> subsection = nullableRichLayoutSubSectionJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returned -1 without consuming the name, so the name and then its value must
          // both be skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RichLayoutSectionJson(
        headline,
        text,
        subsection
    )
  }

  override fun toJson(writer: JsonWriter, value_: RichLayoutSectionJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // On a writer with serializeNulls off, a name followed by a null value is dropped, so null
    // properties are left out.
    writer.beginObject()
    writer.name("headline")
    nullableStringAdapter.toJson(writer, value_.headline)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("subsection")
    nullableRichLayoutSubSectionJsonAdapter.toJson(writer, value_.subsection)
    writer.endObject()
  }
}
