/*
 * Reads and writes PaymentInfoResultJson. It delegates list elements to whatever adapters the
 * given Moshi resolves for LimitJson and PaymentTypeJson. fromJson fills three locals from
 * matching keys and skips the rest, then builds the result. toJson writes all three keys in a
 * fixed order.
 */
package com.welnefen.commerce.remote.json.payment.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PaymentInfoResultJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentInfoResultJson>() {
  /**
   * Indices 0, 1 and 2 returned by selectName map to code, limits and paymentTypes, matching the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "limits", "paymentTypes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Adapter for a parameterized List<LimitJson>, built with Types so that the element type
   * survives at runtime.
   */
  private val nullableListOfLimitJsonAdapter: JsonAdapter<List<LimitJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LimitJson::class.java), emptySet(),
      "limits")

  private val nullableListOfPaymentTypeJsonAdapter: JsonAdapter<List<PaymentTypeJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentTypeJson::class.java),
      emptySet(), "paymentTypes")

  /**
   * 43 is 21 characters of prefix plus 21 for "PaymentInfoResultJson" plus 1 parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PaymentInfoResultJson").append(')') }

  /**
   * Absent keys stay null. A key given twice keeps its last value, and unknown keys are skipped
   * along with their values.
   */
  override fun fromJson(reader: JsonReader): PaymentInfoResultJson {
    var code: String? = null
    var limits: List<LimitJson>? = null
    var paymentTypes: List<PaymentTypeJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        // Every element of the array is parsed by the LimitJson adapter obtained from Moshi.
        1 -> limits = nullableListOfLimitJsonAdapter.fromJson(reader)
        2 -> paymentTypes = nullableListOfPaymentTypeJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentInfoResultJson(
      code = code,
      limits = limits,
      paymentTypes = paymentTypes,
    )
  }

  /**
   * Throws on a null root value. Otherwise it writes the code, then the limits, then the
   * paymentTypes.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentInfoResultJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("limits")
    nullableListOfLimitJsonAdapter.toJson(writer, value_.limits)
    writer.name("paymentTypes")
    nullableListOfPaymentTypeJsonAdapter.toJson(writer, value_.paymentTypes)
    writer.endObject()
  }
}
