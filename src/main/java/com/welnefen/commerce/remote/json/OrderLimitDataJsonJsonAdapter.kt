/*
 * Reads and writes OrderLimitDataJson with Moshi, matching three keys by their position in options
 * and filling local variables that all start as null. The data class has no default parameter
 * values, so fromJson passes every variable straight to the constructor, and both an absent key
 * and an explicit JSON null give null. toJson emits the keys in the same order as options.
 */
package com.welnefen.commerce.remote.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OrderLimitDataJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderLimitDataJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "isCheckoutEnabled",
      "limitType",
      "message"
  )

  /**
   * javaObjectType asks for the boxed Boolean type, whose adapter accepts a JSON null rather than
   * requiring true or false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCheckoutEnabled")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "limitType")

  /**
   * Capacity 40 is 21 for the prefix, 18 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("OrderLimitDataJson").append(')')
  }

  override fun fromJson(reader: JsonReader): OrderLimitDataJson {
    var isCheckoutEnabled: Boolean? = null
    var limitType: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> // isCheckoutEnabled
            isCheckoutEnabled = nullableBooleanAdapter.fromJson(reader)
        1 -> // limitType
            limitType = nullableStringAdapter.fromJson(reader)
        2 -> // message
            message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderLimitDataJson(
        isCheckoutEnabled,
        limitType,
        message
    )
  }

  override fun toJson(writer: JsonWriter, `value`: OrderLimitDataJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isCheckoutEnabled")
    nullableBooleanAdapter.toJson(writer, value.isCheckoutEnabled)
    writer.name("limitType")
    nullableStringAdapter.toJson(writer, value.limitType)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
