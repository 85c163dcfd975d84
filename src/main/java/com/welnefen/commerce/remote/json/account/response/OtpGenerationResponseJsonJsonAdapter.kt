/*
 * Converts OtpGenerationResponseJson to and from a JSON object with status and errors keys. The
 * status goes through a nullable string adapter. The errors go through an adapter Moshi resolves
 * for List<HybrisErrorJson>, so each array entry is decoded by whatever adapter is registered for
 * HybrisErrorJson. Keys outside options are skipped, so extra fields in a response do not fail
 * parsing.
 */
package com.welnefen.commerce.remote.json.account.response

import com.welnefen.commerce.remote.json.HybrisErrorJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class OtpGenerationResponseJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<OtpGenerationResponseJson>() {
  /**
   * Index 0 is status and 1 is errors; the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "errors")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  private val nullableListOfHybrisErrorJsonAdapter: JsonAdapter<List<HybrisErrorJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HybrisErrorJson::class.java),
      emptySet(), "errors")

  /**
   * 47 is the exact length of the result: 21 for the prefix, 25 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("OtpGenerationResponseJson").append(')') }

  public override fun fromJson(reader: JsonReader): OtpGenerationResponseJson {
    var status: String? = null
    var errors: List<HybrisErrorJson>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = nullableStringAdapter.fromJson(reader)
        1 -> errors = nullableListOfHybrisErrorJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OtpGenerationResponseJson(
        status = status,
        errors = errors
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OtpGenerationResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("errors")
    nullableListOfHybrisErrorJsonAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
