/*
 * Converts the favoriteOrder section wrapper to and from JSON. The nested sectionObject goes to
 * whatever adapter Moshi supplies for OrderSectionJson, and the flag goes to a boxed Boolean
 * adapter. When reached through the polymorphic section factory, the incoming object still carries
 * its sectionType key, which falls into the unknown-name branch and is discarded. A key that
 * appears twice is assigned twice, so the later value wins.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [FavoriteOrderSectionWrapperJson].
 */
public class FavoriteOrderSectionWrapperJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<FavoriteOrderSectionWrapperJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sectionObject", "separatorAbove")

  private val nullableOrderSectionJsonAdapter: JsonAdapter<OrderSectionJson?> =
      moshi.adapter(OrderSectionJson::class.java, emptySet(), "sectionObject")

  /**
   * The boxed Boolean type is what lets an explicit JSON null be read here; the primitive adapter
   * would reject it.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "separatorAbove")

  /**
   * Capacity 53 is 21 prefix characters plus 31 for the class name plus 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("FavoriteOrderSectionWrapperJson").append(')') }

  public override fun fromJson(reader: JsonReader): FavoriteOrderSectionWrapperJson {
    var sectionObject: OrderSectionJson? = null
    var separatorAbove: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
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

  public override fun toJson(writer: JsonWriter, value_: FavoriteOrderSectionWrapperJson?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sectionObject")
    nullableOrderSectionJsonAdapter.toJson(writer, value_.sectionObject)
    writer.name("separatorAbove")
    nullableBooleanAdapter.toJson(writer, value_.separatorAbove)
    writer.endObject()
  }
}
