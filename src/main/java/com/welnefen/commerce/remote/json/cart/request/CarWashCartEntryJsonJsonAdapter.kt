/*
 * Reads and writes CarWashCartEntryJson as a JSON object through Moshi. It hands product and
 * deliveryPointOfService to their own adapters and quantity to Moshi's int adapter. fromJson
 * gathers the three members in any order into nullable locals and builds the entry after the
 * closing brace. All three are required, and none may be JSON null. toJson writes product,
 * quantity and deliveryPointOfService in that order.
 */
package com.welnefen.commerce.remote.json.cart.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CarWashCartEntryJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<CarWashCartEntryJson>() {
  /**
   * Indices 0 to 2 here match the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product",
      "quantity", "deliveryPointOfService")

  private val carWashCartProductJsonAdapter: JsonAdapter<CarWashCartProductJson> =
      moshi.adapter(CarWashCartProductJson::class.java, emptySet(),
      "product")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "quantity")

  private val carWashCartDeliveryPointOfServiceJsonAdapter:
      JsonAdapter<CarWashCartDeliveryPointOfServiceJson> = moshi.adapter(CarWashCartDeliveryPointOfServiceJson::class.java,
      emptySet(), "deliveryPointOfService")

  public override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("CarWashCartEntryJson").append(')')
  }

  public override fun fromJson(reader: JsonReader): CarWashCartEntryJson {
    reader.beginObject()

    var product: CarWashCartProductJson? = null
    // Held as Int? so that a missing quantity can be told apart from a real 0.
    var quantity: Int? = null
    var deliveryPointOfService: CarWashCartDeliveryPointOfServiceJson? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> product = this.carWashCartProductJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
            "product", reader)
        // For example, {"quantity":null} fails on this line with unexpectedNull, while an object
        // with no quantity key fails at construction with missingProperty.
        1 -> quantity = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
        2 -> deliveryPointOfService = this.carWashCartDeliveryPointOfServiceJsonAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("deliveryPointOfService", "deliveryPointOfService", reader)
      }
    }
    reader.endObject()

    // Each ?: throw here fires only for a name never seen in the loop, because nulls read in the
    // loop have already thrown.
    return CarWashCartEntryJson(
        product = product ?: throw Util.missingProperty("product", "product", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        deliveryPointOfService = deliveryPointOfService ?: throw Util.missingProperty("deliveryPointOfService",
            "deliveryPointOfService", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CarWashCartEntryJson?) {
    // Null input throws instead of writing JSON null; use nullSafe() on this adapter to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product")
    this.carWashCartProductJsonAdapter.toJson(writer, value_.product)
    writer.name("quantity")
    this.intAdapter.toJson(writer, value_.quantity)
    writer.name("deliveryPointOfService")
    this.carWashCartDeliveryPointOfServiceJsonAdapter.toJson(writer, value_.deliveryPointOfService)
    writer.endObject()
  }
}
