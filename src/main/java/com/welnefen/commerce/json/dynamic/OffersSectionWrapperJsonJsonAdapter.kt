/*
 * Reads and writes OffersSectionWrapperJson, an object with an optional nested section and an
 * optional flag. fromJson takes the keys in any order, hands the nested object to the
 * OfferSectionJson adapter that Moshi supplies, and drops unknown keys. toJson emits both keys in
 * a fixed order and throws on a null wrapper.
 */
package com.welnefen.commerce.json.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OffersSectionWrapperJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OffersSectionWrapperJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sectionObject", "separatorAbove")

  private val nullableOfferSectionJsonAdapter: JsonAdapter<OfferSectionJson?> =
    moshi.adapter(OfferSectionJson::class.java, emptySet(), "sectionObject")

  /**
   * javaObjectType asks for the boxed Boolean, so the field can hold null; the primitive boolean
   * type has no null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "separatorAbove")

  public override fun fromJson(reader: JsonReader): OffersSectionWrapperJson {
    var sectionObject: OfferSectionJson? = null
    var separatorAbove: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sectionObject = nullableOfferSectionJsonAdapter.fromJson(reader)
        1 -> separatorAbove = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value under the unknown key, including any nested object
          // or array, so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OffersSectionWrapperJson(
        sectionObject = sectionObject,
        separatorAbove = separatorAbove,
    )
  }

  public override fun toJson(writer: JsonWriter, value: OffersSectionWrapperJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sectionObject")
    nullableOfferSectionJsonAdapter.toJson(writer, value.sectionObject)
    writer.name("separatorAbove")
    nullableBooleanAdapter.toJson(writer, value.separatorAbove)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OffersSectionWrapperJson").append(')')
    }
}
