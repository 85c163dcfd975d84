/*
 * Converts between GuestCidRequestJson and a JSON object with five keys, each a required string.
 * fromJson reads the keys in any order into local nullable variables, matching each one to a
 * position in options, and builds the object only after the closing brace has been read. toJson
 * writes the same five keys in a fixed order. Both directions use the one stringAdapter taken from
 * the Moshi instance passed to the constructor.
 */
package com.welnefen.commerce.remote.json.account.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON Generated to map between [GuestCidRequestJson] & Json
 * @property options Options
 * @property stringAdapter String adapter
 */
class GuestCidRequestJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GuestCidRequestJson>() {
  /**
   * The order of names here sets the branch numbers in fromJson, from 0 for firstName to 4 for
   * customerSource, so reordering them means renumbering the when branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("firstName", "lastName", "phone", "email", "customerSource")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "firstName")

  /**
   * The capacity of 41 is the exact length of the result: a 21-character prefix, the 19-character
   * class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GuestCidRequestJson").append(')')
  }

  override fun fromJson(reader: JsonReader): GuestCidRequestJson {
    var firstName: String? = null
    var lastName: String? = null
    var phone: String? = null
    var email: String? = null
    var customerSource: String? = null
    reader.beginObject()
    // If a key appears twice, its last value wins, because each branch just overwrites its local
    // variable.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 for any key not in options, and both the name and the value must
          // be skipped so the reader lands on the next key.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws here straight away and names the key, while an absent key
        // is caught only after the loop.
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)
        2 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        3 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        4 -> customerSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerSource", "customerSource",
            reader)
      }
    }
    reader.endObject()
    // If any of the five locals is still unset, missingProperty throws, so an incomplete object
    // never produces a partly filled instance.
    return GuestCidRequestJson(
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        customerSource = customerSource ?: throw Util.missingProperty("customerSource",
            "customerSource", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: GuestCidRequestJson?) {
    if (value == null) {
      // A null value is rejected rather than written as JSON null; callers that need nulls must
      // wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("customerSource")
    stringAdapter.toJson(writer, value.customerSource)
    writer.endObject()
  }
}
