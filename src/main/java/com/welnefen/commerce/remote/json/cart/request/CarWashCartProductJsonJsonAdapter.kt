/*
 * Converts a CarWashCartProductJson to and from a JSON object with two required members, code and
 * modifiers. fromJson walks the object's names and matches each one against options by index. It
 * passes each value to the string or string-list adapter that is obtained from moshi at
 * construction. toJson writes both members in a fixed order. On read, neither member may be null
 * or absent.
 */
package com.welnefen.commerce.remote.json.cart.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CarWashCartProductJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CarWashCartProductJson>() {
  /**
   * selectName returns a name's position in this list, so this order must match the 0 and 1
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "modifiers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(), "code"
  )

  private val listOfStringAdapter: JsonAdapter<List<String>> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "modifiers"
    )

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("CarWashCartProductJson").append(')') }

  override fun fromJson(reader: JsonReader): CarWashCartProductJson {
    reader.beginObject()
    var code: String? = null
    var modifiers: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for code fails here, before the missing-member check after the
        // loop; a repeated name overwrites the earlier value.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> modifiers = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("modifiers", "modifiers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A member that never appeared leaves its local null, which raises a missing-property error
    // naming it; for example, {"code":"X"} fails on modifiers.
    return CarWashCartProductJson(
      code = code ?: throw Util.missingProperty("code", "code", reader),
      modifiers = modifiers ?: throw Util.missingProperty("modifiers", "modifiers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CarWashCartProductJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("modifiers")
    listOfStringAdapter.toJson(writer, value.modifiers)
    writer.endObject()
  }
}
