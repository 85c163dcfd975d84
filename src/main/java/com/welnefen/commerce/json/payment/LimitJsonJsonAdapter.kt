/*
 * Converts LimitJson to and from a JSON object with seven string fields, using Moshi. In fromJson,
 * each key is matched against the options list by index, decoded with one shared nullable String
 * adapter, and held in a local until the object ends; only then is the LimitJson built. toJson
 * writes the same seven keys in a fixed order. The options order and the indexes in fromJson's
 * when branches must stay in step.
 */
package com.welnefen.commerce.json.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * This class is used to implement the Moshi API for POJO binding
 * ```
 * @see LimitJson
 * @see JsonAdapter
 * @see Moshi
 *
 * @property options Selection of all the values that are transferred over JSON
 * @property nullableStringAdapter Adpater for converting a String JSON value to bindable Kotlin object
 *
 * @see JsonAdapter.fromJson
 * @see JsonAdapter.toJson
 */
class LimitJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LimitJson>() {
  /**
   * The position of each name here is the index that selectName returns, so 0 is amount and 6 is
   * uid; reordering this list without reordering the when branches would put values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount",
      "guestAmount", "limitType", "name", "occasionType", "paymentType", "uid")

  /**
   * All seven fields share this one adapter because every field is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "amount")

  override fun toString(): String = "GeneratedJsonAdapter(LimitJson)"

  override fun fromJson(reader: JsonReader): LimitJson {
    // Each local starts as null and stays null if its key is absent, so an empty object {} still
    // yields a LimitJson with all fields null.
    var amount: String? = null
    var guestAmount: String? = null
    var limitType: String? = null
    var name: String? = null
    var occasionType: String? = null
    var paymentType: String? = null
    var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, since each branch just
      // reassigns the local.
      when (reader.selectName(options)) {
        0 -> amount = nullableStringAdapter.fromJson(reader)
        1 -> guestAmount = nullableStringAdapter.fromJson(reader)
        2 -> limitType = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> occasionType = nullableStringAdapter.fromJson(reader)
        5 -> paymentType = nullableStringAdapter.fromJson(reader)
        6 -> uid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, including any nested object or array, must be
          // consumed, or the next hasNext and selectName calls would start at the wrong token.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LimitJson(
        amount = amount,
        guestAmount = guestAmount,
        limitType = limitType,
        name = name,
        occasionType = occasionType,
        paymentType = paymentType,
        uid = uid
    )
  }

  override fun toJson(writer: JsonWriter, value: LimitJson?) {
    // A null LimitJson is rejected rather than written as JSON null, so callers needing nulls must
    // use the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value.amount)
    writer.name("guestAmount")
    nullableStringAdapter.toJson(writer, value.guestAmount)
    writer.name("limitType")
    nullableStringAdapter.toJson(writer, value.limitType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("occasionType")
    nullableStringAdapter.toJson(writer, value.occasionType)
    writer.name("paymentType")
    nullableStringAdapter.toJson(writer, value.paymentType)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
