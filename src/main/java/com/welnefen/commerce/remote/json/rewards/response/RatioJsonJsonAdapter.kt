/*
 * Converts RatioJson to and from a flat JSON object with one integer field and four decimal
 * fields. Each field starts null in fromJson and is set only when its key appears. Missing keys
 * therefore leave nulls, and a repeated key keeps its last value. toJson always emits all five
 * names in the same fixed order.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RatioJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RatioJson>() {
  /**
   * The option indices follow this order; for example, "welnefenCashConversionRatio" matches 2 and
   * lands in the third variable.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("minimumPointsRequire",
      "pointsRatio", "welnefenCashConversionRatio", "fuelConversionRatio", "charityConversionRatio")

  /**
   * javaObjectType asks Moshi for the boxed Integer and Double types, which are the ones that can
   * carry null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "minimumPointsRequire")

  /**
   * One adapter serves all four Double fields, since they share the same type and annotations.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "pointsRatio")

  /**
   * 31 = 21 for "GeneratedJsonAdapter(" + 9 for "RatioJson" + 1 for ")".
   */
  override fun toString(): String = buildString(31) {
       append("GeneratedJsonAdapter(").append("RatioJson").append(')') }

  override fun fromJson(reader: JsonReader): RatioJson {
    reader.beginObject()
    var minimumPointsRequire: Int? = null
    var pointsRatio: Double? = null
    var welnefenCashConversionRatio: Double? = null
    var fuelConversionRatio: Double? = null
    var charityConversionRatio: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> minimumPointsRequire = nullableIntAdapter.fromJson(reader)
        1 -> pointsRatio = nullableDoubleAdapter.fromJson(reader)
        2 -> welnefenCashConversionRatio = nullableDoubleAdapter.fromJson(reader)
        3 -> fuelConversionRatio = nullableDoubleAdapter.fromJson(reader)
        4 -> charityConversionRatio = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RatioJson(
        minimumPointsRequire = minimumPointsRequire,
        pointsRatio = pointsRatio,
        welnefenCashConversionRatio = welnefenCashConversionRatio,
        fuelConversionRatio = fuelConversionRatio,
        charityConversionRatio = charityConversionRatio
    )
  }

  override fun toJson(writer: JsonWriter, value: RatioJson?) {
    // Null is rejected here; callers that need null must wrap this adapter with nullSafe(), which
    // handles null before reaching this method.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields are still named here; whether they appear in the output depends on the writer's
    // serializeNulls setting.
    writer.name("minimumPointsRequire")
    nullableIntAdapter.toJson(writer, value.minimumPointsRequire)
    writer.name("pointsRatio")
    nullableDoubleAdapter.toJson(writer, value.pointsRatio)
    writer.name("welnefenCashConversionRatio")
    nullableDoubleAdapter.toJson(writer, value.welnefenCashConversionRatio)
    writer.name("fuelConversionRatio")
    nullableDoubleAdapter.toJson(writer, value.fuelConversionRatio)
    writer.name("charityConversionRatio")
    nullableDoubleAdapter.toJson(writer, value.charityConversionRatio)
    writer.endObject()
  }
}
