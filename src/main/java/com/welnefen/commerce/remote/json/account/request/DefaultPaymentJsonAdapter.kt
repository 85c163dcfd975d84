/*
 * Converts DefaultPayment to and from JSON with one defaultPayment key, passing the value through
 * a nullable Boolean adapter from Moshi. fromJson records whether the key appeared, because that
 * decides whether the value read or the class default of true is used, and so which constructor
 * builds the result.
 */
package com.welnefen.commerce.remote.json.account.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DefaultPaymentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DefaultPayment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("defaultPayment")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "defaultPayment")

  @Volatile
  private var constructorRef: Constructor<DefaultPayment>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DefaultPayment").append(')') }

  override fun fromJson(reader: JsonReader): DefaultPayment {
    // A cleared bit marks a property that was read from the JSON.
    var mask0 = -1
    var defaultPayment: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          defaultPayment = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"defaultPayment":null} clears bit 0, so the primary constructor gets null; {}
    // leaves the mask at -1, and the defaults constructor fills in true.
    return if (mask0 == 0xfffffffe.toInt()) {
      DefaultPayment(
          defaultPayment = defaultPayment
      )
    } else {
      // Looked up once and then cached; the extra Int is the mask, and the marker argument selects
      // the constructor that applies defaults.
      val localConstructor: Constructor<DefaultPayment> = constructorRef ?:
          DefaultPayment::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          defaultPayment,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DefaultPayment?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("defaultPayment")
    nullableBooleanAdapter.toJson(writer, value.defaultPayment)
    writer.endObject()
  }
}
