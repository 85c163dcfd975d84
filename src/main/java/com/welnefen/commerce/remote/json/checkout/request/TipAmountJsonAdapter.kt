/*
 * Reads and writes TipAmount as a one-member JSON object whose value string is required. A null or
 * missing value fails the read, and any other members are ignored.
 */
package com.welnefen.commerce.remote.json.checkout.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TipAmountJsonAdapter(moshi: Moshi) : JsonAdapter<TipAmount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TipAmount").append(')') }

  override fun fromJson(reader: JsonReader): TipAmount {
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws here, which is separate from the missing case below; if value
          // appears twice, the last occurrence wins.
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // value_ is still null here only when no value member appeared.
    return TipAmount(
        value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TipAmount?) {
    // Callers that may write null must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
