/*
 * Converts CardTypeResponseJson to and from a JSON object. Keys are matched by index through
 * options, and both fields are read and written by one shared nullable String adapter.
 */
package com.welnefen.commerce.remote.json.checkout.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardTypeResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CardTypeResponseJson>() {
  /**
   * The order of the names matters: selectName returns 0 for "code" and 1 for "name", which must
   * match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CardTypeResponseJson").append(')')
    }

  override fun fromJson(reader: JsonReader): CardTypeResponseJson {
    var code: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown keys, such as "brand", are skipped together with their whole value, so extra
        // fields never fail the parse.
        reader.skipName()
        reader.skipValue()
      }
      0 -> code = nullableStringAdapter.fromJson(reader)
      1 -> name = nullableStringAdapter.fromJson(reader)
      }
    }
    // A key that is missing leaves its field null. A key that appears twice keeps its last value.
    reader.endObject()
    return CardTypeResponseJson(
        code = code,
        name = name)
  }

  override fun toJson(writer: JsonWriter, value_: CardTypeResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
