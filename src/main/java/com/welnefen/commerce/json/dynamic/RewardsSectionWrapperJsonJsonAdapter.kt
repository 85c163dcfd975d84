/*
 * Reads and writes RewardsSectionWrapperJson as a JSON object holding a nested sectionObject and a
 * separatorAbove flag. The nested value goes through whatever adapter Moshi resolves for
 * RewardsSectionJson, and the flag goes through a nullable Boolean adapter. Both adapters are
 * fetched in the constructor. Unknown keys are skipped, and missing keys leave their field null.
 */
package com.welnefen.commerce.json.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RewardsSectionWrapperJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardsSectionWrapperJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sectionObject", "separatorAbove")

  /**
   * The nested object is read and written entirely through this adapter.
   */
  private val nullableRewardsSectionJsonAdapter: JsonAdapter<RewardsSectionJson?> =
      moshi.adapter(RewardsSectionJson::class.java, emptySet(), "sectionObject")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "separatorAbove")

  override fun fromJson(reader: JsonReader): RewardsSectionWrapperJson {
    reader.beginObject()
    var sectionObject: RewardsSectionJson? = null
    var separatorAbove: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The delegate reads the whole nested object, so the loop continues with the wrapper's
        // next key.
        0 -> sectionObject = this.nullableRewardsSectionJsonAdapter.fromJson(reader)
        1 -> separatorAbove = this.nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, or the next selectName would land on it instead of on a
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RewardsSectionWrapperJson(
        sectionObject = sectionObject,
        separatorAbove = separatorAbove
    )
  }

    override fun toJson(writer: JsonWriter, json: RewardsSectionWrapperJson?) {
    // A null wrapper is rejected here, while a null sectionObject inside a wrapper is passed on to
    // the delegate.
    if (json == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sectionObject")
    this.nullableRewardsSectionJsonAdapter.toJson(writer, json.sectionObject)

    writer.name("separatorAbove")
    this.nullableBooleanAdapter.toJson(writer, json.separatorAbove)

    writer.endObject()
  }

    override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("RewardsSectionWrapperJson").append(')') }
}
