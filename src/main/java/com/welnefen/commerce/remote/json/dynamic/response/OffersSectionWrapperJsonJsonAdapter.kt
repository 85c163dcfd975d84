/*
 * Reads and writes OffersSectionWrapperJson as a JSON object with sectionObject and separatorAbove
 * keys. Parsing walks the object once, hands the nested section to Moshi's OfferSectionJson
 * adapter and the flag to a boxed Boolean adapter, then builds the wrapper. Writing emits both
 * keys in that fixed order.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] implementation for [OffersSectionWrapperJson]
 * @property options [JsonReader] object containing options for parsing the fields
 * @property nullableOfferSectionJsonNullableAdapter Nullable [JsonAdapter] for holding [OfferSectionJson]
 * @property nullableBooleanNullableAdapter Nullable [JsonAdapter] for holding [Boolean]
 */
class OffersSectionWrapperJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<OffersSectionWrapperJson>() {
  /**
   * The index order here, sectionObject 0 and separatorAbove 1, must stay in step with the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sectionObject",
      "separatorAbove")

  private val nullableOfferSectionJsonNullableAdapter: JsonAdapter<OfferSectionJson?> =
      moshi.adapter(OfferSectionJson::class.java, emptySet(), "sectionObject")

  private val nullableBooleanNullableAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "separatorAbove")

  /**
   * Capacity 46 covers 21 prefix characters, 24 for the class name and 1 parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("OffersSectionWrapperJson").append(')')
  }

  override fun fromJson(reader: JsonReader): OffersSectionWrapperJson {
    var sectionObject: OfferSectionJson? = null
    var separatorAbove: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and an unknown key returns -1 and is skipped, so extra
      // fields in the input do not stop parsing.
      when (reader.selectName(options)) {
        0 ->
            sectionObject = nullableOfferSectionJsonNullableAdapter.fromJson(reader)
        1 ->
            separatorAbove = nullableBooleanNullableAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OffersSectionWrapperJson(
        sectionObject = sectionObject,
        separatorAbove = separatorAbove
    )
  }

  override fun toJson(writer: JsonWriter, json: OffersSectionWrapperJson?): Unit {
    // Null wrappers are refused here, while null fields inside a wrapper are passed to their
    // adapters rather than dropped.
    if (json == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sectionObject")
    nullableOfferSectionJsonNullableAdapter.toJson(writer, json.sectionObject)
    writer.name("separatorAbove")
    nullableBooleanNullableAdapter.toJson(writer, json.separatorAbove)
    writer.endObject()
  }
}
