/*
 * Converts CardTypeModel to and from a JSON object with one "code" key through Moshi. fromJson
 * matches each name against the options table and reads a known value with the nullable string
 * adapter. It skips any other name. toJson writes the key back with the same adapter.
 */
package com.welnefen.commerce.ui.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardTypeModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardTypeModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Capacity 35 fits "GeneratedJsonAdapter(CardTypeModel)" exactly: 21 + 13 + 1 characters.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CardTypeModel").append(')') }

  override fun fromJson(reader: JsonReader): CardTypeModel {
    // Stays null when "code" is missing or explicitly null, so both inputs give the same model.
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardTypeModel(
        code = code,
    )
  }

  override fun toJson(writer: JsonWriter, value_: CardTypeModel?) {
    if (value_ == null) {
      // Only a null model is refused here; a null code is still written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
