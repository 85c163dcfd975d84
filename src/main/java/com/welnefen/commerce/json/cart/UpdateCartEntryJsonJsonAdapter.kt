/*
 * Converts UpdateCartEntryJson to and from JSON. product, quantity, deliveryPointOfService and
 * editCustomizedItem must be present and non-null, while oldDisplayQuantity and crossSellType are
 * optional. fromJson collects values into nullable locals and builds the object only after
 * endObject. At that point it throws JsonDataException with the reader path for any required value
 * that is missing. oldDisplayQuantity is applied through copy only when its name appeared, so an
 * absent field keeps the constructor's default.
 */
package com.welnefen.commerce.json.cart

import com.welnefen.commerce.remote.json.CartDeliveryPointOfServiceJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [UpdateCartEntryJson].
 *
 * JSON field names covered by this adapter:
 * - product
 * - quantity
 * - deliveryPointOfService
 * - editCustomizedItem
 * - oldDisplayQuantity
 * - crossSellType
 */
class UpdateCartEntryJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateCartEntryJson>() {
  /**
   * Index order here must match the when branches in fromJson: product is 0 and crossSellType is
   * 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product", "quantity",
      "deliveryPointOfService", "editCustomizedItem", "oldDisplayQuantity", "crossSellType")

  /**
   * Declared non-null; fromJson turns a null result from it into a JsonDataException.
   */
  private val updateCartProductJsonAdapter: JsonAdapter<UpdateCartProductJson> =
      moshi.adapter(UpdateCartProductJson::class.java, emptySet(), "product")

  /**
   * javaPrimitiveType requests the primitive int adapter that backs the required quantity.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "quantity")

  private val cartDeliveryPointOfServiceJsonAdapter: JsonAdapter<CartDeliveryPointOfServiceJson> =
      moshi.adapter(CartDeliveryPointOfServiceJson::class.java, emptySet(), "deliveryPointOfService")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "editCustomizedItem")

  /**
   * The boxed Int lets an explicit JSON null be read as null for oldDisplayQuantity.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "oldDisplayQuantity")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "crossSellType")

  override fun toString(): String = "GeneratedJsonAdapter(${"UpdateCartEntryJson"})"

  override fun fromJson(reader: JsonReader): UpdateCartEntryJson {
    var product: UpdateCartProductJson? = null
    var quantity: Int? = null
    var deliveryPointOfService: CartDeliveryPointOfServiceJson? = null
    var editCustomizedItem: Boolean? = null
    var oldDisplayQuantity: Int? = null
    // Both an absent field and an explicit null leave oldDisplayQuantity null, so this flag is the
    // only way to tell them apart.
    var oldDisplayQuantitySet: Boolean = false
    var crossSellType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required field fails here, naming the field and the path. A
        // missing field fails later, when the object is built.
        0 -> product = updateCartProductJsonAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'product' was null at " + reader.path)
        1 -> quantity = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'quantity' was null at " + reader.path)
        2 -> deliveryPointOfService = cartDeliveryPointOfServiceJsonAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'deliveryPointOfService' was null at " + reader.path)
        3 -> editCustomizedItem = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'editCustomizedItem' was null at " + reader.path)
        // The flag is set even when the value read is null, so {"oldDisplayQuantity":null}
        // overrides the default with null.
        4 -> {
          oldDisplayQuantity = nullableIntAdapter.fromJson(reader)
          oldDisplayQuantitySet = true
        }
        5 -> crossSellType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"quantity":2} fails with "Required property 'product' missing". When all four
    // required fields are present and oldDisplayQuantity was absent, the built instance is
    // returned unchanged; otherwise copy sets the value that was read.
    return UpdateCartEntryJson(
        product = product ?: throw
            JsonDataException("Required property 'product' missing at " + reader.path),
        quantity = quantity ?: throw
            JsonDataException("Required property 'quantity' missing at " + reader.path),
        deliveryPointOfService = deliveryPointOfService ?: throw
            JsonDataException("Required property 'deliveryPointOfService' missing at " + reader.path),
        editCustomizedItem = editCustomizedItem ?: throw
            JsonDataException("Required property 'editCustomizedItem' missing at " + reader.path),
        crossSellType = crossSellType
    ).let {
        // Keep the default when the field was absent from the JSON.
        if (!oldDisplayQuantitySet) it else it.copy(
        oldDisplayQuantity = oldDisplayQuantity,)
    }
  }

  override fun toJson(writer: JsonWriter, value: UpdateCartEntryJson?) {
    if (value == null) {
      // Only a null top-level value is rejected; the four required properties are written through
      // non-null adapters.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product")
    updateCartProductJsonAdapter.toJson(writer, value.product)
    writer.name("quantity")
    intAdapter.toJson(writer, value.quantity)
    writer.name("deliveryPointOfService")
    cartDeliveryPointOfServiceJsonAdapter.toJson(writer, value.deliveryPointOfService)
    writer.name("editCustomizedItem")
    booleanAdapter.toJson(writer, value.editCustomizedItem)
    // Always written, even when the value is the constructor default, so that default is sent out
    // explicitly.
    writer.name("oldDisplayQuantity")
    nullableIntAdapter.toJson(writer, value.oldDisplayQuantity)
    writer.name("crossSellType")
    nullableStringAdapter.toJson(writer, value.crossSellType)
    writer.endObject()
  }
}
