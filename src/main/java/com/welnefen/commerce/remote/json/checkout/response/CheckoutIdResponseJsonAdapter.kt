/*
 * Converts CheckoutIdResponse to and from JSON. fromJson tracks in mask0 whether the defaulted
 * acquirerToken key was present. If it was, fromJson calls the constructor directly. Otherwise it
 * calls the Kotlin synthetic defaults constructor through reflection, and that constructor is
 * looked up once and cached in constructorRef.
 */
package com.welnefen.commerce.remote.json.checkout.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckoutIdResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutIdResponse>() {
  /**
   * The index order must match the when branches in fromJson: 0 for acquirerToken, 1 for
   * checkoutId, 2 for paymentProvider.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("acquirerToken", "checkoutId", "paymentProvider")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "acquirerToken")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "checkoutId")

  @Volatile
  private var constructorRef: Constructor<CheckoutIdResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CheckoutIdResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): CheckoutIdResponse {
    var acquirerToken: Boolean? = null
    var checkoutId: String? = null
    var paymentProvider: String? = null
    // Each bit stands for one parameter with a default, and a set bit means "use the default".
    // Only bit 0 (acquirerToken) is used here, so -1 starts with every default requested.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        reader.skipName()
        reader.skipValue()
      }
      0 -> {
        acquirerToken = nullableBooleanAdapter.fromJson(reader)
        // Clears bit 0 whenever the key is present, even with a JSON null value. For example, -1
        // and -2 gives -2.
        mask0 = mask0 and -2
      }
      1 -> checkoutId = nullableStringAdapter.fromJson(reader)
      2 -> paymentProvider = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // -2 means acquirerToken was present. So {"acquirerToken":null,"checkoutId":"x"} keeps
    // acquirerToken as null instead of taking the default false.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CheckoutIdResponse(
          acquirerToken = acquirerToken,
          checkoutId = checkoutId,
          paymentProvider = paymentProvider)
    } else {
      // Reflectively invoke the synthetic defaults constructor (slow path)
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<CheckoutIdResponse>? = constructorRef
      if (localConstructor == null) {
        // The lookup uses the synthetic signature: the three declared parameter types, an int
        // bitmask, and the default-constructor marker. The parameter list must match the data
        // class's constructor exactly.
        localConstructor = CheckoutIdResponse::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType!!,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      // mask0 is still -1 here, so the constructor applies the default. For example,
      // {"checkoutId":"abc"} produces acquirerToken = false. The null fills the marker slot.
      return localConstructor.newInstance(
          acquirerToken,
          checkoutId,
          paymentProvider,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CheckoutIdResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("acquirerToken")
    nullableBooleanAdapter.toJson(writer, value_.acquirerToken)
    writer.name("checkoutId")
    nullableStringAdapter.toJson(writer, value_.checkoutId)
    writer.name("paymentProvider")
    nullableStringAdapter.toJson(writer, value_.paymentProvider)
    writer.endObject()
  }
}
