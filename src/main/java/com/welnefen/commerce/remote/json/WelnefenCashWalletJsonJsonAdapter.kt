/*
 * Converts WelnefenCashWalletJson to and from JSON through Moshi's streaming API. The constructor
 * builds a shared Double adapter and a shared Int adapter from the given Moshi, and both fromJson
 * and toJson use them. Key positions in options drive the numbered branches in fromJson.
 */
package com.welnefen.commerce.remote.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class WelnefenCashWalletJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WelnefenCashWalletJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("appliedWelnefenCash",
      "availableWelnefenCash", "totalWalletBalance", "maxRedeemablePoints",
      "tentativeWelnefenCashAmt", "availablePoints")

  /**
   * The boxed Double type lets JSON null read as null; this instance serves all four amount
   * fields.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "appliedWelnefenCash")

  /**
   * Reads through nextInt, so a fractional value such as 12.5 or one beyond Int range makes
   * fromJson throw JsonDataException instead of rounding.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "maxRedeemablePoints")

  /**
   * Capacity 42 is the exact length of "GeneratedJsonAdapter(WelnefenCashWalletJson)": 21 + 20 + 1.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("WelnefenCashWalletJson").append(')')
  }

  override fun fromJson(reader: JsonReader): WelnefenCashWalletJson {
    // Missing keys leave their local null, and a key that appears twice keeps its last value.
    var appliedWelnefenCash: Double? = null
    var availableWelnefenCash: Double? = null
    var totalWalletBalance: Double? = null
    var maxRedeemablePoints: Int? = null
    var tentativeWelnefenCashAmt: Double? = null
    var availablePoints: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers follow the options order: 0 to 2 are the first three Doubles, 3 is
      // maxRedeemablePoints, 4 is tentativeWelnefenCashAmt and 5 is availablePoints.
      when (reader.selectName(options)) {
        0 -> appliedWelnefenCash = nullableDoubleAdapter.fromJson(reader)
        1 -> availableWelnefenCash = nullableDoubleAdapter.fromJson(reader)
        2 -> totalWalletBalance = nullableDoubleAdapter.fromJson(reader)
        3 -> maxRedeemablePoints = nullableIntAdapter.fromJson(reader)
        4 -> tentativeWelnefenCashAmt = nullableDoubleAdapter.fromJson(reader)
        5 -> availablePoints = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name is still unread, so it is skipped before its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WelnefenCashWalletJson(
        appliedWelnefenCash = appliedWelnefenCash,
        availableWelnefenCash = availableWelnefenCash,
        totalWalletBalance = totalWalletBalance,
        maxRedeemablePoints = maxRedeemablePoints,
        tentativeWelnefenCashAmt = tentativeWelnefenCashAmt,
        availablePoints = availablePoints
    )
  }

  override fun toJson(writer: JsonWriter, value: WelnefenCashWalletJson?) {
    // Writing a null wallet requires wrapping this adapter with nullSafe(), which handles null
    // before this method is called.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields appear as JSON null only when the writer serializes nulls; otherwise their names
    // are omitted.
    writer.beginObject()
    writer.name("appliedWelnefenCash")
    nullableDoubleAdapter.toJson(writer, value.appliedWelnefenCash)
    writer.name("availableWelnefenCash")
    nullableDoubleAdapter.toJson(writer, value.availableWelnefenCash)
    writer.name("totalWalletBalance")
    nullableDoubleAdapter.toJson(writer, value.totalWalletBalance)
    writer.name("maxRedeemablePoints")
    nullableIntAdapter.toJson(writer, value.maxRedeemablePoints)
    writer.name("tentativeWelnefenCashAmt")
    nullableDoubleAdapter.toJson(writer, value.tentativeWelnefenCashAmt)
    writer.name("availablePoints")
    nullableIntAdapter.toJson(writer, value.availablePoints)
    writer.endObject()
  }
}
