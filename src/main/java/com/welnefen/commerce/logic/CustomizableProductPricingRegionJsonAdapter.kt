/*
 * Converts CustomizableProductPricingRegion to and from a JSON object with regionCode and
 * activeModifiers. fromJson reads the keys in any order and skips unknown ones. It fails at once
 * on an explicit null and at the end on an absent key. toJson writes both fields in a fixed order
 * and rejects a null value.
 */
package com.welnefen.commerce.logic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CustomizableProductPricingRegionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomizableProductPricingRegion>() {
  /**
   * Index 0 is regionCode and index 1 is activeModifiers, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("regionCode", "activeModifiers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "regionCode")

  private val listOfRegionModifierAdapter:
      JsonAdapter<List<RegionModifier>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RegionModifier::class.java),
      emptySet(), "activeModifiers")

  /**
   * Capacity 54 is 21 for "GeneratedJsonAdapter(", plus 32 for the class name, plus 1.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("CustomizableProductPricingRegion").append(')') }

  override fun fromJson(reader: JsonReader): CustomizableProductPricingRegion {
    var regionCode: String? = null
    var activeModifiers: List<RegionModifier>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A -1 result leaves the unknown name unread, so both the name and its value are skipped.
      when (reader.selectName(options)) {
        0 -> regionCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regionCode",
            "regionCode", reader)
        1 -> activeModifiers = listOfRegionModifierAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("activeModifiers", "activeModifiers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When a key repeats, the last value wins. If both keys are absent, regionCode is reported
    // first.
    return CustomizableProductPricingRegion(
        regionCode = regionCode ?: throw Util.missingProperty("regionCode", "regionCode",
            reader),
        activeModifiers = activeModifiers ?: throw Util.missingProperty("activeModifiers",
            "activeModifiers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CustomizableProductPricingRegion?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, even when activeModifiers is an empty list.
    writer.beginObject()
    writer.name("regionCode")
    stringAdapter.toJson(writer, value.regionCode)
    writer.name("activeModifiers")
    listOfRegionModifierAdapter.toJson(writer, value.activeModifiers)
    writer.endObject()
  }
}
