/*
 * Serializes GiftCardInfo as a one-key JSON object and reads it back, requiring "encryptedString"
 * to be present and to be a non-null string. The string passes through unchanged in both
 * directions, and this adapter neither encrypts nor decrypts it.
 */
package com.welnefen.commerce.remote.json.checkout.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GiftCardInfoJsonAdapter(moshi: Moshi) : JsonAdapter<GiftCardInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("encryptedString")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "encryptedString")

  /**
   * 34 is 21 for the prefix, plus 12 for "GiftCardInfo", plus 1.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("GiftCardInfo").append(')') }

  public override fun fromJson(reader: JsonReader): GiftCardInfo {
    var encryptedString: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here with the reader's path, while a missing key fails later,
        // when the object is constructed.
        0 -> encryptedString = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("encryptedString", "encryptedString", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GiftCardInfo(
        encryptedString = encryptedString ?: throw Util.missingProperty("encryptedString",
            "encryptedString", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GiftCardInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // JsonWriter requires a name before each value inside an object, so this call must come before
    // the value is written.
    writer.name("encryptedString")
    stringAdapter.toJson(writer, value_.encryptedString)
    writer.endObject()
  }
}
