/*
 * Reads and writes AddOnRequestJson as a JSON object keyed "code" and "qty", handing each value to
 * an adapter taken from the Moshi instance when this class is constructed. fromJson collects
 * values into nullable locals while walking the object, skips unknown keys, and builds the result
 * only after the closing brace, so both keys must be present and non-null. toJson writes the two
 * keys in a fixed order.
 */
package com.welnefen.commerce.remote.json.pdp.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated adapter for (de)serializing AddOnRequestJson objects
 *
 */
class AddOnRequestJsonJsonAdapter(moshi: Moshi) : JsonAdapter<AddOnRequestJson>() {
  /**
   * Each name's position sets the index that selectName returns: code is 0, qty is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "qty")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "qty")
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AddOnRequestJson").append(')') }
  override fun fromJson(reader: JsonReader): AddOnRequestJson {
    var code: String? = null
    var qty: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> qty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key can only be detected once the whole object is read; for example {"code":"a"}
    // fails here with a missing-property error naming qty.
    return AddOnRequestJson(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        qty = qty ?: throw Util.missingProperty("qty", "qty", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AddOnRequestJson?) {
    // A null value throws instead of being written as JSON null; nullSafe() wraps this adapter to
    // allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("qty")
    intAdapter.toJson(writer, value.qty)
    writer.endObject()
  }
}
