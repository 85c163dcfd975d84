/*
 * Converts PaymentTypeJson to and from a JSON object. It uses three shared adapters: a boxed
 * Boolean adapter, a String adapter used for both code and name, and a List<String> adapter.
 * Reading matches the four names by index and skips any other key. Writing emits the four keys in
 * declaration order.
 */
package com.welnefen.commerce.remote.json.payment.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PaymentTypeJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentTypeJson>() {
  /**
   * The order here fixes the indices 0 to 3 used by the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "code", "deliveryMode",
      "name")

  /**
   * javaObjectType asks for the boxed java.lang.Boolean, so the adapter's type is the nullable
   * Boolean? that the field needs rather than the primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Reads the deliveryMode array as a list of strings, each element going through Moshi's String
   * handling.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "deliveryMode")

  /**
   * 37 equals 21 prefix characters plus 15 for "PaymentTypeJson" plus 1 parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PaymentTypeJson").append(')') }

  /**
   * Fields that never appear stay null, so an empty object {} yields a PaymentTypeJson with all
   * four fields null.
   */
  override fun fromJson(reader: JsonReader): PaymentTypeJson {
    var active: Boolean? = null
    var code: String? = null
    var deliveryMode: List<String>? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> active = nullableBooleanAdapter.fromJson(reader)
        1 -> code = nullableStringAdapter.fromJson(reader)
        2 -> deliveryMode = nullableListOfStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentTypeJson(
      active = active,
      code = code,
      deliveryMode = deliveryMode,
      name = name,
    )
  }

  /**
   * Throws on a null value. For a non-null value it writes active, code, deliveryMode and name in
   * that order.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentTypeJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value_.active)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("deliveryMode")
    nullableListOfStringAdapter.toJson(writer, value_.deliveryMode)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
