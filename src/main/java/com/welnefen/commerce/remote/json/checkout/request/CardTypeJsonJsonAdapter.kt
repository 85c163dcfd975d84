/*
 * Converts CardTypeJson to and from {"code": "..."} and requires code to be present and non-null.
 * A JSON null for code fails at once inside the loop, while an absent key fails only after
 * endObject, so the two cases raise different errors.
 */
package com.welnefen.commerce.remote.json.checkout.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardTypeJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CardTypeJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * 34 is 21 for the prefix, plus 12 for "CardTypeJson", plus 1.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CardTypeJson").append(')') }

  public override fun fromJson(reader: JsonReader): CardTypeJson {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"code": null} throws here, while {} reaches the missingProperty check
        // below instead.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned, so the next hasNext
          // sees the following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardTypeJson(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardTypeJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
