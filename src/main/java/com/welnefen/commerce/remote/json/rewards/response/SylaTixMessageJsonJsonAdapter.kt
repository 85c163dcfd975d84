/*
 * Decodes and encodes SylaTixMessageJson with the three string keys title, content and ctaText.
 * Keys that are not known are skipped. A key that is missing ends up null. The object is only
 * built after the reader has used up the whole JSON object.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class SylaTixMessageJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SylaTixMessageJson>() {
  /**
   * The index of each key here is the number it is matched on in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "content", "ctaText")

  /**
   * The title, content and ctaText fields all share this string adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SylaTixMessageJson").append(')') }

  public override fun fromJson(reader: JsonReader): SylaTixMessageJson {
    var title: String? = null
    var content: String? = null
    var ctaText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If the same name appears twice, the last value is kept. A name that is not listed gives -1
      // and is skipped.
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> content = nullableStringAdapter.fromJson(reader)
        2 -> ctaText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SylaTixMessageJson(
        title = title,
        content = content,
        ctaText = ctaText,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SylaTixMessageJson?) {
    // A null message can only be written through nullSafe(). The three keys are always written in
    // the order title, content, ctaText.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("ctaText")
    nullableStringAdapter.toJson(writer, value_.ctaText)
    writer.endObject()
  }
}
