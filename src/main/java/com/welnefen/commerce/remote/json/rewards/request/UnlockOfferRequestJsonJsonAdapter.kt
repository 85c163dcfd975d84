/*
 * Reads and writes UnlockOfferRequestJson as a JSON object with one "code" string key. Parsing
 * skips any other keys and fails if code is null or absent. Writing emits only that key.
 */
package com.welnefen.commerce.remote.json.rewards.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UnlockOfferRequestJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnlockOfferRequestJson>() {
  /**
   * With a single name, selectName yields 0 for code and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * 44 exactly: 21 prefix characters, 22 for the class name and one closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UnlockOfferRequestJson").append(')') }

  public override fun fromJson(reader: JsonReader): UnlockOfferRequestJson {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // code
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // An object without code, such as {}, reaches this point with code still null and throws
    // missingProperty.
    reader.endObject()
    return UnlockOfferRequestJson(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: UnlockOfferRequestJson?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}
