/*
 * Converts TobaccoSectionComponentJson to and from a JSON object with the keys "uid" and
 * "otherProperties". The constructor gets a nullable String adapter and a List adapter for
 * OtherPropertySlots, and both fromJson and toJson pass each key through its adapter. Both
 * properties are nullable, so an absent key simply leaves null.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.welnefen.commerce.remote.json.menu.response.OtherPropertySlots
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TobaccoSectionComponentJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<TobaccoSectionComponentJson>() {
  /**
   * selectName returns 0 for "uid" and 1 for "otherProperties", matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "otherProperties")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  private val nullableListOfOtherPropertySlotsAdapter:
      JsonAdapter<List<OtherPropertySlots>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OtherPropertySlots::class.java),
      emptySet(), "otherProperties")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("TobaccoSectionComponentJson").append(')') }

  /**
   * Any key besides these two is skipped. A repeated key keeps its last value, and a JSON null is
   * stored as null rather than rejected.
   */
  override fun fromJson(reader: JsonReader): TobaccoSectionComponentJson {
      var uid: String? = null
      var otherProperties: List<OtherPropertySlots>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> uid = nullableStringAdapter.fromJson(reader)
              1 -> otherProperties = nullableListOfOtherPropertySlotsAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Arguments go in by position, uid first, so their order must follow the constructor's
      // parameters.
      return TobaccoSectionComponentJson(
          uid,
          otherProperties
      )
  }

  /**
   * Always writes both keys, even when a value is null. A null object throws unless the adapter is
   * wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: TobaccoSectionComponentJson?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("uid")
      nullableStringAdapter.toJson(writer, value_.uid)
      writer.name("otherProperties")
      nullableListOfOtherPropertySlotsAdapter.toJson(writer, value_.otherProperties)
      writer.endObject()
  }
}
