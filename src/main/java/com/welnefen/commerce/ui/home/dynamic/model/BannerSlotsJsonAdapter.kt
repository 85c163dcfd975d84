/*
 * Converts `BannerSlots` to and from a JSON object for Moshi, using one delegate adapter for `Int`
 * and one for `String`. `fromJson` reads both keys in any order and skips unknown ones. Both
 * fields are required, so a null or missing key fails the read. `toJson` writes `maxNumberOfAds`
 * and then `slotId`.
 */
package com.welnefen.commerce.ui.home.dynamic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BannerSlotsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerSlots>() {
  /**
   * Index 0 selects `maxNumberOfAds` and index 1 selects `slotId` in the `when` below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("maxNumberOfAds", "slotId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "maxNumberOfAds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "slotId")

  /**
   * A capacity of 33 is "GeneratedJsonAdapter(" (21) plus "BannerSlots" (11) plus ")" (1).
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BannerSlots").append(')') }

  override fun fromJson(reader: JsonReader): BannerSlots {
    var maxNumberOfAds: Int? = null
    var slotId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null from the delegate raises `unexpectedNull` instead of storing null.
        0 -> maxNumberOfAds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxNumberOfAds",
            "maxNumberOfAds", reader)
        1 -> slotId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slotId", "slotId",
            reader)
        -1 -> {
          // Unknown keys are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is still null here and raises `missingProperty`.
    return BannerSlots(
        maxNumberOfAds = maxNumberOfAds ?: throw Util.missingProperty("maxNumberOfAds",
            "maxNumberOfAds", reader),
        slotId = slotId ?: throw Util.missingProperty("slotId", "slotId", reader)
    )
  }

  /**
   * A null value throws; `nullSafe()` is the way to write nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: BannerSlots?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maxNumberOfAds")
    intAdapter.toJson(writer, value_.maxNumberOfAds)
    writer.name("slotId")
    stringAdapter.toJson(writer, value_.slotId)
    writer.endObject()
  }
}
