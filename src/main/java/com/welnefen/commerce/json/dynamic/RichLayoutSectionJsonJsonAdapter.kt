/*
 * Reads and writes RichLayoutSectionJson as a JSON object with a headline, a text and a nested
 * subsection. The two strings share one nullable String adapter. The subsection goes through the
 * adapter that Moshi resolves for RichLayoutSubSectionJson. Fields start as null and stay null
 * unless their key appears, and the object is built once the closing brace is consumed.
 */
package com.welnefen.commerce.json.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RichLayoutSectionJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RichLayoutSectionJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("headline", "text", "subsection")

  /**
   * This adapter is shared by headline and text.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "headline")

  private val nullableRichLayoutSubSectionJsonAdapter: JsonAdapter<RichLayoutSubSectionJson?> =
      moshi.adapter(RichLayoutSubSectionJson::class.java, emptySet(), "subsection")

  override fun fromJson(reader: JsonReader): RichLayoutSectionJson {
    reader.beginObject()
    var headline: String? = null
    var text: String? = null
    var subsection: RichLayoutSubSectionJson? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> headline = this.nullableStringAdapter.fromJson(reader)
        1 -> text = this.nullableStringAdapter.fromJson(reader)
        // The nested subsection object is consumed whole by its own adapter before the loop moves
        // on.
        2 -> subsection = this.nullableRichLayoutSubSectionJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject expects every member to have been consumed, and skipping unknown keys keeps that
    // true.
    reader.endObject()
    return RichLayoutSectionJson(
        headline = headline,
        text = text,
        subsection = subsection
    )
  }

    override fun toJson(writer: JsonWriter, json: RichLayoutSectionJson?) {
    if (json == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headline")
    // Null strings are passed to the writer as JSON null, and its null settings decide whether
    // they appear in the output.
    this.nullableStringAdapter.toJson(writer, json.headline)

    writer.name("text")
    this.nullableStringAdapter.toJson(writer, json.text)

    writer.name("subsection")
    this.nullableRichLayoutSubSectionJsonAdapter.toJson(writer, json.subsection)

    writer.endObject()
  }

    override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RichLayoutSectionJson").append(')') }
}
