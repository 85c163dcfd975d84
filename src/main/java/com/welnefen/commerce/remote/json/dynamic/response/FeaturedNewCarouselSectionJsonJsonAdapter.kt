/*
 * Converts a featured carousel section, a headline plus a list of item specs, to and from JSON.
 * The items adapter is built once at construction for a parameterized List type, and each element
 * is handled by the adapter Moshi finds for FeaturedNewItemSpecJson. Decoding walks the object
 * once, fills locals by option index, and constructs the section positionally after endObject.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter for [FeaturedNewCarouselSectionJson].
 */
public class FeaturedNewCarouselSectionJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeaturedNewCarouselSectionJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("headline", "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "headline")

  /**
   * Types.newParameterizedType keeps the element type, which List::class.java alone would lose to
   * erasure, so elements decode as FeaturedNewItemSpecJson rather than as generic maps.
   */
  private val nullableListOfFeaturedNewItemSpecJsonAdapter: JsonAdapter<List<FeaturedNewItemSpecJson>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      FeaturedNewItemSpecJson::class.java), emptySet(), "items")

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("FeaturedNewCarouselSectionJson").append(')') }

  public override fun fromJson(reader: JsonReader): FeaturedNewCarouselSectionJson {
    var headline: String? = null
    var items: List<FeaturedNewItemSpecJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> headline = nullableStringAdapter.fromJson(reader)
        1 -> items = nullableListOfFeaturedNewItemSpecJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are positional, so their order must follow the constructor's parameter order:
    // headline, then items.
    return FeaturedNewCarouselSectionJson(
        headline,
        items
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeaturedNewCarouselSectionJson?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headline")
    nullableStringAdapter.toJson(writer, value_.headline)
    writer.name("items")
    nullableListOfFeaturedNewItemSpecJsonAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
