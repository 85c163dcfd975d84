/*
 * Converts FavoriteOrderSectionWrapperJson, which DynamicContentJson registers for the
 * favoriteOrder label, to and from a JSON object with sectionObject and separatorAbove keys.
 * fromJson keeps each value in a local until endObject, so absent keys stay null; toJson always
 * emits both names in the same order. The nested order object goes through Moshi's adapter for
 * OrderSectionJson.
 */
package com.welnefen.commerce.json.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
internal class FavoriteOrderSectionWrapperJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FavoriteOrderSectionWrapperJson>() {
  private val options: Options = Options.of("sectionObject", "separatorAbove")

  private val nullableOrderSectionJsonAdapter: JsonAdapter<OrderSectionJson?> =
      moshi.adapter<OrderSectionJson?>(OrderSectionJson::class.java, emptySet(), "sectionObject")

  /**
   * The boxed Boolean type gives a null-safe adapter, so a separatorAbove of JSON null reads as
   * null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "separatorAbove")

  override fun fromJson(reader: JsonReader): FavoriteOrderSectionWrapperJson {
    var sectionObject: OrderSectionJson? = null
    var separatorAbove: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for sectionObject, 1 for separatorAbove and -1 for anything else, such
      // as a sectionType key, which is then skipped.
      when (reader.selectName(options)) {
        0 -> sectionObject = nullableOrderSectionJsonAdapter.fromJson(reader)
        1 -> separatorAbove = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FavoriteOrderSectionWrapperJson(
        sectionObject = sectionObject,
        separatorAbove = separatorAbove
    )
  }

  override fun toJson(writer: JsonWriter, value: FavoriteOrderSectionWrapperJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sectionObject")
    nullableOrderSectionJsonAdapter.toJson(writer, value.sectionObject)
    writer.name("separatorAbove")
    nullableBooleanAdapter.toJson(writer, value.separatorAbove)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("FavoriteOrderSectionWrapperJson").append(')') }
}
