/*
 * Converts between JSON objects and SubmitOrderRequestJson, whose seven nullable properties take
 * their defaults from the class's no-argument constructor. fromJson pairs each property with a
 * flag that records whether its key appeared. An absent key keeps the default, while a key holding
 * JSON null sets null. Each property uses its own adapter, fetched from Moshi once at
 * construction, and toJson writes all seven keys in the name list's order.
 */
package com.welnefen.commerce.json.checkout

import com.welnefen.commerce.remote.json.cart.request.DeliveryAddressJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubmitOrderRequestJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitOrderRequestJson>() {
  /**
   * Each name's position is the index matched in the when of fromJson; for example, "welnefenCash"
   * is 4 and "deliveryAddress" is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderNotes", "placedBy",
      "payAtDeliveryInfo", "paymentInfo", "welnefenCash", "tipAmount", "deliveryAddress")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderNotes")

  private val nullablePayAtDeliveryInfoJsonAdapter: JsonAdapter<PayAtDeliveryInfoJson?> =
      moshi.adapter(PayAtDeliveryInfoJson::class.java, emptySet(), "payAtDeliveryInfo")

  private val nullablePaymentInfoJsonAdapter: JsonAdapter<PaymentInfoJson?> =
      moshi.adapter(PaymentInfoJson::class.java, emptySet(), "paymentInfo")

  /**
   * welnefenCash is read as a nullable Double, so JSON null is accepted here as well as a number.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.java,
      emptySet(), "welnefenCash").nullSafe()

  /**
   * Like the other nested adapters, this one is resolved by Moshi from the class, so how a
   * TipAmount is read or written is decided there, not here.
   */
  private val nullableTipAmountAdapter: JsonAdapter<TipAmount?> = moshi.adapter(TipAmount::class.java
      , emptySet(), "tipAmount")

  private val nullableDeliveryAddressJsonAdapter: JsonAdapter<DeliveryAddressJson?> =
      moshi.adapter(DeliveryAddressJson::class.java, emptySet(), "deliveryAddress")

  override fun fromJson(reader: JsonReader): SubmitOrderRequestJson {
    reader.beginObject()
    var orderNotes: String? = null
    var placedBy: String? = null
    var payAtDeliveryInfo: PayAtDeliveryInfoJson? = null
    var paymentInfo: PaymentInfoJson? = null
    var welnefenCash: Double? = null
    var tipAmount: TipAmount? = null
    var deliveryAddress: DeliveryAddressJson? = null
    // The Set flags separate a key that is absent from a key that holds null; both leave the value
    // variable null, so the value alone cannot tell them apart.
    var orderNotesSet: Boolean = false
    var placedBySet: Boolean = false
    var payAtDeliveryInfoSet: Boolean = false
    var paymentInfoSet: Boolean = false
    var welnefenCashSet: Boolean = false
    var tipAmountSet: Boolean = false
    var deliveryAddressSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderNotes = nullableStringAdapter.fromJson(reader)
          orderNotesSet = true
        }
        1 -> {
          placedBy = nullableStringAdapter.fromJson(reader)
          placedBySet = true
        }
        2 -> {
          payAtDeliveryInfo = nullablePayAtDeliveryInfoJsonAdapter.fromJson(reader)
          payAtDeliveryInfoSet = true
        }
        3 -> {
          paymentInfo = nullablePaymentInfoJsonAdapter.fromJson(reader)
          paymentInfoSet = true
        }
        4 -> {
          // After a JSON null the flag still turns true, so an explicit null replaces the
          // constructor default for welnefenCash.
          welnefenCash = nullableDoubleAdapter.fromJson(reader)
          welnefenCashSet = true
        }
        5 -> {
          tipAmount = nullableTipAmountAdapter.fromJson(reader)
          tipAmountSet = true
        }
        6 -> {
          deliveryAddress = nullableDeliveryAddressJsonAdapter.fromJson(reader)
          deliveryAddressSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the name that selectName left unread, and this call drops its value,
          // so unknown keys never reach the result.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An instance built with every default supplies the fallback values, and copy swaps in only
    // the flagged fields; for example, {"placedBy":"x"} keeps the defaults for the other six
    // properties.
    val result = SubmitOrderRequestJson()
    return result.copy(
        orderNotes = if (orderNotesSet) orderNotes else result.orderNotes,
        placedBy = if (placedBySet) placedBy else result.placedBy,
        payAtDeliveryInfo = if (payAtDeliveryInfoSet) payAtDeliveryInfo else
          result.payAtDeliveryInfo,
        paymentInfo = if (paymentInfoSet) paymentInfo else result.paymentInfo,
        welnefenCash = if (welnefenCashSet) welnefenCash else result.welnefenCash,
        tipAmount = if (tipAmountSet) tipAmount else result.tipAmount,
        deliveryAddress = if (deliveryAddressSet) deliveryAddress else result.deliveryAddress
    )
  }

  override fun toJson(writer: JsonWriter, value: SubmitOrderRequestJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderNotes")
    // Every key is written even when its value is null, and null handling is left to each property
    // adapter and the writer's serializeNulls setting, so a round trip writes defaults explicitly
    // where keys were absent.
    nullableStringAdapter.toJson(writer, value.orderNotes)
    writer.name("placedBy")
    nullableStringAdapter.toJson(writer, value.placedBy)
    writer.name("payAtDeliveryInfo")
    nullablePayAtDeliveryInfoJsonAdapter.toJson(writer, value.payAtDeliveryInfo)
    writer.name("paymentInfo")
    nullablePaymentInfoJsonAdapter.toJson(writer, value.paymentInfo)
    writer.name("welnefenCash")
    nullableDoubleAdapter.toJson(writer, value.welnefenCash)
    writer.name("tipAmount")
    nullableTipAmountAdapter.toJson(writer, value.tipAmount)
    writer.name("deliveryAddress")
    nullableDeliveryAddressJsonAdapter.toJson(writer, value.deliveryAddress)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SubmitOrderRequestJson").append(')')
    }
}
