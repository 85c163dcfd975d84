/*
 * Converts AppliedPromotionJson to and from a JSON object with couponCodes, description and a
 * nested promotion. Each field has its own nullable adapter obtained from the same Moshi instance,
 * so the nested object is handled by whatever adapter Moshi gives for PromotionJson. fromJson
 * dispatches on the options index, skips unknown names with their values, and leaves missing keys
 * null. toJson writes all three names in a fixed order.
 */
package com.welnefen.commerce.remote.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AppliedPromotionJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppliedPromotionJson>() {
  /**
   * The order sets the selectName indexes: 0 couponCodes, 1 description and 2 promotion.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("couponCodes", "description",
      "promotion")

  /**
   * A parameterized List<String> type is built because List::class.java alone carries no element
   * type.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "couponCodes")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val nullablePromotionJsonAdapter: JsonAdapter<PromotionJson?> =
      moshi.adapter(PromotionJson::class.java, emptySet(), "promotion")

  /**
   * Capacity 42 is 21 characters for the prefix, 20 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AppliedPromotionJson").append(')') }

  override fun fromJson(reader: JsonReader): AppliedPromotionJson {
    var couponCodes: List<String>? = null
    var description: String? = null
    var promotion: PromotionJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null yields a null list rather than an empty one.
        0 -> couponCodes = nullableListOfStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> promotion = nullablePromotionJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppliedPromotionJson(
        couponCodes = couponCodes,
        description = description,
        promotion = promotion
    )
  }

  override fun toJson(writer: JsonWriter, value: AppliedPromotionJson?) {
    // Writing a null value needs a nullSafe() wrapper; otherwise this throws.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("couponCodes")
    nullableListOfStringAdapter.toJson(writer, value.couponCodes)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("promotion")
    nullablePromotionJsonAdapter.toJson(writer, value.promotion)
    writer.endObject()
  }
}
