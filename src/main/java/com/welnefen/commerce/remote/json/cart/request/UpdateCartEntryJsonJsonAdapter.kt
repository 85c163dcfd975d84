/*
 * Reads and writes UpdateCartEntryJson as a JSON object, delegating each property to a Moshi
 * adapter for its type. fromJson collects values into local nullable variables, rejects an
 * explicit null for any of the four non-null properties, and after the object closes throws if one
 * of them never appeared. Whether the oldDisplayQuantity key was seen decides the construction
 * path: the plain constructor when present, otherwise the synthetic defaults constructor found by
 * reflection and cached in constructorRef. toJson writes all six properties in a fixed order.
 */
package com.welnefen.commerce.remote.json.cart.request

import com.welnefen.commerce.remote.json.CartDeliveryPointOfServiceJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateCartEntryJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCartEntryJson>() {
  /**
   * Cached reflective constructor; volatile so a lookup stored by one thread is seen by others,
   * and a race between threads only repeats the lookup before one result is kept.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateCartEntryJson>? = null

  /**
   * Positions in this list are the indices selectName returns, matching branches 0 through 5 in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product", "quantity",
      "deliveryPointOfService", "editCustomizedItem", "oldDisplayQuantity", "crossSellType")

  private val updateCartProductJsonAdapter: JsonAdapter<UpdateCartProductJson> = moshi.adapter(UpdateCartProductJson::class.java,
      emptySet(), "product")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")

  private val cartDeliveryPointOfServiceJsonAdapter: JsonAdapter<CartDeliveryPointOfServiceJson>
      = moshi.adapter(CartDeliveryPointOfServiceJson::class.java, emptySet(),
      "deliveryPointOfService")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "editCustomizedItem")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "oldDisplayQuantity")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "crossSellType")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UpdateCartEntryJson").append(')') }

  override fun fromJson(reader: JsonReader): UpdateCartEntryJson {
    // Default-argument mask: a cleared bit means the value was present in the JSON.
    var mask0 = -1
    // Null here means the key has not been read yet; the four required properties are checked for
    // that only after endObject.
    var product: UpdateCartProductJson? = null
    var quantity: Int? = null
    var deliveryPointOfService: CartDeliveryPointOfServiceJson? = null
    var editCustomizedItem: Boolean? = null
    var oldDisplayQuantity: Int? = null
    var crossSellType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        // A JSON null for a non-null property fails at once with unexpectedNull rather than
        // waiting for the missing-property check.
        0 -> product = updateCartProductJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product", reader)
        1 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        2 -> deliveryPointOfService = cartDeliveryPointOfServiceJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryPointOfService",
            "deliveryPointOfService", reader)
        3 -> editCustomizedItem = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editCustomizedItem",
            "editCustomizedItem", reader)
        4 -> {
          oldDisplayQuantity = nullableIntAdapter.fromJson(reader)
          // -1 has every bit set; -17 is -1 with the bit of value 16 cleared, that is bit 4, the
          // position of oldDisplayQuantity among the constructor parameters, so the JSON value is
          // kept even when it is null.
          mask0 = -17
        }
        // crossSellType has no default, so an absent key simply leaves it null.
        5 -> crossSellType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when every defaulted parameter was supplied can the ordinary constructor be called
    // without reflection.
    if (mask0 == -17) {
      return UpdateCartEntryJson(
          product = product ?: throw Util.missingProperty("product", "product", reader),
          quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
          deliveryPointOfService = deliveryPointOfService ?: throw Util.missingProperty("deliveryPointOfService", "deliveryPointOfService", reader),
          editCustomizedItem = editCustomizedItem ?: throw Util.missingProperty("editCustomizedItem", "editCustomizedItem", reader),
          oldDisplayQuantity = oldDisplayQuantity,
          crossSellType = crossSellType
      )
    }
    // Missing optional values go through the synthetic defaults constructor.
    val localConstructor: Constructor<UpdateCartEntryJson> = this.constructorRef
        ?: UpdateCartEntryJson::class.java.getDeclaredConstructor(UpdateCartProductJson::class.java,
            Int::class.javaPrimitiveType, CartDeliveryPointOfServiceJson::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaObjectType, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Here mask0 is still -1, so bit 4 tells the synthetic constructor to use oldDisplayQuantity's
    // default, null, and the trailing null fills the marker parameter; required properties are
    // checked in declaration order, so the first missing one is the one reported.
    return localConstructor.newInstance(
        product ?: throw Util.missingProperty("product", "product", reader),
        quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        deliveryPointOfService ?: throw Util.missingProperty("deliveryPointOfService", "deliveryPointOfService", reader),
        editCustomizedItem ?: throw Util.missingProperty("editCustomizedItem", "editCustomizedItem", reader),
        oldDisplayQuantity,
        crossSellType,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateCartEntryJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product")
    updateCartProductJsonAdapter.toJson(writer, value_.product)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("deliveryPointOfService")
    cartDeliveryPointOfServiceJsonAdapter.toJson(writer, value_.deliveryPointOfService)
    writer.name("editCustomizedItem")
    booleanAdapter.toJson(writer, value_.editCustomizedItem)
    writer.name("oldDisplayQuantity")
    nullableIntAdapter.toJson(writer, value_.oldDisplayQuantity)
    writer.name("crossSellType")
    nullableStringAdapter.toJson(writer, value_.crossSellType)
    writer.endObject()
  }
}
