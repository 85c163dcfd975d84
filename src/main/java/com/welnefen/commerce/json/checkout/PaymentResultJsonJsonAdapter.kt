/*
 * Converts PaymentResultJson to and from a JSON object with Moshi. The nested paymentInfo object
 * is delegated to the adapter Moshi supplies for PaymentInfoResultJson. All three properties are
 * nullable and none is required, and names outside the table are skipped.
 */
package com.welnefen.commerce.json.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class PaymentResultJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentResultJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("paymentMode", "paymentType",
      "paymentInfo")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "paymentMode")

  /**
   * A JSON null for paymentInfo reads as null, and any other value is parsed as a nested object by
   * this delegate.
   */
  private val nullablePaymentInfoResultJsonAdapter: JsonAdapter<PaymentInfoResultJson?> =
      moshi.adapter(PaymentInfoResultJson::class.java, emptySet(), "paymentInfo")

  override fun fromJson(reader: JsonReader): PaymentResultJson? {
    var paymentMode: String? = null
    var paymentType: String? = null
    var paymentInfo: PaymentInfoResultJson? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> paymentMode = nullableStringAdapter.fromJson(reader)
        1 -> paymentType = nullableStringAdapter.fromJson(reader)
        // A repeated name overwrites the earlier value, since the branch only assigns.
        2 -> paymentInfo = nullablePaymentInfoResultJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are positional, in the constructor's parameter order.
    return PaymentResultJson(paymentMode, paymentType, paymentInfo)
  }

  /**
   * A null value throws; use nullSafe() on this adapter when null must be written.
   */
  override fun toJson(writer: JsonWriter, value: PaymentResultJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentMode")
    nullableStringAdapter.toJson(writer, value.paymentMode)
    writer.name("paymentType")
    nullableStringAdapter.toJson(writer, value.paymentType)
    writer.name("paymentInfo")
    nullablePaymentInfoResultJsonAdapter.toJson(writer, value.paymentInfo)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PaymentResultJson)"
}
