/*
 * Converts PayAtDeliveryInfoJson to and from a one-key JSON object whose payBy may be null.
 * fromJson tracks in a bit mask whether payBy appeared, so an absent key takes the data class
 * default rather than an explicit null. toJson writes the key even when the value is null.
 */
package com.welnefen.commerce.remote.json.checkout.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PayAtDeliveryInfoJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<PayAtDeliveryInfoJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payBy")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "payBy")

  @Volatile
  private var constructorRef: Constructor<PayAtDeliveryInfoJson>? = null

  override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("PayAtDeliveryInfoJson").append(')') }

  override fun fromJson(reader: JsonReader): PayAtDeliveryInfoJson {
    var payBy: String? = null
    // A set bit means that parameter still needs its default; -1 sets every bit, so an untouched
    // mask means payBy was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          payBy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: when payBy is read, -1 and -2 gives -2, so the primary constructor receives the
    // read value, even null.
    if (mask0 == -2) {
      return PayAtDeliveryInfoJson(payBy)
    }
    // Kotlin's default-arguments constructor takes the values, the mask and a marker; with bit 0
    // still set, it uses the declared default for payBy.
    val localConstructor: Constructor<PayAtDeliveryInfoJson> = this.constructorRef ?:
        PayAtDeliveryInfoJson::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(payBy, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: PayAtDeliveryInfoJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payBy")
    nullableStringAdapter.toJson(writer, value_.payBy)
    writer.endObject()
  }
}
