/*
 * Reads and writes AddOnRequestObject as a JSON object keyed "code" and "quantity". The quantity
 * adapter is requested from Moshi for AtomicInteger in a field initializer, so the Moshi instance
 * must be able to supply one when this adapter is constructed. fromJson collects values while
 * walking the object, skips unknown keys and builds the result after the closing brace, so both
 * keys must be present and non-null. toJson writes them in a fixed order.
 */
package com.welnefen.commerce.remote.json.pdp.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.concurrent.atomic.AtomicInteger

/**
 * Generated adapter for (de)serializing AddOnRequestObject objects
 *
 */
class AddOnRequestObjectJsonAdapter(moshi: Moshi) : JsonAdapter<AddOnRequestObject>() {
  /**
   * Each name's position sets the selectName index used below: code is 0, quantity is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "quantity")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")
  private val atomicIntegerAdapter: JsonAdapter<AtomicInteger> =
      moshi.adapter(AtomicInteger::class.java, emptySet(), "quantity")
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AddOnRequestObject").append(')') }
  override fun fromJson(reader: JsonReader): AddOnRequestObject {
    var code: String? = null
    var quantity: AtomicInteger? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> quantity = atomicIntegerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is only caught here; for example {"code":"a"} leaves quantity null after the
    // loop and throws a missing-property error for quantity.
    return AddOnRequestObject(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AddOnRequestObject?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("quantity")
    // The AtomicInteger is held by reference, so the number written is whatever it holds when
    // toJson runs, not its value when the object was built.
    atomicIntegerAdapter.toJson(writer, value.quantity)
    writer.endObject()
  }
}
