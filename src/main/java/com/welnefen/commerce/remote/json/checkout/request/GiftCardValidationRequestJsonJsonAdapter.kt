/*
 * Converts GiftCardValidationRequestJson to and from a JSON object with Moshi, using delegate
 * adapters obtained once at construction. Reading matches each key against a fixed options table
 * into locals and builds the object only after the whole JSON object is consumed. Writing emits
 * the three keys, all of which are required and non-null in both directions.
 */
package com.welnefen.commerce.remote.json.checkout.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GiftCardValidationRequestJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<GiftCardValidationRequestJson>() {
  /**
   * Index order must match the when branches in fromJson: 0 is cardNumber, 1 is giftCardPinNumber
   * and 2 is cardType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardNumber", "giftCardPinNumber",
      "cardType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "giftCardPinNumber")

  /**
   * The parameterized type keeps the element type, so Moshi supplies an adapter for
   * GiftCardRequestTypeJson elements, not a raw List.
   */
  private val listOfGiftCardRequestTypeJsonAdapter:
      JsonAdapter<List<GiftCardRequestTypeJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GiftCardRequestTypeJson::class.java),
      emptySet(), "cardType")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GiftCardValidationRequestJson").append(')') }

  override fun fromJson(reader: JsonReader): GiftCardValidationRequestJson {
    var cardNumber: String? = null
    var giftCardPinNumber: Int? = null
    var cardType: List<GiftCardRequestTypeJson>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a present key fails here, while an absent key is caught later
        // by missingProperty.
        0 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber",
            "cardNumber", reader)
        1 -> giftCardPinNumber = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("giftCardPinNumber", "giftCardPinNumber", reader)
        2 -> cardType = listOfGiftCardRequestTypeJsonAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cardType", "cardType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value read wins; any local still null here means its key never
    // appeared.
    return GiftCardValidationRequestJson(
        cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader),
        giftCardPinNumber = giftCardPinNumber ?: throw Util.missingProperty("giftCardPinNumber",
            "giftCardPinNumber", reader),
        cardType = cardType ?: throw Util.missingProperty("cardType", "cardType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GiftCardValidationRequestJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in one order, although fromJson accepts them in any order.
    writer.beginObject()
    writer.name("cardNumber")
    stringAdapter.toJson(writer, value_.cardNumber)
    writer.name("giftCardPinNumber")
    intAdapter.toJson(writer, value_.giftCardPinNumber)
    writer.name("cardType")
    listOfGiftCardRequestTypeJsonAdapter.toJson(writer, value_.cardType)
    writer.endObject()
  }
}
