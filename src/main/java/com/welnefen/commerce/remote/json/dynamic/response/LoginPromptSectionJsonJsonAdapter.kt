/*
 * Reads and writes LoginPromptSectionJson as a JSON object with title and subtitle keys through
 * Moshi's streaming reader and writer. One nullable String adapter, fetched from Moshi at
 * construction, serves both keys, and the options table maps each key to an index.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] implementation for [LoginPromptSectionJson]
 * @property options [JsonReader] object containing options for parsing the fields
 * @property nullableStringNullableAdapter Nullable [JsonAdapter] for holding [String]
 */
class LoginPromptSectionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<LoginPromptSectionJson>() {
  /**
   * selectName yields a key's position in this list, title 0 and subtitle 1, and -1 for any other
   * key; the when branches in fromJson match on these indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle")

  private val nullableStringNullableAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The initial capacity 44 equals the result's length: 21 characters of prefix, 22 of class name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("LoginPromptSectionJson").append(')')
  }

  override fun fromJson(reader: JsonReader): LoginPromptSectionJson {
    // A key missing from the input leaves its field null, and a repeated key keeps its last value.
    var title: String? = null
    var subtitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            title = nullableStringNullableAdapter.fromJson(reader)
        1 ->
            subtitle = nullableStringNullableAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginPromptSectionJson(
        title,
        subtitle
    )
  }

  override fun toJson(writer: JsonWriter, json: LoginPromptSectionJson?): Unit {
    if (json == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringNullableAdapter.toJson(writer, json.title)
    writer.name("subtitle")
    nullableStringNullableAdapter.toJson(writer, json.subtitle)
    writer.endObject()
  }
}
