/*
 * Converts GenerateOtpRequestJson, a pair of required strings operationType and phoneNumber, to
 * and from a JSON object. fromJson can reject input with JsonDataException at two points. The
 * first is inside the loop, when a known key holds null. The second is after endObject, when a key
 * never appeared.
 */
package com.welnefen.commerce.json.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GenerateOtpRequestJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GenerateOtpRequestJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("operationType", "phoneNumber")

  /**
   * Both fields are non-null Strings, so this one adapter is reused for operationType and
   * phoneNumber.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "operationType")

  override fun fromJson(reader: JsonReader): GenerateOtpRequestJson {
    var operationType: String? = null
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          operationType = stringAdapter.fromJson(reader)
          // Checking here reports the reader path of the null value itself. For example,
          // {"operationType":null} fails on this check before phoneNumber is examined.
          if (operationType == null) {
            throw JsonDataException("Non-null value 'operationType' was null at ${reader.path}")
          }
        }
        1 -> {
          phoneNumber = stringAdapter.fromJson(reader)
          if (phoneNumber == null) {
            throw JsonDataException("Non-null value 'phoneNumber' was null at ${reader.path}")
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This point is reached only after the whole object has been read, so a null here means the
    // key was absent. For example, {"phoneNumber":"1"} fails because operationType is missing.
    return GenerateOtpRequestJson(
        operationType = operationType ?: throw JsonDataException(
            "Required property 'operationType' missing at ${reader.path}"),
        phoneNumber = phoneNumber ?: throw JsonDataException(
            "Required property 'phoneNumber' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: GenerateOtpRequestJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("operationType")
    stringAdapter.toJson(writer, value.operationType)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GenerateOtpRequestJson").append(')') }
}
