/*
 * Converts SubmitOrderRequestJson to and from a JSON object with eight optional members. Each
 * member's value goes through a per-type adapter that is taken from the Moshi instance at
 * construction. Reading records in a bit mask which members appeared, then calls either the
 * primary constructor or a cached reflective defaults constructor. Writing always emits all eight
 * names in a fixed order.
 */
package com.welnefen.commerce.remote.json.checkout.request

import com.welnefen.commerce.remote.json.cart.request.DeliveryAddressJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubmitOrderRequestJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitOrderRequestJson>() {
  /**
   * The name order fixes the indices that selectName returns, so each position must match its
   * branch in fromJson: orderNotes is 0 and giftCardInfo is 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderNotes", "placedBy",
      "payAtDeliveryInfo", "paymentInfo", "welnefenCash", "tipAmount", "deliveryAddress",
      "giftCardInfo")

  /**
   * This one String adapter serves both orderNotes and placedBy.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderNotes")

  private val nullablePayAtDeliveryInfoJsonAdapter:
      JsonAdapter<PayAtDeliveryInfoJson?> = moshi.adapter(PayAtDeliveryInfoJson::class.java,
      emptySet(), "payAtDeliveryInfo")

  private val nullablePaymentInfoJsonAdapter: JsonAdapter<PaymentInfoJson?> =
      moshi.adapter(PaymentInfoJson::class.java, emptySet(), "paymentInfo")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "welnefenCash")

  private val nullableTipAmountAdapter: JsonAdapter<TipAmount?> = moshi.adapter(TipAmount::class.java,
      emptySet(), "tipAmount")

  private val nullableDeliveryAddressJsonAdapter: JsonAdapter<DeliveryAddressJson?> =
      moshi.adapter(DeliveryAddressJson::class.java, emptySet(), "deliveryAddress")

  private val nullableGiftCardInfoAdapter: JsonAdapter<GiftCardInfo?> =
      moshi.adapter(GiftCardInfo::class.java, emptySet(), "giftCardInfo")

  /**
   * Caches the defaults constructor, which is looked up on the first read that lacks a member;
   * concurrent first reads may each look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SubmitOrderRequestJson>? = null

  /**
   * Capacity 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SubmitOrderRequestJson").append(')') }

  override fun fromJson(reader: JsonReader): SubmitOrderRequestJson {
    var orderNotes: String? = null
    var placedBy: String? = null
    var payAtDeliveryInfo: PayAtDeliveryInfoJson? = null
    var paymentInfo: PaymentInfoJson? = null
    var welnefenCash: Double? = null
    var tipAmount: TipAmount? = null
    var deliveryAddress: DeliveryAddressJson? = null
    var giftCardInfo: GiftCardInfo? = null
    // Starts with every bit set, and each recognized member clears its own bit even when its value
    // is an explicit JSON null, so a member given as null stays null rather than taking its
    // default. A repeated member overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderNotes = nullableStringAdapter.fromJson(reader)
          // Bit 0 belongs to orderNotes, and bits 1 through 7 follow the options order.
          mask0 = mask0 and (0x1.inv())
        }
        1 -> {
          placedBy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x2.inv())
        }
        2 -> {
          payAtDeliveryInfo = nullablePayAtDeliveryInfoJsonAdapter.fromJson(reader)
          mask0 = mask0 and (0x4.inv())
        }
        3 -> {
          paymentInfo = nullablePaymentInfoJsonAdapter.fromJson(reader)
          mask0 = mask0 and (0x8.inv())
        }
        4 -> {
          welnefenCash = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (0x10.inv())
        }
        5 -> {
          tipAmount = nullableTipAmountAdapter.fromJson(reader)
          mask0 = mask0 and (0x20.inv())
        }
        6 -> {
          deliveryAddress = nullableDeliveryAddressJsonAdapter.fromJson(reader)
          mask0 = mask0 and (0x40.inv())
        }
        7 -> {
          giftCardInfo = nullableGiftCardInfoAdapter.fromJson(reader)
          mask0 = mask0 and (0x80.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown members are skipped whole, value included, so extra members never fail the
          // read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means the low eight bits are all cleared, so every member appeared. For example,
    // if only placedBy is read, mask0 ends as 0xfffffffd, the test fails and the defaults
    // constructor runs.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constuctor directly
      return SubmitOrderRequestJson(orderNotes, placedBy, payAtDeliveryInfo, paymentInfo,
          welnefenCash, tipAmount, deliveryAddress, giftCardInfo)
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<SubmitOrderRequestJson> = this.constructorRef ?:
        SubmitOrderRequestJson::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, PayAtDeliveryInfoJson::class.java, PaymentInfoJson::class.java,
        Double::class.javaObjectType, TipAmount::class.java, DeliveryAddressJson::class.java,
        GiftCardInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The set bits in mask0 tell Kotlin's synthetic constructor which parameters take their
    // defaults, and the trailing null fills the marker parameter. With only placedBy present, the
    // other seven bits stay set, so those seven parameters get their defaults.
    return localConstructor.newInstance(orderNotes, placedBy, payAtDeliveryInfo, paymentInfo,
        welnefenCash, tipAmount, deliveryAddress, giftCardInfo, mask0, null)
  }

  /**
   * A null value throws here, so callers that may write null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: SubmitOrderRequestJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight names are written even when their values are null; whether those null pairs reach
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("orderNotes")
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
    writer.name("giftCardInfo")
    nullableGiftCardInfoAdapter.toJson(writer, value.giftCardInfo)
    writer.endObject()
  }
}
