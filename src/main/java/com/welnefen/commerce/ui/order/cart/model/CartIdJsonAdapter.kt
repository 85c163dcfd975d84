/*
 * Reads and writes CartId as a JSON object with the string fields guid and code, passing each
 * value to one String adapter taken from the given Moshi.
 */
package com.welnefen.commerce.ui.order.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * kotlin.String
 * kotlin.String
 * ```
 *
 */
public class CartIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartId>() {
  /**
   * The index of each name here is what selectName returns below: 0 for guid, 1 for code and -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("guid", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "guid")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("CartId").append(')') }

  override fun fromJson(reader: JsonReader): CartId {
    var guid: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Both fields may appear in any order, and if a key repeats, its last value wins.
      when (reader.selectName(options)) {
        // An explicit JSON null for a field throws at once, while an absent field is caught only
        // after the object is closed.
        0 -> guid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guid", "guid",
            reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CartId(
        guid = guid ?: throw Util.missingProperty("guid", "guid", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CartId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("guid")
    stringAdapter.toJson(writer, value_.guid)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
