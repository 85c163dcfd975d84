/*
 * Converts PaymentResultJson to and from a JSON object with four keys, using child adapters that
 * are fetched once from Moshi when the adapter is built. fromJson fills local variables by key
 * position and builds the result at the end. toJson writes the four names back in a fixed order.
 */
package com.welnefen.commerce.remote.json.checkout.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

class PaymentResultJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentResultJson>() {

  /**
   * selectName returns the position of a matching name in this list, so this order must match the
   * when branches in fromJson: 0 is paymentMode and 3 is plannedAmount.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("paymentMode", "paymentType", "paymentInfo", "plannedAmount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "paymentMode")

  private val nullablePaymentInfoResultJsonAdapter: JsonAdapter<PaymentInfoResultJson?> =
      moshi.adapter(PaymentInfoResultJson::class.java, emptySet(), "paymentInfo")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "plannedAmount")

  /**
   * The capacity of 39 is the exact length of the result: 21 characters of prefix, 17 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PaymentResultJson").append(')')
   }
   

  override fun fromJson(reader: JsonReader): PaymentResultJson {
    reader.beginObject()
    var paymentMode: String? = null
    var paymentType: String? = null
    var paymentInfo: PaymentInfoResultJson? = null
    var plannedAmount: BigDecimal? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { 
          // An unknown key gives -1 without consuming the name, so both the name and its value are
          // skipped to reach the next member.
          reader.skipName()
          reader.skipValue()
        }
        // If a key appears twice, the value read last wins, and a key that is absent leaves its
        // property null.
        0 -> paymentMode = nullableStringAdapter.fromJson(reader)
        1 -> paymentType = nullableStringAdapter.fromJson(reader)
        2 -> paymentInfo = nullablePaymentInfoResultJsonAdapter.fromJson(reader)
        3 -> plannedAmount = nullableBigDecimalAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return PaymentResultJson( paymentMode, paymentType, paymentInfo, plannedAmount)
  }

  override fun toJson(writer: JsonWriter, value_: PaymentResultJson?) {
    // A null top-level value throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentMode")
    nullableStringAdapter.toJson(writer, value_.paymentMode)
    writer.name("paymentType")
    nullableStringAdapter.toJson(writer, value_.paymentType)
    writer.name("paymentInfo")
    nullablePaymentInfoResultJsonAdapter.toJson(writer, value_.paymentInfo)
    writer.name("plannedAmount")
    nullableBigDecimalAdapter.toJson(writer, value_.plannedAmount)
    writer.endObject()
  }
}
