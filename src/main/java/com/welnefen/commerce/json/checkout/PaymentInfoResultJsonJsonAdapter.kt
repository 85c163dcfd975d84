/*
 * Converts PaymentInfoResultJson to and from a JSON object with Moshi. All seven properties go
 * through nullable adapters, so none is required, and a missing name and an explicit null both
 * leave null. Reading matches names against a seven-entry table and passes the collected locals to
 * the constructor by position. Writing hands each property to its delegate in the table's order.
 */
package com.welnefen.commerce.json.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class PaymentInfoResultJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentInfoResultJson>() {
  /**
   * Table positions are the indexes the when branches in fromJson test; for example, "issueNumber"
   * is at index 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardNumber",
      "cardType", "expiryMonth", "expiryYear", "issueNumber", "subscriptionId", "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cardNumber")

  private val nullableCardTypeResponseJsonAdapter: JsonAdapter<CardTypeResponseJson?> =
      moshi.adapter(CardTypeResponseJson::class.java, emptySet(), "cardType")

  /**
   * If a name appears twice, the later value overwrites the earlier, because each branch only
   * assigns.
   */
  override fun fromJson(reader: JsonReader): PaymentInfoResultJson? {
    var cardNumber: String? = null
    var cardType: CardTypeResponseJson? = null
    var expiryMonth: String? = null
    var expiryYear: String? = null
    var issueNumber: String? = null
    var subscriptionId: String? = null
    var id: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cardNumber = nullableStringAdapter.fromJson(reader)
        1 -> cardType = nullableCardTypeResponseJsonAdapter.fromJson(reader)
        2 -> expiryMonth = nullableStringAdapter.fromJson(reader)
        3 -> expiryYear = nullableStringAdapter.fromJson(reader)
        4 -> issueNumber = nullableStringAdapter.fromJson(reader)
        5 -> subscriptionId = nullableStringAdapter.fromJson(reader)
        6 -> id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped along with the name so that the reader stays positioned at the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are positional, so their order must follow the constructor's parameter order,
    // not the order of the names in the JSON.
    return PaymentInfoResultJson(cardNumber, cardType, expiryMonth, expiryYear, issueNumber,
        subscriptionId, id)
  }

  /**
   * A null value throws rather than producing JSON null; wrap the adapter with nullSafe() to allow
   * it.
   */
  override fun toJson(writer: JsonWriter, value: PaymentInfoResultJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardNumber")
    nullableStringAdapter.toJson(writer, value.cardNumber)
    writer.name("cardType")
    nullableCardTypeResponseJsonAdapter.toJson(writer, value.cardType)
    writer.name("expiryMonth")
    nullableStringAdapter.toJson(writer, value.expiryMonth)
    writer.name("expiryYear")
    nullableStringAdapter.toJson(writer, value.expiryYear)
    writer.name("issueNumber")
    nullableStringAdapter.toJson(writer, value.issueNumber)
    writer.name("subscriptionId")
    nullableStringAdapter.toJson(writer, value.subscriptionId)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PaymentInfoResultJson)"
}
