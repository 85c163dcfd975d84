/*
 * Converts GetSavedCardsResultJson to and from a JSON object. Keys are matched by index through
 * options. The two integers share one nullable Int adapter, and the payments list goes through a
 * Moshi adapter built for List<PaymentInfoResponseJson>. No field has a default, so fromJson
 * always calls the constructor directly, and any key that is missing leaves its field null.
 */
package com.welnefen.commerce.remote.json.checkout.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GetSavedCardsResultJsonJsonAdapter(moshi: Moshi) : JsonAdapter<GetSavedCardsResultJson>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("maxCardsAllowedToAdd", "cardAttemptToShowCaptcha", "payments")

  /**
   * The boxed Integer type allows JSON null. The "maxCardsAllowedToAdd" argument only labels the
   * adapter, and the same adapter also serves cardAttemptToShowCaptcha.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxCardsAllowedToAdd")

  /**
   * Builds the parameterized type List<PaymentInfoResponseJson>, so each element is parsed by the
   * adapter Moshi supplies for PaymentInfoResponseJson.
   */
  private val nullableListOfPaymentInfoResponseJsonAdapter:
      JsonAdapter<List<PaymentInfoResponseJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentInfoResponseJson::class.java), emptySet(),
      "payments")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetSavedCardsResultJson").append(')')
    }

  override fun fromJson(reader: JsonReader): GetSavedCardsResultJson {
    var maxCardsAllowedToAdd: Int? = null
    var cardAttemptToShowCaptcha: Int? = null
    var payments: List<PaymentInfoResponseJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        reader.skipName()
        // Skipping both the name and its value keeps the reader positioned on the next key, so
        // unknown fields never fail the parse.
        reader.skipValue()
      }
      0 -> maxCardsAllowedToAdd = nullableIntAdapter.fromJson(reader)
      1 -> cardAttemptToShowCaptcha = nullableIntAdapter.fromJson(reader)
      // Any failure while parsing an element propagates out of fromJson, and no partial result is
      // returned.
      2 -> payments = nullableListOfPaymentInfoResponseJsonAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return GetSavedCardsResultJson(
        maxCardsAllowedToAdd = maxCardsAllowedToAdd,
        cardAttemptToShowCaptcha = cardAttemptToShowCaptcha,
        payments = payments)
  }

  override fun toJson(writer: JsonWriter, value_: GetSavedCardsResultJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written in a fixed order, and null values are passed through to the field
    // adapters.
    writer.beginObject()
    writer.name("maxCardsAllowedToAdd")
    nullableIntAdapter.toJson(writer, value_.maxCardsAllowedToAdd)
    writer.name("cardAttemptToShowCaptcha")
    nullableIntAdapter.toJson(writer, value_.cardAttemptToShowCaptcha)
    writer.name("payments")
    nullableListOfPaymentInfoResponseJsonAdapter.toJson(writer, value_.payments)
    writer.endObject()
  }
}
