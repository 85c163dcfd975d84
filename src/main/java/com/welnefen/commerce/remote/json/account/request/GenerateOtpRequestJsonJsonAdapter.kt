/*
 * Converts GenerateOtpRequestJson to and from a JSON object with Moshi, using one String adapter
 * for the three text fields and one Boolean adapter for resendCode. All four fields are required:
 * fromJson throws on an explicit null as each value is read, throws on any missing key once the
 * object ends, and skips unknown keys. toJson writes the four fields in a fixed order.
 */
package com.welnefen.commerce.remote.json.account.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GenerateOtpRequestJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<GenerateOtpRequestJson>() {
  /**
   * Indexes in this list must line up with the branches in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("operationType", "phoneNumber",
      "actionType", "resendCode")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "operationType")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "resendCode")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GenerateOtpRequestJson").append(')')
  }

  override fun fromJson(reader: JsonReader): GenerateOtpRequestJson {
    var operationType: String? = null
    var phoneNumber: String? = null
    var actionType: String? = null
    var resendCode: Boolean? = null
    reader.beginObject()
    // A repeated key simply overwrites the earlier value, since each branch only assigns.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> operationType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("operationType", "operationType", reader)
        1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
        2 -> actionType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("actionType", "actionType", reader)
        3 -> resendCode = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("resendCode", "resendCode", reader)
        else -> Unit
      }
    }
    reader.endObject()
    // The class declares no default values, so no mask or reflective constructor is needed; the
    // direct call runs only after every key has been checked for presence.
    return GenerateOtpRequestJson(
        operationType = operationType ?: throw Util.missingProperty("operationType", "operationType", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
        actionType = actionType ?: throw Util.missingProperty("actionType", "actionType", reader),
        resendCode = resendCode ?: throw Util.missingProperty("resendCode", "resendCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: GenerateOtpRequestJson?) {
    // A null value is rejected instead of being written as JSON null; wrap the adapter with
    // nullSafe() to allow it.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("operationType")
    stringAdapter.toJson(writer, `value`.operationType)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, `value`.phoneNumber)
    writer.name("actionType")
    stringAdapter.toJson(writer, `value`.actionType)
    writer.name("resendCode")
    booleanAdapter.toJson(writer, `value`.resendCode)
    writer.endObject()
  }
}
