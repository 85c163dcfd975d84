/*
 * Reads and writes a HeroCarouselSectionWrapperJson as a JSON object with "sectionObject" and
 * "separatorAbove" keys. The list adapter is built from Moshi at construction, and it decodes each
 * element through whatever adapter Moshi resolves for HeroCarouselSectionJson. Unknown names are
 * skipped and absent names stay null. toJson emits both names in a fixed order.
 */
package com.welnefen.commerce.json.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class HeroCarouselSectionWrapperJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<HeroCarouselSectionWrapperJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sectionObject", "separatorAbove")

  private val nullableListOfHeroCarouselSectionJsonAdapter:
      JsonAdapter<List<HeroCarouselSectionJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      HeroCarouselSectionJson::class.java), emptySet(), "sectionObject")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null reads as null instead of failing as
   * a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "separatorAbove")

  public override fun fromJson(reader: JsonReader): HeroCarouselSectionWrapperJson {
    var sectionObject: List<HeroCarouselSectionJson>? = null
    var separatorAbove: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name outside options, which sends it to the skip branch.
      when (reader.selectName(options)) {
        0 -> sectionObject = nullableListOfHeroCarouselSectionJsonAdapter.fromJson(reader)
        1 -> separatorAbove = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HeroCarouselSectionWrapperJson(
        sectionObject = sectionObject,
        separatorAbove = separatorAbove
    )
  }

  public override fun toJson(writer: JsonWriter, value: HeroCarouselSectionWrapperJson?) {
    // Null is refused here, so callers that need null output must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sectionObject")
    nullableListOfHeroCarouselSectionJsonAdapter.toJson(writer, value.sectionObject)
    writer.name("separatorAbove")
    nullableBooleanAdapter.toJson(writer, value.separatorAbove)
    writer.endObject()
  }

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("HeroCarouselSectionWrapperJson").append(')')
    }
}
