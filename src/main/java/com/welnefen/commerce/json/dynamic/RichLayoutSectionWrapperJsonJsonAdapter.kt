/*
 * Reads and writes RichLayoutSectionWrapperJson as a JSON object with a nested sectionObject and a
 * separatorAbove flag. The structure mirrors the rewards wrapper, but the nested value goes
 * through the adapter Moshi gives for RichLayoutSectionJson. Reading accepts the keys in any order
 * and ignores unknown ones, while writing always puts sectionObject first.
 */
package com.welnefen.commerce.json.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RichLayoutSectionWrapperJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RichLayoutSectionWrapperJson>() {
  /**
   * The order of these names must match the indices 0 and 1 used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sectionObject", "separatorAbove")

  private val nullableRichLayoutSectionJsonAdapter: JsonAdapter<RichLayoutSectionJson?> =
      moshi.adapter(RichLayoutSectionJson::class.java, emptySet(), "sectionObject")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "separatorAbove")

  override fun fromJson(reader: JsonReader): RichLayoutSectionWrapperJson {
    reader.beginObject()
    var sectionObject: RichLayoutSectionJson? = null
    var separatorAbove: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If sectionObject appears twice, the second parse replaces the first.
        0 -> sectionObject = this.nullableRichLayoutSectionJsonAdapter.fromJson(reader)
        1 -> separatorAbove = this.nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RichLayoutSectionWrapperJson(
        sectionObject = sectionObject,
        separatorAbove = separatorAbove
    )
  }

    override fun toJson(writer: JsonWriter, json: RichLayoutSectionWrapperJson?) {
    if (json == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written in this fixed order, whatever order they had when read.
    writer.name("sectionObject")
    this.nullableRichLayoutSectionJsonAdapter.toJson(writer, json.sectionObject)

    writer.name("separatorAbove")
    this.nullableBooleanAdapter.toJson(writer, json.separatorAbove)

    writer.endObject()
  }

    /**
     * The number is only a starting capacity for the builder and does not limit the result.
     */
    override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RichLayoutSectionWrapperJson").append(')') }
}
