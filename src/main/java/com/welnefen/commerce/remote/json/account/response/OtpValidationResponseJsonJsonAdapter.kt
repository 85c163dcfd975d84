/*
 * Converts OtpValidationResponseJson to and from a JSON object with status and delayPhoneMessage
 * keys, reading both through one shared nullable string adapter. A key missing from the input, or
 * given as JSON null, leaves its property null.
 */
package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OtpValidationResponseJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<OtpValidationResponseJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "delayPhoneMessage")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("OtpValidationResponseJson").append(')') }

  public override fun fromJson(reader: JsonReader): OtpValidationResponseJson {
    var status: String? = null
    var delayPhoneMessage: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options without consuming it, so the -1 branch
      // must skip the name before skipping its value.
      when (reader.selectName(options)) {
        0 -> status = nullableStringAdapter.fromJson(reader)
        1 -> delayPhoneMessage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OtpValidationResponseJson(
        status = status,
        delayPhoneMessage = delayPhoneMessage
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OtpValidationResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, in the same order as options.
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("delayPhoneMessage")
    nullableStringAdapter.toJson(writer, value_.delayPhoneMessage)
    writer.endObject()
  }
}
