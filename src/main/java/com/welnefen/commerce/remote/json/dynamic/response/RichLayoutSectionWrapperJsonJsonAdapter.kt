/*
 * Reads and writes RichLayoutSectionWrapperJson as an object with sectionObject and
 * separatorAbove. The nested object goes to the RichLayoutSectionJson adapter from Moshi and the
 * flag goes to a boxed Boolean adapter. Keys may come in any order; a repeated key keeps its last
 * value, and a missing key leaves its field null.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RichLayoutSectionWrapperJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RichLayoutSectionWrapperJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sectionObject", "separatorAbove")

  private val nullableRichLayoutSectionJsonAdapter: JsonAdapter<RichLayoutSectionJson?> =
      moshi.adapter(RichLayoutSectionJson::class.java, emptySet(), "sectionObject")

  /**
   * javaObjectType asks for java.lang.Boolean rather than primitive boolean, so a null flag can be
   * held and written.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "separatorAbove")

  /**
   * 50 = 21 for the prefix + 28 for "RichLayoutSectionWrapperJson" + 1 for ')'.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RichLayoutSectionWrapperJson").append(')') }

  override fun fromJson(reader: JsonReader): RichLayoutSectionWrapperJson {
    var sectionObject: RichLayoutSectionJson? = null
    var separatorAbove: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sectionObject = nullableRichLayoutSectionJsonAdapter.fromJson(reader)
        1 -> separatorAbove = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects included, so an unknown key of any
          // shape is passed over.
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

  /**
   * Only a null wrapper is rejected; null fields inside it go through their nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: RichLayoutSectionWrapperJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sectionObject")
    nullableRichLayoutSectionJsonAdapter.toJson(writer, value_.sectionObject)
    writer.name("separatorAbove")
    nullableBooleanAdapter.toJson(writer, value_.separatorAbove)
    writer.endObject()
  }
}
