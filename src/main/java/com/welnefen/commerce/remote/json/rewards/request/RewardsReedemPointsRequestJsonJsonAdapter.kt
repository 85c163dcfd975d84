/*
 * Maps RewardsReedemPointsRequestJson to and from a flat JSON object of three integers and one
 * double. One Int adapter serves pointToConvert, rewardId and charityId, and a Double adapter
 * serves amount. fromJson accepts keys in any order and ignores unknown ones. It throws on a null
 * value, or on any key still unset when the object ends. toJson always writes all four keys in
 * declaration order.
 */
package com.welnefen.commerce.remote.json.rewards.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RewardsReedemPointsRequestJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RewardsReedemPointsRequestJson>() {
  /**
   * Positions 0 to 3 here are the case labels in fromJson, so reordering the names means
   * reordering the branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pointToConvert",
      "rewardId", "amount", "charityId")

  /**
   * Shared by all three Int fields; the pointToConvert name passed here is not tied to that field
   * alone.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "pointToConvert")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "amount")

  /**
   * 52 characters: the 21-character prefix, the 30-character class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("RewardsReedemPointsRequestJson").append(')') }

  public override fun fromJson(reader: JsonReader): RewardsReedemPointsRequestJson {
    var pointToConvert: Int? = null
    var rewardId: Int? = null
    var amount: Double? = null
    var charityId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // pointToConvert
          pointToConvert = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointToConvert", "pointToConvert", reader)
        }
        1 -> {
          // rewardId
          rewardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardId", "rewardId", reader)
        }
        2 -> {
          // amount
          amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        }
        3 -> {
          // charityId
          charityId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("charityId", "charityId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // If a key repeats, the last value read wins, because each branch simply overwrites its local.
    reader.endObject()
    return RewardsReedemPointsRequestJson(
        pointToConvert = pointToConvert ?: throw Util.missingProperty("pointToConvert", "pointToConvert", reader),
        rewardId = rewardId ?: throw Util.missingProperty("rewardId", "rewardId", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        charityId = charityId ?: throw Util.missingProperty("charityId", "charityId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RewardsReedemPointsRequestJson?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pointToConvert")
    intAdapter.toJson(writer, value.pointToConvert)
    writer.name("rewardId")
    intAdapter.toJson(writer, value.rewardId)
    writer.name("amount")
    doubleAdapter.toJson(writer, value.amount)
    writer.name("charityId")
    intAdapter.toJson(writer, value.charityId)
    writer.endObject()
  }
}
