/*
 * Reads and writes RewardsPreferencesRequestJson as a JSON object with two boolean keys, both
 * handled by one shared Moshi Boolean adapter. fromJson collects each flag into a nullable local
 * as keys arrive in any order, skips unknown keys, and builds the result only once both flags were
 * seen. toJson writes the keys in declaration order.
 */
package com.welnefen.commerce.remote.json.rewards.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RewardsPreferencesRequestJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RewardsPreferencesRequestJson>() {
  /**
   * This order fixes what selectName returns: 0 for isTobaccoSubscribed, 1 for
   * isAlcoholSubscribed, -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isTobaccoSubscribed",
      "isAlcoholSubscribed")

  /**
   * Resolved once and used for both flags; the isTobaccoSubscribed name passed here labels the
   * lookup, not a single field.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isTobaccoSubscribed")

  /**
   * 51 is the exact length: 21 prefix characters, 29 for the class name and one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RewardsPreferencesRequestJson").append(')') }

  public override fun fromJson(reader: JsonReader): RewardsPreferencesRequestJson {
    var isTobaccoSubscribed: Boolean? = null
    var isAlcoholSubscribed: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws rather than falling back to false, because neither property is
        // nullable.
        0 -> {
          // isTobaccoSubscribed
          isTobaccoSubscribed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTobaccoSubscribed", "isTobaccoSubscribed", reader)
        }
        1 -> {
          // isAlcoholSubscribed
          isAlcoholSubscribed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAlcoholSubscribed", "isAlcoholSubscribed", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RewardsPreferencesRequestJson(
        isTobaccoSubscribed = isTobaccoSubscribed ?: throw Util.missingProperty("isTobaccoSubscribed", "isTobaccoSubscribed", reader),
        isAlcoholSubscribed = isAlcoholSubscribed ?: throw Util.missingProperty("isAlcoholSubscribed", "isAlcoholSubscribed", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RewardsPreferencesRequestJson?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isTobaccoSubscribed")
    booleanAdapter.toJson(writer, value.isTobaccoSubscribed)
    writer.name("isAlcoholSubscribed")
    booleanAdapter.toJson(writer, value.isAlcoholSubscribed)
    writer.endObject()
  }
}
