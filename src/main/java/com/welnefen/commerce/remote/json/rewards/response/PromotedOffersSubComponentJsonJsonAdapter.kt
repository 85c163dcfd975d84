/*
 * Converts PromotedOffersSubComponentJson to and from a JSON object whose only known key is
 * "otherProperties", a list of PromotedOffersPropertyJson. fromJson hands the whole list, and
 * through it each element, to the adapter Moshi builds for List<PromotedOffersPropertyJson>.
 * toJson writes the same key back, and an absent key leaves the field null.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PromotedOffersSubComponentJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotedOffersSubComponentJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("otherProperties")

  /**
   * The parameterized type is needed because List::class.java alone carries no element type, so
   * Moshi could not pick the element adapter.
   */
  private val nullableListOfPromotedOffersPropertyJsonAdapter:
      JsonAdapter<List<PromotedOffersPropertyJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromotedOffersPropertyJson::class.java),
      emptySet(), "otherProperties")

  /**
   * Capacity 52 is the length of "GeneratedJsonAdapter(PromotedOffersSubComponentJson)": 21 + 30 +
   * 1.
   */
  override fun toString(): String = buildString(52) {
       append("GeneratedJsonAdapter(").append("PromotedOffersSubComponentJson").append(')') }

  override fun fromJson(reader: JsonReader): PromotedOffersSubComponentJson {
    reader.beginObject()
    var otherProperties: List<PromotedOffersPropertyJson>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> otherProperties = nullableListOfPromotedOffersPropertyJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PromotedOffersSubComponentJson(
        otherProperties = otherProperties
    )
  }

  override fun toJson(writer: JsonWriter, value: PromotedOffersSubComponentJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("otherProperties")
    nullableListOfPromotedOffersPropertyJsonAdapter.toJson(writer, value.otherProperties)
    writer.endObject()
  }
}
