/*
 * Converts PaymentCartModel to and from a JSON object with two required string keys, code and
 * guid. fromJson holds each value in a nullable local while scanning keys, and builds the model
 * only after the object closes; toJson writes both keys in a fixed order.
 */
package com.welnefen.commerce.ui.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentCartModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentCartModel>() {
  /**
   * selectName gives 0 for code, 1 for guid and -1 for any other key, matching the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "guid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * The capacity of 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for the
   * bracket.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PaymentCartModel").append(')') }

  override fun fromJson(reader: JsonReader): PaymentCartModel {
    var code: String? = null
    var guid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, a key that never appears throws later as missing, and
        // a repeated key keeps its last value.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> guid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guid", "guid",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentCartModel(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        guid = guid ?: throw Util.missingProperty("guid", "guid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentCartModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("guid")
    stringAdapter.toJson(writer, value_.guid)
    writer.endObject()
  }
}
