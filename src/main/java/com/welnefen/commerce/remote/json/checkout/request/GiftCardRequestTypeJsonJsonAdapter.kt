/*
 * Reads and writes GiftCardRequestTypeJson as a JSON object with two required strings, "code" and
 * "name". Both keys share one String adapter. Each key is checked for an explicit null while
 * reading and for absence after endObject, so either failure stops parsing before any object is
 * built.
 */
package com.welnefen.commerce.remote.json.checkout.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GiftCardRequestTypeJsonJsonAdapter(moshi: Moshi) : JsonAdapter<GiftCardRequestTypeJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

  /**
   * The trailing "code" is only a field name passed to the lookup, and the same adapter also reads
   * and writes name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * 45 is 21 for the prefix, plus 23 for "GiftCardRequestTypeJson", plus 1.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GiftCardRequestTypeJson").append(')') }

  public override fun fromJson(reader: JsonReader): GiftCardRequestTypeJson {
    var code: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"code": "X"} passes the code check and then throws missingProperty for name.
    return GiftCardRequestTypeJson(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GiftCardRequestTypeJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
