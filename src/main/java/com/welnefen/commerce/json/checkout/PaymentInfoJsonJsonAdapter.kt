/*
 * Converts PaymentInfoJson to and from a JSON object with Moshi. Reading matches each name against
 * a fixed table of eleven names and keeps each value in a local. It then requires cardType and
 * subscriptionId, builds the object from those two, and copies in only the optional fields that
 * appeared in the input. Writing passes every property to its delegate in a fixed order. The
 * delegate adapters are fetched once from the Moshi instance at construction, and both directions
 * share them.
 */
package com.welnefen.commerce.json.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class PaymentInfoJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentInfoJson>() {
  /**
   * A name's position in this table is the index selectName returns, so the order must match the
   * when branches in fromJson: "subscriptionId" sits at index 5 and so reaches branch 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardType",
      "firstSix", "lastFour", "expiryMonth", "expiryYear", "subscriptionId", "bin",
      "vantivTxnId", "id", "saved", "saveInAccount")

  private val cardTypeJsonAdapter: JsonAdapter<CardTypeJson> =
      moshi.adapter(CardTypeJson::class.java, emptySet(), "cardType")

  /**
   * One nullable String adapter serves every optional text field, not only firstSix.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "firstSix")

  /**
   * This adapter is for the non-null subscriptionId, yet reading a JSON null can still return
   * null, so the branch that uses it checks the result.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "subscriptionId")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null can be held as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "saved")

  /**
   * Each branch only assigns, so if a name repeats, its last value wins.
   */
  override fun fromJson(reader: JsonReader): PaymentInfoJson? {
    var cardType: CardTypeJson? = null
    var firstSix: String? = null
    // Each Set flag tells a field missing from the input apart from one given as explicit null:
    // {"firstSix": null} leaves firstSix null with the flag true, so the copy at the end uses null
    // rather than the constructor's value.
    var firstSixSet = false
    var lastFour: String? = null
    var lastFourSet = false
    var expiryMonth: String? = null
    var expiryMonthSet = false
    var expiryYear: String? = null
    var expiryYearSet = false
    var subscriptionId: String? = null
    var bin: String? = null
    var binSet = false
    var vantivTxnId: String? = null
    var vantivTxnIdSet = false
    var id: String? = null
    var idSet = false
    var saved: Boolean? = null
    var savedSet = false
    var saveInAccount: Boolean? = null
    var saveInAccountSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit null for cardType fails here at once; a missing cardType is caught only
            // after the loop.
            cardType = cardTypeJsonAdapter.fromJson(reader)
            if (cardType == null) {
              throw JsonDataException("Non-null value 'cardType' was null at ${reader.path}")
            }
          }
        1 -> {
            firstSix = nullableStringAdapter.fromJson(reader)
            firstSixSet = true
          }
        2 -> {
            lastFour = nullableStringAdapter.fromJson(reader)
            lastFourSet = true
          }
        3 -> {
            expiryMonth = nullableStringAdapter.fromJson(reader)
            expiryMonthSet = true
          }
        4 -> {
            expiryYear = nullableStringAdapter.fromJson(reader)
            expiryYearSet = true
          }
        5 -> {
            // Same rule as cardType: an explicit null is rejected here, and a missing name is
            // rejected after the loop.
            subscriptionId = stringAdapter.fromJson(reader)
            if (subscriptionId == null) {
              throw JsonDataException("Non-null value 'subscriptionId' was null at ${reader.path}")
            }
          }
        6 -> {
            bin = nullableStringAdapter.fromJson(reader)
            binSet = true
          }
        7 -> {
            vantivTxnId = nullableStringAdapter.fromJson(reader)
            vantivTxnIdSet = true
          }
        8 -> {
            id = nullableStringAdapter.fromJson(reader)
            idSet = true
          }
        9 -> {
            saved = nullableBooleanAdapter.fromJson(reader)
            savedSet = true
          }
        10 -> {
            saveInAccount = nullableBooleanAdapter.fromJson(reader)
            saveInAccountSet = true
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed along with the name, or the next selectName would land on
          // the value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing required name shows up only here, after the whole object has been read.
    if (cardType == null) {
      throw JsonDataException("Required property 'cardType' missing at ${reader.path}")
    }
    if (subscriptionId == null) {
      throw JsonDataException("Required property 'subscriptionId' missing at ${reader.path}")
    }
    // Only the two required properties go to the constructor, so every optional property starts
    // with whatever value the constructor gives it.
    val result = PaymentInfoJson(
        cardType = cardType,
        subscriptionId = subscriptionId
    )
    val base = result
    // For each optional property, the copy takes the parsed value when its flag is set and keeps
    // the constructor's value otherwise.
    return base.copy(
        firstSix = if (firstSixSet) {
          firstSix
        } else {
          base.firstSix
        },
        lastFour = if (lastFourSet) {
          lastFour
        } else {
          base.lastFour
        },
        expiryMonth = if (expiryMonthSet) {
          expiryMonth
        } else {
          base.expiryMonth
        },
        expiryYear = if (expiryYearSet) {
          expiryYear
        } else {
          base.expiryYear
        },
        bin = if (binSet) {
          bin
        } else {
          base.bin
        },
        vantivTxnId = if (vantivTxnIdSet) {
          vantivTxnId
        } else {
          base.vantivTxnId
        },
        id = if (idSet) {
          id
        } else {
          base.id
        },
        saved = if (savedSet) {
          saved
        } else {
          base.saved
        },
        saveInAccount = if (saveInAccountSet) {
          saveInAccount
        } else {
          base.saveInAccount
        }
    )
  }

  /**
   * A null value throws instead of writing JSON null; callers that need null support wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: PaymentInfoJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The output order follows these calls, so cardType is written first and subscriptionId sixth.
    writer.name("cardType")
    cardTypeJsonAdapter.toJson(writer, value.cardType)
    writer.name("firstSix")
    nullableStringAdapter.toJson(writer, value.firstSix)
    writer.name("lastFour")
    nullableStringAdapter.toJson(writer, value.lastFour)
    writer.name("expiryMonth")
    nullableStringAdapter.toJson(writer, value.expiryMonth)
    writer.name("expiryYear")
    nullableStringAdapter.toJson(writer, value.expiryYear)
    writer.name("subscriptionId")
    stringAdapter.toJson(writer, value.subscriptionId)
    writer.name("bin")
    nullableStringAdapter.toJson(writer, value.bin)
    writer.name("vantivTxnId")
    nullableStringAdapter.toJson(writer, value.vantivTxnId)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("saved")
    nullableBooleanAdapter.toJson(writer, value.saved)
    writer.name("saveInAccount")
    nullableBooleanAdapter.toJson(writer, value.saveInAccount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PaymentInfoJson)"
}
