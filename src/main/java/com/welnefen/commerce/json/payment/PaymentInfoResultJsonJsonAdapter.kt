/*
 * Converts PaymentInfoResultJson to and from a JSON object holding a code string and two lists.
 * fromJson matches keys by their index in options and keeps the decoded values in locals until the
 * object closes. It then builds the result. Each list element is decoded by whatever adapter Moshi
 * provides for LimitJson or PaymentTypeJson. toJson writes the three keys in the same order as
 * options.
 */
package com.welnefen.commerce.json.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ```
 * This class is used to implement the Moshi API for POJO binding
 * ```
 * @see PaymentInfoResultJson
 * @see JsonAdapter
 * @see Moshi
 *
 * @see JsonAdapter.fromJson
 * @see JsonAdapter.toJson
 */
class PaymentInfoResultJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentInfoResultJson>() {
  /**
   * selectName returns 0 for code, 1 for limits and 2 for paymentTypes, matching the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "limits", "paymentTypes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Building the type List<LimitJson> makes Moshi supply a list adapter that reads each element
   * with its adapter for LimitJson.
   */
  private val nullableListOfLimitJsonAdapter: JsonAdapter<List<LimitJson?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LimitJson::class.java), emptySet(),
      "limits")

  private val nullableListOfPaymentTypeJsonAdapter: JsonAdapter<List<PaymentTypeJson?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentTypeJson::class.java),
      emptySet(), "paymentTypes")

  override fun toString(): String = "GeneratedJsonAdapter(PaymentInfoResultJson)"

  override fun fromJson(reader: JsonReader): PaymentInfoResultJson {
    var code: String? = null
    var limits: List<LimitJson?>? = null
    var paymentTypes: List<PaymentTypeJson?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"code":"A","extra":1,"limits":[]}, this yields 0, then -1, and the extra key is
      // skipped, then 1, giving code "A", an empty limits list, and paymentTypes left null.
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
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
        paymentTypes = paymentTypes
    )
  }

  override fun toJson(writer: JsonWriter, value: PaymentInfoResultJson?) {
    // Rejecting null here means a null result must be handled through the nullSafe wrapper rather
    // than passed in.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("limits")
    nullableListOfLimitJsonAdapter.toJson(writer, value.limits)
    writer.name("paymentTypes")
    nullableListOfPaymentTypeJsonAdapter.toJson(writer, value.paymentTypes)
    writer.endObject()
  }
}
