/*
 * Converts between JSON objects and GuestCidResponseJson with Moshi's streaming reader and writer.
 * fromJson walks the object's keys once. It matches each key against options and reads its value
 * through the one shared nullable string adapter into a local, then builds the data class from
 * those locals. toJson writes the same five keys in a fixed order. Keys not in options are
 * skipped, and any key never seen leaves its property null.
 */
package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GuestCidResponseJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GuestCidResponseJson>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName",
      "phone", "email", "cid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  /**
   * The capacity 42 is the exact length of the result: 21 for the prefix, 20 for the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GuestCidResponseJson").append(')') }

  public override fun fromJson(reader: JsonReader): GuestCidResponseJson {
    var firstName: String? = null
    var lastName: String? = null
    var phone: String? = null
    var email: String? = null
    var cid: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstName = nullableStringAdapter.fromJson(reader)
        1 -> lastName = nullableStringAdapter.fromJson(reader)
        2 -> phone = nullableStringAdapter.fromJson(reader)
        3 -> email = nullableStringAdapter.fromJson(reader)
        4 -> cid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GuestCidResponseJson(
        firstName = firstName,
        lastName = lastName,
        phone = phone,
        email = email,
        cid = cid
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GuestCidResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("cid")
    nullableStringAdapter.toJson(writer, value_.cid)
    writer.endObject()
  }
}
