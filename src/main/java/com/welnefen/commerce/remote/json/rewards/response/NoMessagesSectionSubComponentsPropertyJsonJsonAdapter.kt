/*
 * Converts a JSON object with "key" and "value" to and from
 * NoMessagesSectionSubComponentsPropertyJson. fromJson matches each name against options by index
 * and passes the value to the adapter built for that name, while toJson writes both names back in
 * a fixed order through the same adapters.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NoMessagesSectionSubComponentsPropertyJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<NoMessagesSectionSubComponentsPropertyJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  /**
   * Declared as Any, so "value" accepts any JSON shape; Moshi's built-in handling returns maps,
   * lists, strings, booleans or Double, so a 3 in the input reads back as 3.0.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "value")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("NoMessagesSectionSubComponentsPropertyJson")
      append(')') }

  override
      fun fromJson(reader: JsonReader): NoMessagesSectionSubComponentsPropertyJson {
    var key: String? = null
    var value: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = nullableStringAdapter.fromJson(reader)
        1 -> value = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are positional, so their order must match the constructor's parameters. A name
    // missing from the input leaves its variable null.
    return NoMessagesSectionSubComponentsPropertyJson(
        key,
        value
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: NoMessagesSectionSubComponentsPropertyJson?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("value")
    nullableAnyAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
