/*
 * Converts a JSON object with one required "cards" array to and from PaymentCardListJson. Each
 * element is handled by the List<PaymentCardJson> adapter that Moshi supplies. fromJson ignores
 * all other keys and fails if cards is null or missing. toJson writes only the cards key.
 */
package com.welnefen.commerce.json.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaymentCardListJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentCardListJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cards")

  /**
   * Nothing here catches exceptions, so an error from any element propagates and fails the whole
   * read. An empty array [] is accepted and gives an empty list.
   */
  private val listOfPaymentCardJsonAdapter: JsonAdapter<List<PaymentCardJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentCardJson::class.java),
      emptySet(), "cards")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PaymentCardListJson").append(')') }

  override fun fromJson(reader: JsonReader): PaymentCardListJson {
    var cards: List<PaymentCardJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      0 -> {
          cards = this.listOfPaymentCardJsonAdapter.fromJson(reader)
          // An explicit "cards": null fails here, with reader.path pointing to that value.
          if (cards == null) {
            throw JsonDataException("Non-null value 'cards' was null at " + reader.path)
          }
        }
      }
    }
    reader.endObject()
    // This runs only when no "cards" key appeared in the object at all.
    if (cards == null) {
      throw JsonDataException("Required property 'cards' missing at " + reader.path)
    } else {
      return PaymentCardListJson(
          cards = cards
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PaymentCardListJson?) {
    if (value == null) {
      // A null top-level value is refused; wrap this adapter with nullSafe() to allow null.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cards")
    this.listOfPaymentCardJsonAdapter.toJson(writer, value.cards)
    writer.endObject()
  }
}
