/*
 * Converts a JSON object to and from PaymentCardJson with Moshi, and all seven string properties
 * are required and must not be null. fromJson reads keys in any order and sends each one, by its
 * options index, to a shared String adapter. It rejects an explicit JSON null at once. After the
 * object closes, it rejects any property that never appeared, and only then builds the object.
 * toJson writes the seven names in a fixed order through the same adapter, which is built once
 * from the Moshi instance.
 */
package com.welnefen.commerce.json.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentCardJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentCardJson>() {
  /**
   * The order of these names sets the index that each when branch in fromJson matches on, from 0
   * (code) to 6 (cardBillingZip).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "cardNumber", "cardExpiryMonth",
      "cardExpiryYear", "cardBrand", "cardCvv", "cardBillingZip")

  /**
   * The declared type is non-null, but fromJson still checks each result for null, so a JSON null
   * is reported as an error instead of reaching the constructor.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PaymentCardJson").append(')') }

  override fun fromJson(reader: JsonReader): PaymentCardJson {
    // A null local means the key has not been seen yet, and the checks after the loop depend on
    // that.
    var code: String? = null
    var cardNumber: String? = null
    var cardExpiryMonth: String? = null
    var cardExpiryYear: String? = null
    var cardBrand: String? = null
    var cardCvv: String? = null
    var cardBillingZip: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      0 -> {
          code = this.stringAdapter.fromJson(reader)
          // An explicit null fails here, at once, and reader.path points to that value; this is a
          // separate error from a key that is missing, which is caught after the loop.
          if (code == null) {
            throw JsonDataException("Non-null value 'code' was null at " + reader.path)
          }
        }
      1 -> {
          cardNumber = this.stringAdapter.fromJson(reader)
          if (cardNumber == null) {
            throw JsonDataException("Non-null value 'cardNumber' was null at " + reader.path)
          }
        }
      2 -> {
          cardExpiryMonth = this.stringAdapter.fromJson(reader)
          if (cardExpiryMonth == null) {
            throw JsonDataException("Non-null value 'cardExpiryMonth' was null at " + reader.path)
          }
        }
      3 -> {
          cardExpiryYear = this.stringAdapter.fromJson(reader)
          if (cardExpiryYear == null) {
            throw JsonDataException("Non-null value 'cardExpiryYear' was null at " + reader.path)
          }
        }
      4 -> {
          cardBrand = this.stringAdapter.fromJson(reader)
          if (cardBrand == null) {
            throw JsonDataException("Non-null value 'cardBrand' was null at " + reader.path)
          }
        }
      5 -> {
          cardCvv = this.stringAdapter.fromJson(reader)
          if (cardCvv == null) {
            throw JsonDataException("Non-null value 'cardCvv' was null at " + reader.path)
          }
        }
      6 -> {
          cardBillingZip = this.stringAdapter.fromJson(reader)
          if (cardBillingZip == null) {
            throw JsonDataException("Non-null value 'cardBillingZip' was null at " + reader.path)
          }
        }
      }
    }
    reader.endObject()
    // The checks run in declared order, so only the first absent property is reported. For
    // example, an object with only code and cardBrand fails with cardNumber missing. reader.path
    // is read after endObject, so it points to the object and not to a value.
    if (code == null) {
      throw JsonDataException("Required property 'code' missing at " + reader.path)
    } else if (cardNumber == null) {
      throw JsonDataException("Required property 'cardNumber' missing at " + reader.path)
    } else if (cardExpiryMonth == null) {
      throw JsonDataException("Required property 'cardExpiryMonth' missing at " + reader.path)
    } else if (cardExpiryYear == null) {
      throw JsonDataException("Required property 'cardExpiryYear' missing at " + reader.path)
    } else if (cardBrand == null) {
      throw JsonDataException("Required property 'cardBrand' missing at " + reader.path)
    } else if (cardCvv == null) {
      throw JsonDataException("Required property 'cardCvv' missing at " + reader.path)
    } else if (cardBillingZip == null) {
      throw JsonDataException("Required property 'cardBillingZip' missing at " + reader.path)
    }
    else {
      // All seven locals have been checked in the branches above, so Kotlin smart-casts them to
      // non-null String here.
      return PaymentCardJson(
          code = code,
          cardNumber = cardNumber,
          cardExpiryMonth = cardExpiryMonth,
          cardExpiryYear = cardExpiryYear,
          cardBrand = cardBrand,
          cardCvv = cardCvv,
          cardBillingZip = cardBillingZip
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PaymentCardJson?) {
    if (value == null) {
      // A null top-level value is refused; callers that need null support must wrap this adapter
      // with nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are always written in this order, whatever order they had when read, and unknown keys
    // that were skipped on read are not written back.
    writer.beginObject()
    writer.name("code")
    this.stringAdapter.toJson(writer, value.code)
    writer.name("cardNumber")
    this.stringAdapter.toJson(writer, value.cardNumber)
    writer.name("cardExpiryMonth")
    this.stringAdapter.toJson(writer, value.cardExpiryMonth)
    writer.name("cardExpiryYear")
    this.stringAdapter.toJson(writer, value.cardExpiryYear)
    writer.name("cardBrand")
    this.stringAdapter.toJson(writer, value.cardBrand)
    writer.name("cardCvv")
    this.stringAdapter.toJson(writer, value.cardCvv)
    writer.name("cardBillingZip")
    this.stringAdapter.toJson(writer, value.cardBillingZip)
    writer.endObject()
  }
}
