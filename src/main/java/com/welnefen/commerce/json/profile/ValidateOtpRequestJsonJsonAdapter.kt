/*
 * Converts ValidateOtpRequestJson to and from a JSON object with four required keys: two strings
 * and two booleans. fromJson reads keys in any order into locals and skips unknown keys. It builds
 * the object only after the closing brace, and throws JsonDataException on any null or absent
 * value. toJson writes the four names in a fixed order.
 */
package com.welnefen.commerce.json.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class ValidateOtpRequestJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateOtpRequestJson>() {
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ValidateOtpRequestJson").append(')')
    }

  /**
   * Each name's position here is the number selectName returns and the when in fromJson matches,
   * so operationType is 0 and resendCode is 3. Reordering or inserting a name without renumbering
   * those branches would send values to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("operationType", "otpCode",
      "smsOptin", "resendCode")

  /**
   * This single String adapter serves both operationType and otpCode; the name argument only
   * labels Moshi's error if no adapter can be found.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "operationType")

  /**
   * This single Boolean adapter serves both smsOptin and resendCode.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "smsOptin")

  override fun fromJson(reader: JsonReader): ValidateOtpRequestJson {
    var operationType: String? = null
    var otpCode: String? = null
    var smsOptin: Boolean? = null
    var resendCode: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. An explicit null fails at once, so
      // {"otpCode":null} throws with path $.otpCode before the remaining keys are read.
      when (reader.selectName(options)) {
        0 -> operationType = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'operationType' was null at ${reader.path}")
        1 -> otpCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'otpCode' was null at ${reader.path}")
        2 -> smsOptin = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'smsOptin' was null at ${reader.path}")
        3 -> resendCode = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'resendCode' was null at ${reader.path}")
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here, after endObject, so a key that never appeared is reported at
    // the enclosing path rather than at a field.
    return ValidateOtpRequestJson(
        operationType ?: throw JsonDataException(
            "Required property 'operationType' missing at ${reader.path}"),
        otpCode ?: throw JsonDataException(
            "Required property 'otpCode' missing at ${reader.path}"),
        smsOptin ?: throw JsonDataException(
            "Required property 'smsOptin' missing at ${reader.path}"),
        resendCode ?: throw JsonDataException(
            "Required property 'resendCode' missing at ${reader.path}"))
  }

  override fun toJson(writer: JsonWriter, value: ValidateOtpRequestJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("operationType")
    stringAdapter.toJson(writer, value.operationType)
    writer.name("otpCode")
    stringAdapter.toJson(writer, value.otpCode)
    writer.name("smsOptin")
    booleanAdapter.toJson(writer, value.smsOptin)
    writer.name("resendCode")
    booleanAdapter.toJson(writer, value.resendCode)
    writer.endObject()
  }
}
