/*
 * Turns a JSON object into a LimitJson and back. Each of the seven keys maps to one String field
 * through a single shared string adapter. Reading walks the object's names once and skips unknown
 * keys. Writing emits all seven keys in a fixed order.
 */
package com.welnefen.commerce.remote.json.payment.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LimitJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LimitJson>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson must follow this exact order; inserting a key shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "guestAmount",
      "limitType", "name", "occasionType", "paymentType", "uid")

  /**
   * One nullable String adapter serves all seven fields, since each of them is a String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "amount")

  /**
   * Capacity 31 is the length of the result: 21 characters of prefix, 9 of "LimitJson" and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LimitJson").append(')') }

  /**
   * A key missing from the input leaves its field null. A repeated key overwrites the earlier
   * value, so the last occurrence wins. A JSON null reads as null.
   */
  override fun fromJson(reader: JsonReader): LimitJson {
    var amount: String? = null
    var guestAmount: String? = null
    var limitType: String? = null
    var name: String? = null
    var occasionType: String? = null
    var paymentType: String? = null
    var uid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = nullableStringAdapter.fromJson(reader)
        1 -> guestAmount = nullableStringAdapter.fromJson(reader)
        2 -> limitType = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> occasionType = nullableStringAdapter.fromJson(reader)
        5 -> paymentType = nullableStringAdapter.fromJson(reader)
        6 -> uid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Closes the object so the reader is positioned after it for whoever called this method.
    reader.endObject()
    return LimitJson(
      amount = amount,
      guestAmount = guestAmount,
      limitType = limitType,
      name = name,
      occasionType = occasionType,
      paymentType = paymentType,
      uid = uid,
    )
  }

  /**
   * Writes the keys in the order of the data class fields, each value going through the same
   * String adapter used for reading.
   */
  override fun toJson(writer: JsonWriter, value_: LimitJson?) {
    // A null LimitJson is refused here instead of being written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value_.amount)
    writer.name("guestAmount")
    nullableStringAdapter.toJson(writer, value_.guestAmount)
    writer.name("limitType")
    nullableStringAdapter.toJson(writer, value_.limitType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("occasionType")
    nullableStringAdapter.toJson(writer, value_.occasionType)
    writer.name("paymentType")
    nullableStringAdapter.toJson(writer, value_.paymentType)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
